/*
 * Adds a button labelled "HitColor" to the injected screen whenever its initWidgets runs. Pressing
 * the button builds a new SettingGui and passes it to the client's screen-setting call.
 */
package org.telvilia.hitcolor.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.telvilia.hitcolor.gui.SettingGui;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public class GameMenuScreenMixin extends class_437 {
    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * The code runs at HEAD, so the button is added before the target's own widgets. The callback
     * is never cancelled, so the original method still runs.
     */
    @Inject(at = @At("HEAD"), method = "initWidgets")
    private void initWidgets(CallbackInfo ci) {

        int buttonWidth = 50;
        int buttonX = 25;
        // The button sits 25 units above field_22790, and that value is read again each time the
        // widgets are rebuilt.
        int y = this.field_22790 - 25;

        // A new SettingGui is made on every press, so no screen instance is reused between
        // openings.
        class_4185 button = class_4185.method_46430(class_2561.method_43470("HitColor"), (buttonWidget) -> {
            class_310.method_1551().method_1507(new SettingGui());
        }).method_46433(buttonX, y).method_46432(buttonWidth).method_46431();
        this.method_37063(button);

    }
}
