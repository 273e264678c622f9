/*
 * Holds the hit color as static state shared with the settings screen, loads it from the
 * configuration when the client starts, and writes it back through save.
 */
package org.telvilia.hitcolor;

import java.awt.Color;
import java.util.ArrayList;

import net.fabricmc.api.ClientModInitializer;

public class HitcolorClient implements ClientModInitializer {

	public static Color hitColor = Color.red;
	/**
	 * Built when the class loads, so the config file exists before onInitializeClient reads it.
	 */
	public static Configuration configuration = new Configuration();
	public static boolean needsUpdating = true;

	@Override
	public void onInitializeClient() {
		// Every key must be present and numeric and each channel must be 0..255, or the default
		// color stays.
		try {
			hitColor = new Color(Integer.parseInt(configuration.get("color_red")), Integer.parseInt(configuration.get("color_green")), Integer.parseInt(configuration.get("color_blue")), Integer.parseInt(configuration.get("color_alpha")));
		}catch(Exception e) {
			e.printStackTrace();
		}
	}


	public static void save() {
		ArrayList<String> data = new ArrayList<>();
		// The header must come first, since Configuration.get rejects a file whose first line
		// differs; red (255,0,0,255) writes color_red:255 and so on.
		data.add("# Created by modmaker DO NOT REMOVE");
		data.add("color_red:" + hitColor.getRed());
		data.add("color_green:" + hitColor.getGreen());
		data.add("color_blue:" + hitColor.getBlue());
		data.add("color_alpha:" + hitColor.getAlpha());
		configuration.overrideAll(data);
	}
}
