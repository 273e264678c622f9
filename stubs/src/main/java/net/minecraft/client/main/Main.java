// Stand-in for Minecraft's main: the console that stands in for the window. It reads one command
// a line from standard input, runs it, then runs and prints one frame; it ends at the end of input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.class_310;
import net.minecraft.class_433;
import net.minecraft.class_437;

public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = class_310.method_1551();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        double mouseX = 0;
        double mouseY = 0;
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ");
            class_437 screen = client.screen;
            switch (words[0]) {
                case "esc" -> {
                    if (screen == null) client.method_1507(new class_433());
                    else screen.method_25419();
                }
                case "click", "drag" -> {
                    double x = Double.parseDouble(words[1]);
                    double y = Double.parseDouble(words[2]);
                    if (screen != null && words[0].equals("click")) screen.click(x, y);
                    else if (screen != null) screen.drag(x, y, x - mouseX, y - mouseY);
                    mouseX = x;
                    mouseY = y;
                }
                case "key" -> {
                    if (screen != null) screen.key(Integer.parseInt(words[1]));
                }
                case "type" -> {
                    if (screen != null) line.trim().substring(4).trim().chars().forEach(c -> screen.type((char) c));
                }
                case "hurt" -> client.field_1724.field_6235 = 10;
                case "frame" -> { }
                default -> System.out.println("unknown command: " + line);
            }
            client.frame();
        }
    }
}
