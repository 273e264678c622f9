/*
 * A settings screen that edits HitcolorClient.hitColor through four sliders for red, green, blue
 * and opacity and a hex text field, with Reset and Exit buttons. Every change writes the new color
 * into the shared static, sets needsUpdating and saves the config at once. Slider callbacks push
 * the color into the hex field. The field's listener acts only when the parsed color differs, and
 * then rebuilds the sliders through update so their positions match. Reset applies the default
 * color the same way.
 */
package org.telvilia.hitcolor.menu;

import java.awt.Color;
import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.telvilia.hitcolor.HitcolorClient;

public class SettingGui extends class_437
{

    /**
     * Holds the sliders now on screen so update can remove them before addButtons makes new ones.
     */
    public ArrayList<ForgeSliderCustom> sliders = new ArrayList<ForgeSliderCustom>();

    private class_342 widget;

    public SettingGui() {

        super(class_2561.method_43470("Dynamic ViewModel"));
    }

    @Override
    public void method_25394(class_332 drawContext, int mouseX, int mouseY, float partialTick)
    {
        class_310 mc = class_310.method_1551();

        super.method_25394(drawContext, mouseX, mouseY, partialTick);

        // Labels sit 15 pixels above each slider: sliders start at y 30 and step by 45, so the
        // labels land at 15, 60, 105 and 150.
        int offset = 45;
        int calculate = offset;


        drawContext.method_51433(mc.field_1772, "Red", 20, calculate - 30, Color.white.getRGB(), true);
        calculate += offset;
        drawContext.method_51433(mc.field_1772, "Green", 20, calculate - 30, Color.white.getRGB(), true);
        calculate += offset;
        drawContext.method_51433(mc.field_1772, "Blue", 20, calculate - 30, Color.white.getRGB(), true);
        calculate += offset;
        drawContext.method_51433(mc.field_1772, "Opacity", 20, calculate - 30, Color.white.getRGB(), true);


    }

    /**
     * Called when the GUI gets initialized, will get called multiple times when changing resolution and such
     */
    @Override
    protected void method_25426()
    {
        // Sliders are added before the hex field exists; their callbacks read widget only when
        // fired, after this method has set it.
        addButtons();


        class_310 mc = class_310.method_1551();

        int buttonWidth = 150;
        // Centres the 150-wide Reset button; on a 400-wide screen it starts at x 125.
        int buttonX =  (this.field_22789 - buttonWidth) / 2;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset"), new class_4185.class_4241()
        {
            public void onPress(class_4185 button)
            {
                HitcolorClient.hitColor = Color.red;
                HitcolorClient.needsUpdating = true;
                // Setting the text runs the field's change listener too, which finds the color
                // unchanged and leaves it.
                widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
                // Rebuilds the sliders so they show the red default, which setting the hex text
                // alone would not do.
                update();
                HitcolorClient.save();
            }
        }).method_46433(buttonX, this.field_22790 - 24).method_46431());


        this.method_37063(class_4185.method_46430(class_2561.method_43470("Exit"), new class_4185.class_4241()
        {
            public void onPress(class_4185 button)
            {
                // Set to null will close.
                mc.method_1507(null);
            }
        }).method_46433(5, this.field_22790 - 24).method_46431());


        // The hex field sits at the bottom right, 5 pixels from the edge, on the same row as the
        // buttons.
        widget = new class_342(mc.field_1772, this.field_22789 - 5 - buttonWidth, this.field_22790 - 24, buttonWidth, 20, class_2561.method_43470("Hex"));
        this.method_37063(widget);
        // Passes the current color as #rrggbb text without alpha, for example #ff0000 for the
        // default red.
        widget.method_47404(class_2561.method_43470(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue())));

        widget.method_1863(new Consumer<String>() {
            @Override
            public void accept(String s) {
                try {
                    Color c = HexToColor(s);
                    // HexToColor returns null for lengths other than 6 or 8 and throws on non-hex
                    // digits, which the catch absorbs. The equality test stops text set by a
                    // slider callback from rebuilding the sliders.
                    if(c != null && !c.equals(HitcolorClient.hitColor)) {
                        HitcolorClient.hitColor = HexToColor(s);
                        HitcolorClient.needsUpdating = true;
                        update();
                        HitcolorClient.save();
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });



    }

    public static Color HexToColor(String hex) {
        // Every # is removed, so #ff8000 and ff8000 parse alike.
        hex = hex.replace("#", "");
        switch (hex.length()) {
            // Six digits give red, green and blue and keep the current alpha: ff8000 becomes
            // (255,128,0,alpha).
            case 6:
                return new Color(
                        Integer.valueOf(hex.substring(0, 2), 16),
                        Integer.valueOf(hex.substring(2, 4), 16),
                        Integer.valueOf(hex.substring(4, 6), 16), HitcolorClient.hitColor.getAlpha());
            // Eight digits add alpha as the last pair: ff800080 gives alpha 128.
            case 8:
                return new Color(
                        Integer.valueOf(hex.substring(0, 2), 16),
                        Integer.valueOf(hex.substring(2, 4), 16),
                        Integer.valueOf(hex.substring(4, 6), 16),
                        Integer.valueOf(hex.substring(6, 8), 16));
        }
        return null;
    }


    public void update() {
        // Each old slider is taken off the screen and out of the list first, so rebuilding does
        // not stack duplicates.
        sliders.forEach(s -> method_37066(s));
        sliders.clear();

        addButtons();


    }

    private void addButtons()
    {


        int x = 15;
        int y = 30;
        // Sliders take half the screen width less 15 and start 15 pixels from the left.
        int width = this.field_22789 / 2  - 15;
        int height = 20;
        int offset = 45;

        double min = 0;
        double max = 255;

        // Each loop runs once and builds one slider; the rows sit at y 30, 75, 120 and 165.
        for(int i = 0; i < 1; i++) {
            String text = "Red";
            ForgeSliderCustom slider = new ForgeSliderCustom(x, y + (i * offset), width, height, class_2561.method_43470(text + ": "), class_2561.method_43473(), min, max, HitcolorClient.hitColor.getRed());
            slider.CUSTOMSETVALUE(HitcolorClient.hitColor.getRed());
            slider.setName("red");
            sliders.add(slider);
            slider.setCallback(new ForgeSliderCustom.Callback()
            {
                @Override
                public void callback(double newValue)
                {
                    // Only red changes: the truncated slider value replaces it and the other three
                    // channels are kept.
                    HitcolorClient.hitColor = new Color((int)newValue, HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue(), HitcolorClient.hitColor.getAlpha());

                    HitcolorClient.needsUpdating = true;

                    // Keeps the hex field in line with the slider; the field's listener finds the
                    // color unchanged, so it does not rebuild the sliders.
                    widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
                    HitcolorClient.save();
                }
            });


            this.method_37063(slider);
        }

        for(int i = 0; i < 1; i++) {
            String text = "Green";
            ForgeSliderCustom slider = new ForgeSliderCustom(x, y + 45, width, height, class_2561.method_43470(text + ": "), class_2561.method_43473(), min, max, HitcolorClient.hitColor.getGreen());
            slider.CUSTOMSETVALUE(HitcolorClient.hitColor.getGreen());
            slider.setName("green");
            sliders.add(slider);
            slider.setCallback(new ForgeSliderCustom.Callback()
            {
                @Override
                public void callback(double newValue)
                {
                    // Only green is replaced; red, blue and alpha carry over from the current
                    // color.
                    HitcolorClient.hitColor = new Color(HitcolorClient.hitColor.getRed(), (int)newValue, HitcolorClient.hitColor.getBlue(), HitcolorClient.hitColor.getAlpha());

                    HitcolorClient.needsUpdating = true;

                    widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
                    HitcolorClient.save();
                }
            });


            this.method_37063(slider);
        }



        for(int i = 0; i < 1; i++) {
            String text = "Blue";
            ForgeSliderCustom slider = new ForgeSliderCustom(x, y + 90, width, height, class_2561.method_43470(text + ": "), class_2561.method_43473(), min, max, HitcolorClient.hitColor.getBlue());
            slider.CUSTOMSETVALUE(HitcolorClient.hitColor.getBlue());
            slider.setName("blue");
            sliders.add(slider);
            slider.setCallback(newValue -> {

                // Only blue is replaced from the slider value.
                HitcolorClient.hitColor = new Color(HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), (int)newValue, HitcolorClient.hitColor.getAlpha());

                HitcolorClient.needsUpdating = true;

                widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
                HitcolorClient.save();
            });


            this.method_37063(slider);
        }




        for(int i = 0; i < 1; i++) {
            String text = "Opacity";
            // Opacity runs 0..100 with a % suffix. The next line sets its position from alpha as a
            // percentage: alpha 128 gives 12800/255, about 50.2, truncated to 50.
            ForgeSliderCustom slider = new ForgeSliderCustom(x, y + 135, width, height, class_2561.method_43470(text + ": "), class_2561.method_43470("%"), 0, 100, HitcolorClient.hitColor.getBlue());
            slider.CUSTOMSETVALUE((int)((HitcolorClient.hitColor.getAlpha() * 100) / 255f));
            slider.setName("opacity");
            sliders.add(slider);
            slider.setCallback(newValue -> {

                // Converts the percentage back to alpha and truncates it: 50 gives 127.5, so 127.
                // The hex field shows no alpha, so it is not touched here.
                HitcolorClient.hitColor = new Color(HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue(), (int)((newValue / 100d) * 255d ));

                HitcolorClient.needsUpdating = true;

                HitcolorClient.save();
            });


            this.method_37063(slider);
        }
    }

    public boolean method_25421()
    {
        // Keeps the game from pausing while this screen is open
        return false;
    }

}
