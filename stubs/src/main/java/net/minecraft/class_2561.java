// Stand-in for Minecraft's text (Text): a plain string.
package net.minecraft;

public class class_2561 {
    final StringBuilder string;

    class_2561(String string) {
        this.string = new StringBuilder(string);
    }

    public static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    public static class_5250 method_43473() {
        return new class_5250("");
    }

    public class_5250 method_27661() {
        return new class_5250(toString());
    }

    /**
     * Gives the plain string, where Minecraft's Text prints a debug form.
     */
    @Override
    public String toString() {
        return string.toString();
    }
}
