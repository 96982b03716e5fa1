// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_22020 = new class_1792(new class_1792.class_1793().method_24359());
    public static final class_1792 field_22022 = new class_1792(new class_1792.class_1793().method_24359());
    public static final class_1792 field_22025 = new class_1792(new class_1792.class_1793().method_24359());
    public static final class_1792 field_41946 = new class_1792(new class_1792.class_1793());
}
