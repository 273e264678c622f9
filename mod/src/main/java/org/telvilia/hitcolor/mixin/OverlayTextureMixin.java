package org.telvilia.hitcolor.mixin;

import java.awt.Color;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_4608;

import org.telvilia.hitcolor.HitcolorClient;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Gives the overlay texture the reload method that GameRendererMixin calls, so the hurt tint takes
 * the chosen colour.
 */
@Mixin(class_4608.class)
public class OverlayTextureMixin {

    @Shadow @Final private class_1043 field_21013;

    /**
     * Repaints the hurt rows (the top 8 of the 16) with HitcolorClient.hitColor and uploads the
     * texture.
     */
    public void reload() {
        // Red 10, green 20 and blue 30 at alpha 128 pack to 0x801E140A.
        Color color = HitcolorClient.hitColor;
        // The image keeps its pixels in ABGR order.
        int abgr = color.getAlpha() << 24 | color.getBlue() << 16 | color.getGreen() << 8 | color.getRed();
        class_1011 image = this.field_21013.method_4525();
        // Rows 8 to 15 are never touched here.
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 16; x++) {
                image.method_4305(x, y, abgr);
            }
        }
        // Uploaded once, after all 128 pixels are written.
        this.field_21013.method_4524();
    }
}
