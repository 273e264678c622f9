/*
 * A settings screen that edits the shared colour HitcolorClient.hitColor through four sliders
 * (red, green and blue on 0–255, opacity on 0–100 percent), a hex text field, and Reset and Exit
 * buttons. Every edit follows the same steps: replace hitColor with a new Color, set
 * HitcolorClient.needsUpdating, then call HitcolorClient.save(). A colour slider writes the RGB
 * hex into the field. A hex edit that changes the colour calls update(), which discards the
 * sliders and builds new ones from hitColor. The labels drawn each frame sit above the sliders
 * they name.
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

public class SettingGui extends class_437 {
    public ArrayList<ForgeSliderCustom> sliders = new ArrayList<>();
    private class_342 widget;

    public SettingGui() {
        super(class_2561.method_43470("Dynamic ViewModel"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        class_310 mc = class_310.method_1551();

        super.method_25394(context, mouseX, mouseY, delta);

        // The labels at y 15, 60, 105 and 150 sit 15 pixels above the sliders that addButtons
        // places at 30, 75, 120 and 165, so moving one means moving the other.
        context.method_51433(mc.field_1772, "Red", 20, 15, Color.white.getRGB(), true);
        context.method_51433(mc.field_1772, "Green", 20, 60, Color.white.getRGB(), true);
        context.method_51433(mc.field_1772, "Blue", 20, 105, Color.white.getRGB(), true);
        context.method_51433(mc.field_1772, "Opacity", 20, 150, Color.white.getRGB(), true);
    }

    @Override
    protected void method_25426() {
        // The sliders go in before widget is assigned; their callbacks read widget only when they
        // run, not when they are created.
        addButtons();

        class_310 mc = class_310.method_1551();

        int screenWidth = field_22789;
        int buttonWidth = 150;
        // This centres the Reset button: a 400-pixel-wide screen gives (400 − 150) / 2 = 125.
        int buttonX = (screenWidth - buttonWidth) / 2;

        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Reset"), new class_4185.class_4241() {
                            @Override
                            public void onPress(class_4185 button) {
                                // Color.red is fully opaque, so Reset also puts opacity back to
                                // 100%.
                                HitcolorClient.hitColor = Color.red;
                                HitcolorClient.needsUpdating = true;

                                widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
                                // If the field's listener runs for the text above, it finds a
                                // colour equal to hitColor and skips update(), so this call is
                                // what moves the sliders to the reset values.
                                update();
                                HitcolorClient.save();
                            }
                        })
                        .method_46433(buttonX, field_22790 - 24)
                        .method_46431()
        );

        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Exit"), new class_4185.class_4241() {
                            @Override
                            public void onPress(class_4185 button) {
                                // This hands null to the client as the next screen, leaving this
                                // one.
                                mc.method_1507(null);
                            }
                        })
                        .method_46433(5, field_22790 - 24)
                        .method_46431()
        );

        // The field is right-aligned with a 5-pixel margin, mirroring Exit at x 5: on a 400-pixel
        // screen it starts at 395 − 150 = 245.
        this.method_37063((widget = new class_342(mc.field_1772, (field_22789 - 5) - buttonWidth, field_22790 - 24, buttonWidth, 20, class_2561.method_43470("Hex"))));
        // The field gets the current colour as six lowercase hex digits, without alpha.
        widget.method_47404(class_2561.method_43470(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue())));

        widget.method_1863(new Consumer<String>() {
            public void accept(String s) {
                try {
                    Color c = HexToColor(s);
                    if (c != null && !c.equals(HitcolorClient.hitColor)) {
                        // Only a 6- or 8-digit input changes the colour; other lengths return null
                        // and are ignored while typing, and so is the current colour that a slider
                        // writes here, so the slider is not rebuilt.
                        HitcolorClient.hitColor = HexToColor(s);
                        HitcolorClient.needsUpdating = true;
                        update();
                        HitcolorClient.save();
                    }

                } catch (Exception e) {
                    // Non-hex characters in a 6- or 8-digit input make Integer.valueOf throw
                    // NumberFormatException; it is printed and the colour stays as it was.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Accepts RRGGBB or RRGGBBAA after every '#' is removed; e.g. "#ff8000" gives (255, 128, 0)
     * with hitColor's current alpha, and "ff000080" gives red at alpha 128. Other lengths return
     * null, and non-hex digits throw from Integer.valueOf.
     */
    public static Color HexToColor(String hex) {
        // Remove the hash symbol if present
        hex = hex.replace("#", "");

        // Parse the hex value into RGB components
        switch (hex.length()) {
            case 6:
                return new Color(
                        Integer.valueOf(hex.substring(0, 2), 16),
                        Integer.valueOf(hex.substring(2, 4), 16),
                        Integer.valueOf(hex.substring(4, 6), 16),
                        HitcolorClient.hitColor.getAlpha());
            case 8:
                return new Color(
                        Integer.valueOf(hex.substring(0, 2), 16),
                        Integer.valueOf(hex.substring(2, 4), 16),
                        Integer.valueOf(hex.substring(4, 6), 16),
                        Integer.valueOf(hex.substring(6, 8), 16));
            default:
                return null;
        }
    }

    /**
     * Removes every slider from the screen and builds a fresh set, because a slider takes its
     * position from hitColor only when it is created. The hex field and buttons are kept.
     */
    public void update() {
        sliders.forEach(slider -> {
            this.method_37066(slider);
        });
        sliders.clear();
        addButtons();
    }


    private void addButtons() {
        int x = 15;
        // The sliders fill the left half minus a 15-pixel margin: a 400-pixel screen gives 400 / 2
        // − 15 = 185.
        int width = field_22789 / 2 - 15;

        double min = 0;
        double max = 255;

        // Each of these loops runs once and builds one slider.
        for(int i = 0; i < 1; i++)
        {
            String text = "Red";
            ForgeSliderCustom slider = new ForgeSliderCustom(x, 30, width, 20, class_2561.method_43470(text + ": "), class_2561.method_43473(), min, max, HitcolorClient.hitColor.getRed());
            slider.CUSTOMSETVALUE(HitcolorClient.hitColor.getRed());
            slider.setName("red");
            sliders.add(slider);
            slider.setCallback(new ForgeSliderCustom.Callback() {
                @Override
                public void callback(double newValue) {
                    // The (int) cast truncates the slider's fractional value, e.g. 127.5 becomes
                    // 127; the other channels and alpha are copied from the current colour.
                    HitcolorClient.hitColor = new Color((int) newValue, HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue(), HitcolorClient.hitColor.getAlpha());
                    HitcolorClient.needsUpdating = true;

                    widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
                    HitcolorClient.save();
                }
            });
            this.method_37063(slider);
        }
        for(int i = 0; i < 1; i++)
        {
            String text = "Green";
            ForgeSliderCustom slider = new ForgeSliderCustom(x, 75, width, 20, class_2561.method_43470(text + ": "), class_2561.method_43473(), min, max, HitcolorClient.hitColor.getGreen());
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
            this.method_37063(slider);
        }
        for(int i = 0; i < 1; i++)
        {
            String text = "Blue";
            ForgeSliderCustom slider = new ForgeSliderCustom(x, 120, width, 20, class_2561.method_43470(text + ": "), class_2561.method_43473(), min, max, HitcolorClient.hitColor.getBlue());
            slider.CUSTOMSETVALUE(HitcolorClient.hitColor.getBlue());
            slider.setName("blue");
            sliders.add(slider);
            slider.setCallback(newValue -> {
                HitcolorClient.hitColor = new Color(HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), (int)newValue, HitcolorClient.hitColor.getAlpha());
                HitcolorClient.needsUpdating = true;

                widget.method_1852(String.format("#%02x%02x%02x", HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue()));
                HitcolorClient.save();
            });
            this.method_37063(slider);
        }
        for(int i = 0; i < 1; i++)
        {
            String text = "Opacity";
            // The last constructor argument only seeds the position; the next line replaces it
            // with the alpha as a percent.
            ForgeSliderCustom slider = new ForgeSliderCustom(x, 165, width, 20, class_2561.method_43470(text + ": "), class_2561.method_43470("%"), 0, 100, HitcolorClient.hitColor.getBlue());
            // Alpha 128 gives 128 × 100 / 255 = 50.19, truncated to 50 percent.
            slider.CUSTOMSETVALUE((int) ((float)(HitcolorClient.hitColor.getAlpha() * 100) / 255));
            slider.setName("opacity");
            sliders.add(slider);
            slider.setCallback(newValue -> {
                // Percent goes back to alpha with truncation: 50 gives 50 / 100 × 255 = 127.5, so
                // 127, and 100 gives 255. Unlike the colour sliders, this one leaves the hex field
                // alone, since that text holds only RGB.
                HitcolorClient.hitColor = new Color(HitcolorClient.hitColor.getRed(), HitcolorClient.hitColor.getGreen(), HitcolorClient.hitColor.getBlue(), (int)(newValue / 100 * 255));
                HitcolorClient.needsUpdating = true;
                HitcolorClient.save();
            });
            this.method_37063(slider);
        }

    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
