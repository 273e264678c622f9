/*
 * Keeps the mod's settings in hitcolor/config.yml, relative to the working directory, as key:value
 * lines under a fixed header line. The constructor creates the folder and, when the file is
 * absent, writes the header with default values. overrideAll replaces the whole file, and get
 * scans it for one key. Any exception is printed and swallowed, so callers only ever see null or
 * an unwritten file.
 */
package org.telvilia.hitcolor;

import java.io.File;
import java.io.PrintWriter;
import java.util.List;
import java.util.Scanner;

public class Configuration {

    private File file;

    public Configuration() {
        resetFile();

        try {
            if(!file.exists()) {
                file.createNewFile();

                PrintWriter pw = new PrintWriter(file);
                pw.println("# Created by modmaker DO NOT REMOVE");


                // Defaults give an opaque blue: red 0, green 0, blue 255, alpha 255.
                pw.println("color_red:0");
                pw.println("color_green:0");
                pw.println("color_blue:255");
                pw.println("color_alpha:255");

                pw.close();
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void resetFile() {
        try {
            if(!new File("hitcolor").exists()) {
                new File("hitcolor").mkdirs();
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
        file = new File("hitcolor", "config.yml");
    }

    public void overrideAll(List<String> data) {
        try {
            // Opening the writer truncates the file, so data must hold the header first or get
            // will later reject the file.
            PrintWriter pw = new PrintWriter(file);
            for(String line : data) {
                pw.println(line);
            }
            pw.close();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    public String get(String value) {
        try (Scanner scanner = new Scanner(file)) {

            int amt = 0;
            while(scanner.hasNext()) {
                String it = scanner.nextLine();

                // The first line must be the header, otherwise the file is not trusted
                if(amt == 0) {
                    if(!it.equals("# Created by modmaker DO NOT REMOVE")) return null;
                    amt++;
                    continue;
                }


                if(it.startsWith("#")) continue;
                // A line like color_red:12 splits into key color_red and value 12, and the first
                // matching line wins. A line with no colon gives one element, so if its key
                // matches, data[1] throws and the catch returns null.
                String[] data = it.split(":");

                String configval = data[0];

                if(configval.equalsIgnoreCase(value)) {
                    return data[1];

                }

                amt++;
            }
            return null;

        }catch(Exception e) {
            e.printStackTrace();

            return null;
        }
    }
}
