/*
 * Before each render call of the injected class, this checks the shared
 * HitcolorClient.needsUpdating flag. When the flag is set, it looks through the fields for every
 * one whose declared type is class_4608 and invokes that object's no-argument reload method by
 * reflection. It then clears the flag, so the reload runs once per request and not on every frame.
 */
package org.telvilia.hitcolor.mixin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.class_4608;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.telvilia.hitcolor.HitcolorClient;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public class GameRendererMixin {


    @Inject(method = "render", at = @At("HEAD"))
    public void render(class_9779 tickCounter, boolean tick, CallbackInfo ci) {
        if (HitcolorClient.needsUpdating) {
            // Find the renderer's class_4608 fields and call their "reload" method reflectively
            Field[] fields = this.getClass().getDeclaredFields();

            for (Field field : fields) {
                field.setAccessible(true);
                if (field.getType().equals(class_4608.class)) {
                    try {
                        // The lookup covers only methods declared directly on the value's runtime
                        // class. A null value or an absent method ends up in the catch below.
                        Method method = field.get(this).getClass().getDeclaredMethod("reload");
                        method.setAccessible(true);
                        method.invoke(field.get(this));
                    } catch (Exception e) {
                        // A failure is printed, and the loop goes on to the next field.
                        e.printStackTrace();
                    }


                }
            }
            // The flag is cleared even if a reload failed, so a failure is not retried until
            // something sets the flag again.
            HitcolorClient.needsUpdating = false;
        }

    }

}
