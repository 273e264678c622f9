// Stand-in for Minecraft's Screen: holds its widgets, draws them, and hands them the mouse and
// keys.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public int field_22789;
    public int field_22790;
    final class_2561 title;
    private final List<class_339> children = new ArrayList<>();
    private class_339 focused;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    protected void method_37066(class_339 widget) {
        children.remove(widget);
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.draw(context);
            if (child == focused) context.line("focused");
        }
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    void open(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        focused = null;
        method_25426();
    }

    public void click(double x, double y) {
        for (class_339 child : children) {
            if (child.isMouseOver(x, y)) {
                focused = child;
                child.method_25348(x, y);
                return;
            }
        }
    }

    public void drag(double x, double y, double dragX, double dragY) {
        if (focused != null) focused.method_25349(x, y, dragX, dragY);
    }

    /**
     * Every key reaches the focused widget; Minecraft's Screen first closes itself on Escape, key
     * 256, when shouldCloseOnEsc allows, and handles Tab.
     */
    public void key(int keyCode) {
        if (focused != null) focused.method_25404(keyCode, 0, 0);
    }

    public void type(char c) {
        if (focused != null) focused.method_25400(c, 0);
    }
}
