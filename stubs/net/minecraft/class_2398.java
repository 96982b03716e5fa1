// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11236 = new class_2400();
    public static final class_2400 field_11239 = new class_2400();
    public static final class_2400 field_11240 = new class_2400();
}
