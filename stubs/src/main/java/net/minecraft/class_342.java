// Stand-in for Minecraft's TextFieldWidget: typed text, with a listener told of every change.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String text = "";
    private class_2561 placeholder = class_2561.method_43473();
    private Consumer<String> listener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    /**
     * Text is never cut; Minecraft's field caps it at its maximum length, 32 by default.
     */
    public void method_1852(String text) {
        this.text = text;
        if (listener != null) listener.accept(text);
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 259 || text.isEmpty()) return false;
        method_1852(text.substring(0, text.length() - 1));
        return true;
    }

    @Override
    public boolean method_25400(char c, int modifiers) {
        method_1852(text + c);
        return true;
    }

    @Override
    String kind() {
        return "textfield";
    }

    @Override
    void draw(class_332 context) {
        context.line("textfield \"" + text + "\" " + x + " " + y + " " + width + " " + height + " placeholder \"" + placeholder + "\"");
    }
}
