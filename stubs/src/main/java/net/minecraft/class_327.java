// Stand-in for Minecraft's text renderer (TextRenderer): only passed along, nothing to draw with.
package net.minecraft;

public class class_327 {
}
