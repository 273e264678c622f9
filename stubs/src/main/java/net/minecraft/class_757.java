// Stand-in for Minecraft's GameRenderer: holds the overlay texture and draws the open screen.
package net.minecraft;

public class class_757 {
    final class_4608 overlay = new class_4608();

    public void render(class_9779 tickCounter, boolean tick) {
        class_437 screen = class_310.method_1551().screen;
        if (screen == null) return;
        class_332 context = new class_332();
        context.line("screen " + screen.title);
        screen.method_25394(context, 0, 0, 0);
    }
}
