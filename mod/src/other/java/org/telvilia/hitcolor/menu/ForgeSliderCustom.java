/*
 * A slider that maps its base class's 0-to-1 position field onto a caller-chosen range [min, max],
 * labels itself as prefix, value and suffix, and passes each new value to an optional Callback.
 * getValue uses one linear formula, value = position × (max − min) + min, and the setters invert
 * it. Each setter then re-runs method_25346 so the label follows the position. The drag, click and
 * key overrides let the base class move the position first, then report the resulting value.
 */
package org.telvilia.hitcolor.menu;

import java.text.DecimalFormat;

import net.minecraft.class_11908;
import net.minecraft.class_11909;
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


    public ForgeSliderCustom(int x, int y, int width, int height, class_2561 prefix, class_2561 suffix, double minValue, double maxValue, float currentValue)
    {
        super(x, y, width, height, prefix, 0.0D);
        this.min = minValue;
        this.max = maxValue;
        this.prefix = prefix;
        this.suffix = suffix;
        // The position is clamped to 0..1, so a start outside the range pins to an end; e.g. min
        // 0, max 100, current 40 gives 0.4. max must differ from min.
        this.field_22753 = class_3532.method_15350((currentValue - minValue) / (maxValue - minValue), 0.0D, 1.0D);
        this.method_25346();
    }

    public void setIncrement(double increment)
    {
        this.increment = increment;
    }

    public void setAbsoluteValue(double absolute)
    {
        // Unlike the constructor this does not clamp, so a value outside [min, max] gives a
        // position outside 0..1.
        this.field_22753 = (absolute - this.min) / (this.max - this.min);
        this.method_25346();
    }

    public void setCallback(Callback callback){this.callback = callback;}

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }

    public void CUSTOMSETVALUE(double d)
    {
        // Same conversion as setAbsoluteValue, and also unclamped.
        this.field_22753 = (d - min) / (max - min);
        this.method_25346();
    }

    protected void method_25349(class_11909 click, double offsetX, double offsetY)
    {
        super.method_25349(click, offsetX, offsetY);
        if(callback != null) callback.callback(this.getValue());

    }

    public void method_25348(class_11909 click, boolean doubled)
    {
        super.method_25348(click, doubled);
        if(callback != null) callback.callback(this.getValue());
    }
    public boolean method_25404(class_11908 input)
    {
        boolean c = super.method_25404(input);
        // The callback runs after every key press, whatever the base handler returned.
        if(callback != null) callback.callback(this.getValue());
        return c;
    }

    public String getValueString()
    {
        return ""+this.getValue();
    }

    protected void method_25344()
    {
        if(callback != null) callback.callback(this.getValue());
    }

    public double getValue()
    {
        // E.g. position 0.5 on 0..255 gives 127.5; callers that cast to int get 127.
        return this.field_22753 * (max - min) + min;
    }

    protected void method_25346()
    {
        // The pattern #.### keeps up to three decimals and drops trailing zeros, so 127.5 shows as
        // "127.5" and 50.0 as "50".
        this.method_25355(this.prefix.method_27661().method_27693(new DecimalFormat("#.###").format(getValue())).method_10852(this.suffix));
    }


    public static interface Callback
    {
        void callback(double value);
    }
}
