// Stand-in for Minecraft's mutable text (MutableText).
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(String string) {
        super(string);
    }

    public class_5250 method_27693(String string) {
        this.string.append(string);
        return this;
    }

    /**
     * Flattens to plain text; Minecraft's keeps the appended text as a styled sibling.
     */
    public class_5250 method_10852(class_2561 text) {
        return method_27693(text.toString());
    }
}
