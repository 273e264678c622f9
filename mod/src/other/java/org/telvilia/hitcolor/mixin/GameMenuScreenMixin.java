/*
 * Adds a "HitColor" button to the screen class targeted by the mixin, injected at the head of its
 * method_20543, so the button is added before that method's own body runs. The button is 50 pixels
 * wide at x 25, 25 pixels above the bottom edge. Pressing it prints a line and opens a new
 * SettingGui.
 */
package org.telvilia.hitcolor.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.telvilia.hitcolor.menu.SettingGui;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public class GameMenuScreenMixin extends class_437 {
    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(at = @At("HEAD"), method="method_20543")
    private void initWidgets(CallbackInfo info) {

        int buttonWidth = 50;
        int buttonX = 25;
        int y = this.field_22790 - 25;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("HitColor"), button -> {
                    System.out.println("HitColor");
                    class_310.method_1551().method_1507(new SettingGui());
        }).method_46433(buttonX,y).method_46432(buttonWidth).method_46431());



    }
}
