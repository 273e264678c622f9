// Stand-in for Minecraft's DrawContext: each drawing call prints one line of the frame.
package net.minecraft;

public class class_332 {
    /**
     * Ignores shadow and returns nothing, where DrawContext's drawText returns an int.
     */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        line("text \"" + text + "\" " + x + " " + y + " " + color(color));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        line("fill " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + color(color));
    }

    void line(String line) {
        System.out.println(line);
    }

    static String color(int argb) {
        return String.format("#%08x", argb);
    }
}
