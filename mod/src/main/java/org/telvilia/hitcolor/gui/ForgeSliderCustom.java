/*
 * A slider over the range min to max that stores its position as a fraction in field_22753 and
 * shows a label of prefix, whole-number value and suffix. The constructor and CUSTOMSETVALUE turn
 * a value into that fraction and refresh the label, and getValue turns it back. Drag, click, key
 * and method_25344 events all hand getValue to the optional Callback, while setting a value in
 * code does not.
 */
package org.telvilia.hitcolor.gui;

import java.text.DecimalFormat;

import net.minecraft.class_2561;
import net.minecraft.class_3532;
import net.minecraft.class_357;

public class ForgeSliderCustom extends class_357 {
    private Callback callback;
    private String name;
    private class_2561 prefix;
    private class_2561 suffix;
    private double min;
    private double max;
    private double increment = 1;

    public ForgeSliderCustom(int xPos, int yPos, int width, int height, class_2561 prefix, class_2561 suf, double minVal, double maxVal, float currentVal) {
        super(xPos, yPos, width, height, prefix, 0);
        min = minVal;
        max = maxVal;
        this.prefix = prefix;
        suffix = suf;
        // With min 0, max 100 and currentVal 50 this is 50 / 100 = 0.5; min must differ from max,
        // or the division is by zero.
        field_22753 = class_3532.method_15350((currentVal - minVal)  / (maxVal - minVal), 0.0D, 1.0D);
        method_25346();
    }

    public void setIncrement(double increment) {
        this.increment = increment;
    }

    /**
     * Sets the position from a value in the range without calling the callback, e.g. 128 on 0 to
     * 255 gives 128 / 255 ≈ 0.502.
     */
    public void CUSTOMSETVALUE(double val) {
        field_22753 = (val - min) / (max - min);
        method_25346();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    @Override
    protected void method_25349(double mouseX, double mouseY, double dragX, double dragY) {
        super.method_25349(mouseX, mouseY, dragX, dragY);
        // Mouse was clicked and moved inside of this element
        if(callback != null) callback.callback(getValue());
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        super.method_25348(mouseX, mouseY);
        // Mouse was clicked inside of this element
        if(callback != null) callback.callback(getValue());
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        boolean c = super.method_25404(keyCode, scanCode, modifiers);
        // Keyboard event (arrow keys) happened inside of this element
        if(callback != null) callback.callback(getValue());
        return c;
    }

    public String getValueString() {
        return "" + getValue();
    }

    public interface Callback {
        void callback(double newVal);
    }

    protected void method_25344() {
        if(callback != null) callback.callback(getValue());
    }

    /**
     * Truncates toward zero: fraction 0.999 on 0 to 255 gives 254.745, reported as 254, so
     * callbacks always receive whole numbers.
     */
    public int getValue() {
        return (int) (field_22753 * (max - min) + min);
    }

    /**
     * Joins prefix, the value formatted by DecimalFormat and suffix, e.g. "Opacity: " + "50" +
     * "%", and passes the result to method_25355.
     */
    protected void method_25346() {
        this.method_25355(prefix.method_27661().method_27693(new DecimalFormat("#.###").format(getValue())).method_10852(suffix));
    }
}
