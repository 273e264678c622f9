/*
 * Keeps the hit color as static state that other classes read and replace. onInitializeClient
 * rebuilds it from four integer channel entries in the configuration, and save writes the current
 * channels back under the same keys.
 */
package org.telvilia.hitcolor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;

public class HitColorClient implements ClientModInitializer {

    public static Color hitColor = Color.blue;

    public static Configuration configuration = new Configuration();

    public static boolean needsUpdating = true;

    @Override
    public void onInitializeClient() {

        // A missing or non-integer key, or a value outside 0 to 255, leaves the default color.
        try {
            hitColor = new Color(Integer.parseInt(configuration.get("color_red")), Integer.parseInt(configuration.get("color_green")), Integer.parseInt(configuration.get("color_blue")), Integer.parseInt(configuration.get("color_alpha")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a header line plus one key:value line per channel, such as color_red:255, and passes
     * all five lines to overrideAll.
     */
    public static void save(){
        List<String> lines = new ArrayList<>();
        lines.add("# Created by modauthor DO NOT REMOVE");
        lines.add("color_red:"+hitColor.getRed());
        lines.add("color_green:"+hitColor.getGreen());
        lines.add("color_blue:"+hitColor.getBlue());
        lines.add("color_alpha:"+hitColor.getAlpha());
        configuration.overrideAll(lines);
    }
}
