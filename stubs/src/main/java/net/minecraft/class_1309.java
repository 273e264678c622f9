// Stand-in for Minecraft's living entity (LivingEntity): only its hurt time.
package net.minecraft;

public class class_1309 {
    public int field_6235;
}
