// Stand-in for Minecraft's LootTables.
package net.minecraft;

public class class_39 {
    public static final class_2960 field_24046 = new class_2960("chests/bastion_treasure");
    public static final class_2960 field_24047 = new class_2960("chests/bastion_other");
    public static final class_2960 field_24048 = new class_2960("chests/bastion_bridge");
    public static final class_2960 field_24049 = new class_2960("chests/bastion_hoglin_stable");
}
