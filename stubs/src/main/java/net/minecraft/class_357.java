// Stand-in for Minecraft's SliderWidget: a value from 0 to 1, set by the mouse or the arrow keys.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25344();

    protected abstract void method_25346();

    @Override
    public void method_25348(double mouseX, double mouseY) {
        setValue((mouseX - (x + 4)) / (width - 8));
    }

    @Override
    protected void method_25349(double mouseX, double mouseY, double dragX, double dragY) {
        setValue((mouseX - (x + 4)) / (width - 8));
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 263 && keyCode != 262) return false;
        setValue(field_22753 + (keyCode == 263 ? -1.0 : 1.0) / (width - 8));
        return true;
    }

    private void setValue(double value) {
        double old = field_22753;
        field_22753 = class_3532.method_15350(value, 0, 1);
        if (old != field_22753) method_25344();
        method_25346();
    }

    @Override
    String kind() {
        return "slider";
    }
}
