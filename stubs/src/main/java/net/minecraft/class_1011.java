// Stand-in for Minecraft's NativeImage: pixels in memory, colour in ABGR order.
package net.minecraft;

public class class_1011 {
    private final int width;
    final int[] pixels;

    class_1011(int width, int height) {
        this.width = width;
        this.pixels = new int[width * height];
    }

    public void method_4305(int x, int y, int abgr) {
        // No bounds check, so an x past the width lands in the next row; NativeImage throws.
        pixels[x + y * width] = abgr;
    }

    public int method_4315(int x, int y) {
        return pixels[x + y * width];
    }
}
