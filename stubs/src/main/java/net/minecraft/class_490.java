// Stand-in for Minecraft's inventory screen: draws an entity, tinted with the overlay texture's
// hurt colour while it is hurt.
package net.minecraft;

public class class_490 {
    public static void method_2486(class_332 context, int x, int y, int size, float mouseX, float mouseY, class_1309 entity) {
        String tint = entity.field_6235 > 0 ? class_332.color(class_310.method_1551().gameRenderer.overlay.hurtColor()) : "none";
        context.line("entity " + x + " " + y + " " + size + " tint " + tint);
    }
}
