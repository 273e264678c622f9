// Stand-in for Minecraft's client (MinecraftClient): the player, options, window, game renderer and
// open screen, and one frame at a time.
package net.minecraft;

public class class_310 {
    private static final class_310 instance = new class_310();

    public final class_327 field_1772 = new class_327();
    public final class_746 field_1724 = new class_746();
    public final class_315 field_1690 = new class_315();
    private final class_1041 window = new class_1041(854, 480, field_1690.method_42474().method_41753());
    final class_757 gameRenderer = new class_757();
    public class_437 screen;

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void method_1507(class_437 screen) {
        // Null just clears; Minecraft's client opens the title screen when no world is loaded.
        this.screen = screen;
        if (screen != null) screen.open(window.method_4486(), window.method_4502());
    }

    /** One tick, in which a hurt time counts down, then one frame, printed. */
    public void frame() {
        if (field_1724.field_6235 > 0) field_1724.field_6235--;
        gameRenderer.render(new class_9779(), true);
        System.out.println("overlay " + class_332.color(gameRenderer.overlay.hurtColor()) + " hurt " + field_1724.field_6235);
    }
}
