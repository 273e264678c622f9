// Stand-in for Minecraft's pause menu (GameMenuScreen).
package net.minecraft;

public class class_433 extends class_437 {
    public class_433() {
        super(class_2561.method_43470("Game Menu"));
    }

    @Override
    protected void method_25426() {
        initWidgets();
    }

    /**
     * Adds no buttons, unlike Minecraft's pause menu.
     */
    private void initWidgets() {
    }
}
