/*
 * A slider that stores its position as a 0..1 fraction in field_22753 and maps it linearly onto
 * min..max. The label is rebuilt from prefix, value and suffix whenever the position is set. The
 * drag, click, key and method_25344 overrides each pass the mapped value to an optional Callback.
 */
package org.telvilia.hitcolor.menu;

import java.text.DecimalFormat;

import net.minecraft.class_2561;
import net.minecraft.class_3532;
import net.minecraft.class_357;

public class ForgeSliderCustom extends class_357
{
    private ForgeSliderCustom.Callback callback;
    private String name;

    private class_2561 prefix;
    private class_2561 suffix;

    private double min;
    private double max;
    private double increment = 1;

    public ForgeSliderCustom(int x, int y, int width, int height, class_2561 prefix, class_2561 suffix, double minValue, double maxValue, float currentValue)
    {
        super(x, y, width, height, prefix, 0.0D);
        this.min = minValue;
        this.max = maxValue;
        this.prefix = prefix;
        this.suffix = suffix;
        // Turns the start value into a fraction clamped to 0..1; for min 0, max 255 and value 128
        // this gives about 0.502.
        this.field_22753 = class_3532.method_15350((currentValue - minValue) / (maxValue - minValue), 0, 1);
        this.method_25346();
    }

    public void setIncrement(double inc)
    {
        this.increment = inc;
    }

    public void CUSTOMSETVALUE(double d) {
        // Unlike the constructor this does not clamp, so the position follows d exactly;
        // method_25346 then refreshes the label.
        this.field_22753 = (d - min) / (max - min);
        this.method_25346();
    }

    // This will force to set the absolute value based on minValue and maxValue, regardless of increment.
    // i.e. set slider to 25 even is increments are 1, 2, 5, 10..etc
    public void setAbsoluteValue(double value)
    {
        this.field_22753 = (value - min) / (max - min);
        this.method_25346();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    protected void method_25349(double mouseX, double mouseY, double dragX, double dragY)
    {
        // Base handling runs first so the callback receives the moved position's value.
        super.method_25349(mouseX, mouseY, dragX, dragY);
        if(callback != null) callback.callback(getValue());
    }

    @Override
    public void method_25348(double mouseX, double mouseY)
    {
        super.method_25348(mouseX, mouseY);
        if(callback != null) callback.callback(getValue());
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        boolean c = super.method_25404(keyCode, scanCode, modifiers);
        if(callback != null) callback.callback(getValue());
        return c;
    }

    public String getValueString() {
        return "" + this.getValue();
    }

    @Override
    protected void method_25344()
    {
        if(callback != null) callback.callback(getValue());
    }

    public double getValue()
    {
        // Maps the 0..1 slider position onto the min..max range
        return  (this.field_22753 * (max - min) + min);
    }

    @Override
    protected void method_25346()
    {
        // The label is a copy of the prefix, then the value with up to three decimals, then the
        // suffix: 128.0 shows as Red: 128 and 12.34567 as 12.346.
        this.method_25355(this.prefix.method_27661().method_27693(new DecimalFormat("#.###").format(getValue())).method_10852(this.suffix));
    }

    public interface Callback
    {

        public void callback(double value);

    }


}
