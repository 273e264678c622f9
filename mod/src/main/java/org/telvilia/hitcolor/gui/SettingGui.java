/*
 * A screen for editing the shared hit color in HitcolorClient: red, green and blue sliders from 0
 * to 255, an opacity slider in percent and a hex text box each replace hitColor, set needsUpdating
 * and save at once. The color sliders write the new hex into the box, whose responder skips a
 * color equal to the current one. A changed hex or Reset instead rebuilds the sliders through
 * update so they match. Each frame draws the player as a preview with field_6235 held at
 * Integer.MAX_VALUE, which method_25419 sets back to 0.
 */
package org.telvilia.hitcolor.gui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;

import org.telvilia.hitcolor.HitcolorClient;

public class SettingGui extends class_437 {

    /**
     * Only the slider widgets, tracked so update can remove and re-add them without touching the
     * buttons or the hex box.
     */
    public ArrayList<ForgeSliderCustom> sliders = new ArrayList<>();
    /**
     * Assigned in method_25426 after addButtons has built the sliders; their callbacks read it
     * only when they fire, by which time it is set.
     */
    private class_342 widget;

    public SettingGui() {
        super(class_2561.method_43470("Dynamic ViewModel"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        class_310 mc = class_310.method_1551();
        // Covers the full window size from method_22683 with black at alpha 200 of 255, under the
        // widgets drawn next.
        context.method_25294(0,0,mc.method_22683().method_4486(), mc.method_22683().method_4502(), new Color(0,0,0,200).getRGB());
        super.method_25394(context, mouseX, mouseY, delta);

        // Each label sits 15 pixels above its slider: text at y 15, 60, 105 and 150, sliders at
        // 30, 75, 120 and 165.
        context.method_51433(mc.field_1772, "Red", 20, 15, Color.white.getRGB(), true);
        context.method_51433(mc.field_1772, "Green", 20, 60, Color.white.getRGB(), true);
        context.method_51433(mc.field_1772, "Blue", 20, 105, Color.white.getRGB(), true);
        context.method_51433(mc.field_1772, "Opacity", 20, 150, Color.white.getRGB(), true);

        class_310.method_1551().field_1724.field_6235 = Integer.MAX_VALUE; // keep the player's hurt tint on for the preview

        // The preview's x is field_22789 / 2 + 200 when method_42474().method_41753() is 2 and
        // field_22789 / 2 + 100 otherwise; y is field_22790 / 2 + 75 either way.
        if(class_310.method_1551().field_1690.method_42474().method_41753() == 2) class_490.method_2486(context, field_22789 / 2 + 200, field_22790 / 2 + 75, 100, 0.0F, 0.0F, class_310.method_1551().field_1724);
        else class_490.method_2486(context, field_22789 / 2 + 100, field_22790 / 2 + 75, 100, 0.0F, 0.0F, class_310.method_1551().field_1724);
    }

    @Override
    public void method_25419() {
        super.method_25419();
        class_310.method_1551().field_1724.field_6235 = 0; // clear the preview hurt tint
    }

    public void method_25420(class_332 context) {
        // no default background
    }

    @Override
    protected void method_25426() {
        addButtons();

        class_310 mc = class_310.method_1551();
        int screenWidth = this.field_22789;
        int buttonWidth = 150;
        // Centres the Reset button: on a 400-wide screen buttonX is (400 - 150) / 2 = 125, and it
        // sits 24 pixels above the bottom.
        int buttonX = (screenWidth - buttonWidth) / 2;
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset"), new class_4185.class_4241(){
            @Override
            public void onPress(class_4185 button) {
                // hitColor changes before the box text, so the responder finds the hex equal to
                // the current color and leaves it; update then rebuilds the sliders at 255, 0, 0
                // with full opacity.
                HitcolorClient.hitColor = Color.red;
                HitcolorClient.needsUpdating = true;
                // Formats only the RGB channels, e.g. 255, 0, 0 becomes #ff0000; alpha never
                // appears in the box.
                widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
                update();
                HitcolorClient.save();
            }
        }).method_46433(buttonX, this.field_22790 - 24).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Exit"), new class_4185.class_4241(){
            @Override
            public void onPress(class_4185 button) {
                // Leaves the way Esc does, so the preview's hurt tint is cleared.
                method_25419();
            }
        }).method_46433(5, this.field_22790 - 24).method_46431());

        // Placed at the bottom right: x = field_22789 - 5 - 150, mirroring the Exit button's
        // 5-pixel left margin.
        this.method_37063(widget = new class_342(mc.field_1772, this.field_22789 - 5 - buttonWidth, field_22790 - 24, buttonWidth, 20, class_2561.method_43470("Hex")));
        widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
        widget.method_1863(new Consumer<String>() {
            @Override
            public void accept(String s) {
                try{
                    Color c = HexToColor(s);
                    // Text with a length other than 6 or 8 after removing '#' gives null and
                    // leaves the color unchanged, so a partly typed value is ignored; so is the
                    // current color that a slider writes here, so the slider is not rebuilt.
                    if(c != null && !c.equals(HitcolorClient.hitColor)){
                        HitcolorClient.hitColor = HexToColor(s);
                        HitcolorClient.needsUpdating = true;
                        update();
                        HitcolorClient.save();
                    }
                } catch (Exception ignored){
                    ignored.printStackTrace();
                }
            }
        });

        super.method_25426();
    }

    /**
     * Strips every '#', then reads two hex digits per channel. Six digits keep the current alpha;
     * eight take alpha from the last pair, so #ff000080 gives red 255 at alpha 128. Any other
     * length returns null.
     */
    public static Color HexToColor(String hex) {
        hex = hex.replace("#", "");
        switch (hex.length()) {
            case 6:
                return new Color(
                        Integer.valueOf(hex.substring(0, 2), 16),
                        Integer.valueOf(hex.substring(2, 4), 16),
                        Integer.valueOf(hex.substring(4, 6), 16), HitcolorClient.hitColor.getAlpha());
            case 8:
                return new Color(
                        Integer.valueOf(hex.substring(0, 2), 16),
                        Integer.valueOf(hex.substring(2, 4), 16),
                        Integer.valueOf(hex.substring(4, 6), 16),
                        Integer.valueOf(hex.substring(6, 8), 16));
        }
        return null;
    }

    /**
     * Removes each old slider through method_37066 and empties the list before addButtons adds new
     * ones set from the current hitColor, so sliders do not pile up.
     */
    public void update(){
        sliders.forEach(this::method_37066);
        sliders.clear();
        addButtons();
    }

    private void addButtons(){
        int x = 15;
        // Sliders fill the left half: on a 400-wide screen width is 200 - 15 = 185, so a slider
        // starting at x 15 ends at 200, the centre.
        int width = (field_22789 / 2) - 15;
        double min = 0;
        double max = 255;
        for(int i = 0; i < 1; i++) {
            String text = "Red";
            ForgeSliderCustom slider = new ForgeSliderCustom(x, 30,width, 20, class_2561.method_43470(text + ": "), class_2561.method_43473(), min, max, HitcolorClient.hitColor.getRed());
            slider.CUSTOMSETVALUE(HitcolorClient.hitColor.getRed());
            slider.setName("red");
            sliders.add(slider);
            slider.setCallback(new ForgeSliderCustom.Callback() {
                @Override
                public void callback(double newValue) {
                    // Keeps green, blue and alpha and replaces red with the slider's whole-number
                    // value, then saves on every move.
                    HitcolorClient.hitColor = new Color((int) newValue, HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue(), HitcolorClient.hitColor.getAlpha());
                    HitcolorClient.needsUpdating = true;
                    // Writing the box reaches its responder, which finds the same color and does
                    // not rebuild the sliders during a drag.
                    widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
                    HitcolorClient.save();
                }
            });
            method_37063(slider);
        }

        for(int i = 0; i < 1; i++) {
            String text = "Green";
            ForgeSliderCustom slider = new ForgeSliderCustom(x, 75,width, 20, class_2561.method_43470(text + ": "), class_2561.method_43473(), min, max, HitcolorClient.hitColor.getGreen());
            slider.CUSTOMSETVALUE(HitcolorClient.hitColor.getGreen());
            slider.setName("green");
            sliders.add(slider);
            slider.setCallback(new ForgeSliderCustom.Callback() {
                @Override
                public void callback(double newValue) {
                    HitcolorClient.hitColor = new Color(HitcolorClient.hitColor.getRed(), (int) newValue, HitcolorClient.hitColor.getBlue(), HitcolorClient.hitColor.getAlpha());
                    HitcolorClient.needsUpdating = true;
                    widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
                    HitcolorClient.save();
                }
            });
            method_37063(slider);
        }

        for(int i = 0; i < 1; i++) {
            String text = "Blue";
            ForgeSliderCustom slider = new ForgeSliderCustom(x, 120,width, 20, class_2561.method_43470(text + ": "), class_2561.method_43473(), min, max, HitcolorClient.hitColor.getBlue());
            slider.CUSTOMSETVALUE(HitcolorClient.hitColor.getBlue());
            slider.setName("blue");
            sliders.add(slider);
            slider.setCallback(newValue -> {
                HitcolorClient.hitColor = new Color(HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), (int)newValue, HitcolorClient.hitColor.getAlpha());
                HitcolorClient.needsUpdating = true;
                widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
                HitcolorClient.save();
            });
            method_37063(slider);
        }

        for(int i = 0; i < 1; i++) {
            String text = "Opacity";
            ForgeSliderCustom slider = new ForgeSliderCustom(x, 165,width, 20, class_2561.method_43470(text + ": "), class_2561.method_43470("%"), 0, 100, HitcolorClient.hitColor.getBlue());
            // Alpha shown as a whole percent: 255 gives 100, and 128 gives 128 * 100 / 255 = 50.2,
            // cast to 50.
            slider.CUSTOMSETVALUE((int)(HitcolorClient.hitColor.getAlpha() * 100 / 255F));
            slider.setName("opacity");
            sliders.add(slider);
            slider.setCallback(newValue -> {
                // Percent back to alpha: 50 gives 0.5 * 255 = 127.5, cast to 127, so alpha 128
                // shown as 50 comes back as 127. The hex box holds no alpha, so it is not
                // rewritten here.
                HitcolorClient.hitColor = new Color(HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue(), (int)((newValue / 100d) * 255));
                HitcolorClient.needsUpdating = true;
                HitcolorClient.save();
            });
            method_37063(slider);
        }
    }

    public boolean method_25421() {
        return false;
    }
}
