// Stand-in for Minecraft's game options (GameOptions): only the GUI scale, 2.
package net.minecraft;

public class class_315 {
    /**
     * Fixed at 2, where Minecraft's default is 0, meaning automatic.
     */
    private final class_7172<Integer> guiScale = new class_7172<>(2);

    public class_7172<Integer> method_42474() {
        return guiScale;
    }
}
