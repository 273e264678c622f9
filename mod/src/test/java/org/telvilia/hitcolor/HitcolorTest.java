/*
 * Each test launches the game as a new JVM, using this JVM's java binary and class path with
 * net.fabricmc.loader.Launcher as main class and the temporary folder as working directory, so
 * mods and hitcolor/config.yml resolve there. play feeds the commands on standard input and splits
 * standard output into frames, each ended by an overlay line. It demands exit code 0 and one frame
 * per command, so frame n is the state after command n.
 */
package org.telvilia.hitcolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the game through the stand-in loader, as a player does, in a game folder of its own, and
 * reads the frames that the console prints.
 */
class HitcolorTest {
    /**
     * Expected first config line; the last test expects a file lacking it to be ignored, so
     * writeConfig callers put it first.
     */
    private static final String HEADER = "# Created by modmaker DO NOT REMOVE";
    /**
     * esc opens the pause menu (frame 0); 30,220 lies inside its HitColor button at 25,215 sized
     * 50x20, which opens the settings screen (frame 1).
     */
    private static final String[] OPEN_SETTINGS = {"esc", "click 30 220"};

    @TempDir
    Path game;

    @Test
    void startWritesTheDefaultConfigAndReadsASavedOne() throws Exception {
        // No config yet: overlay #ff0000ff is opaque blue in ARGB, and the run writes that colour
        // as the default file.
        assertEquals(List.of("overlay #ff0000ff hurt 0"), play("frame").get(0));
        assertEquals(List.of(HEADER, "color_red:0", "color_green:0", "color_blue:255", "color_alpha:255"), config());

        writeConfig(HEADER, "color_red:10", "color_green:20", "color_blue:30", "color_alpha:128");
        // Channels 128, 10, 20 and 30 are hex 80, 0a, 14 and 1e.
        assertEquals(List.of("overlay #800a141e hurt 0"), play("frame").get(0));
    }

    @Test
    void pauseMenuButtonOpensTheSettingScreen() throws Exception {
        List<List<String>> frames = play(OPEN_SETTINGS);
        assertTrue(frames.get(0).contains("button \"HitColor\" 25 215 50 20"));
        List<String> settings = frames.get(1);
        assertEquals("screen Dynamic ViewModel", settings.get(0));
        // 427x240 is the 854x480 window divided by GUI scale 2, so the fill covers the whole
        // screen.
        assertTrue(settings.contains("fill 0 0 427 240 #c8000000"), "dims the background");
        assertTrue(settings.contains("textfield \"#0000ff\" 272 216 150 20 placeholder \"\""));
    }

    @Test
    void slidersSetTheirChannelUpdateTheHexFieldAndSave() throws Exception {
        // Both sliders start at x 15 with width 198, so x 114 gives (114 - 19) / 190 = 0.5: red
        // 127 (hex 7f), opacity 50%, saved as alpha 127.
        List<List<String>> frames = play(OPEN_SETTINGS[0], OPEN_SETTINGS[1], "click 114 35", "click 114 170");
        List<String> red = frames.get(2);
        // The focused widget's line is followed by a focused line.
        assertEquals("focused", red.get(red.indexOf("slider \"Red: 127\" 15 30 198 20") + 1), "the clicked slider stays on the screen");
        assertTrue(frames.get(2).contains("textfield \"#7f00ff\" 272 216 150 20 placeholder \"\""));
        assertTrue(frames.get(3).contains("slider \"Opacity: 50%\" 15 165 198 20"));
        assertEquals(List.of(HEADER, "color_red:127", "color_green:0", "color_blue:255", "color_alpha:127"), config());
    }

    @Test
    void hexFieldTakesSixOrEightDigitsOnly() throws Exception {
        // Seven backspaces (key 259) clear the seven characters of #0000ff from the field focused
        // by the click at 300,220; the three type commands give frames 10 to 12.
        List<List<String>> frames = play(OPEN_SETTINGS[0], OPEN_SETTINGS[1], "click 300 220",
                "key 259", "key 259", "key 259", "key 259", "key 259", "key 259", "key 259",
                "type 00ff00", "type 80", "type 1");
        assertEquals("overlay #ff00ff00 hurt 2147483647", last(frames.get(10)), "six digits keep the alpha");
        // Eight digits read as RRGGBBAA: 00ff0080 is green with alpha 0x80.
        assertEquals("overlay #8000ff00 hurt 2147483647", last(frames.get(11)), "eight digits set it");
        assertEquals("overlay #8000ff00 hurt 2147483647", last(frames.get(12)), "nine digits change nothing");
        assertEquals(List.of(HEADER, "color_red:0", "color_green:255", "color_blue:0", "color_alpha:128"), config());
    }

    @Test
    void resetSavesOpaqueRedAndExitAndEscClearThePreview() throws Exception {
        // Frames: 2 sets opacity 50%, 3 resets at 200,220, 4 exits at 30,220, 5 and 6 reopen the
        // screen, 7 is esc.
        List<List<String>> frames = play(OPEN_SETTINGS[0], OPEN_SETTINGS[1], "click 114 170", "click 200 220",
                "click 30 220", OPEN_SETTINGS[0], OPEN_SETTINGS[1], "esc");
        assertEquals(List.of(HEADER, "color_red:255", "color_green:0", "color_blue:0", "color_alpha:255"), config());
        assertEquals(List.of("overlay #ffff0000 hurt 0"), frames.get(4), "Exit closes the screen");
        assertEquals(List.of("overlay #ffff0000 hurt 0"), frames.get(7), "Esc closes the screen");
    }

    @Test
    void overlayAndPreviewTakeTheNewColour() throws Exception {
        // With the slider at x 15, x 19 is its x + 4, so the click sets value 0; the drag, routed
        // to the slider the click focused, sets 0.5, blue 127 (hex 7f).
        List<List<String>> frames = play(OPEN_SETTINGS[0], OPEN_SETTINGS[1], "click 19 125", "drag 114 125");
        assertTrue(frames.get(1).contains("entity 413 195 100 tint #ff0000ff"));
        assertTrue(frames.get(3).contains("entity 413 195 100 tint #ff00007f"));
        assertEquals("overlay #ff00007f hurt 2147483647", last(frames.get(3)));
    }

    @Test
    void configWithoutItsHeaderOrAKeyKeepsTheDefaultColour() throws Exception {
        writeConfig("color_red:0", "color_green:0", "color_blue:255", "color_alpha:255");
        // Without the header the file's opaque blue is not applied and the overlay stays opaque
        // red.
        assertEquals(List.of("overlay #ffff0000 hurt 0"), play("frame").get(0));

        writeConfig(HEADER, "color_red:0", "color_green:0", "color_blue:255");
        assertEquals(List.of("overlay #ffff0000 hurt 0"), play("frame").get(0));
    }

    /** Runs the game on these commands and returns its frames, each ending in its overlay line. */
    private List<List<String>> play(String... commands) throws Exception {
        Process process = start(commands);
        // Reading to the end before waitFor keeps the child from stalling on a full pipe; stderr
        // is discarded.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
        List<List<String>> frames = new ArrayList<>();
        List<String> frame = new ArrayList<>();
        for (String line : output.split("\n")) {
            frame.add(line);
            if (line.startsWith("overlay ")) {
                frames.add(frame);
                frame = new ArrayList<>();
            }
        }
        assertEquals(commands.length, frames.size(), output);
        return frames;
    }

    private Process start(String... commands) throws IOException {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher")
                .directory(game.toFile()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        process.getOutputStream().write((String.join("\n", commands) + "\n").getBytes(StandardCharsets.UTF_8));
        process.getOutputStream().close();
        return process;
    }

    private static String last(List<String> frame) {
        return frame.get(frame.size() - 1);
    }

    private List<String> config() throws IOException {
        return Files.readAllLines(game.resolve("hitcolor/config.yml"));
    }

    private void writeConfig(String... lines) throws IOException {
        Files.createDirectories(game.resolve("hitcolor"));
        Files.write(game.resolve("hitcolor/config.yml"), List.of(lines));
    }
}
