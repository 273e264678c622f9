// Stand-in for Minecraft's OverlayTexture: a 16x16 texture whose top 8 rows hold the hurt tint,
// painted with the game's own hurt red when it is made.
package net.minecraft;

public class class_4608 {
    private final class_1043 field_21013 = new class_1043(16, 16);

    public class_4608() {
        class_1011 image = field_21013.method_4525();
        for (int y = 0; y < 8; y++) {
            // Bottom 8 rows stay 0; OverlayTexture fills them with fading white.
            for (int x = 0; x < 16; x++) image.method_4305(x, y, 0xB20000FF);
        }
        field_21013.method_4524();
    }

    /** The hurt tint as drawing sees it: pixel 0,0 of the uploaded texture, turned from ABGR to ARGB. */
    int hurtColor() {
        int abgr = field_21013.uploadedPixel(0);
        return (abgr & 0xFF00FF00) | (abgr & 0xFF) << 16 | (abgr >> 16) & 0xFF;
    }
}
