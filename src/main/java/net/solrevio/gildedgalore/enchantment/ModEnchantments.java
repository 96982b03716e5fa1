/*
 * Defines two enchantments, Luminary and Daybreak, that accept only the gilded netherite longsword
 * and refuse to combine with each other, and registers both under the gildedgalore namespace. Both
 * static fields stay null until registerModEnchantments runs, so the level lookups return 0 before
 * then. The exclusion checks read the fields each time they are called, so after registration they
 * compare against the registered instances.
 */
package net.solrevio.gildedgalore.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.solrevio.gildedgalore.GildedGalore;
import net.solrevio.gildedgalore.item.ModItems;

public class ModEnchantments {

    /**
     * Null until registerModEnchantments assigns the registered instance; the level getters and
     * the other enchantment's exclusion check both read it.
     */
    public static class_1887 LUMINARY;
    public static class_1887 DAYBREAK;

    public static class LuminaryEnchantment extends class_1887 {
        public LuminaryEnchantment() {
            super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
        }

        @Override public int method_8183()               { return 1; }
        @Override public int method_8182(int level)      { return 15; }
        @Override public int method_20742(int level)     { return 65; }
        /**
         * Compares by identity with the ModItems longsword instance, so any other sword, even one
         * built from the same material, is rejected.
         */
        @Override public boolean method_8192(class_1799 stack) {
            return stack.method_7909() == ModItems.GILDED_NETHERITE_LONGSWORD;
        }
        @Override
        protected boolean method_8180(class_1887 other) {
            return super.method_8180(other) && other != ModEnchantments.DAYBREAK;
        }
    }

    public static class DaybreakEnchantment extends class_1887 {
        public DaybreakEnchantment() {
            super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
        }

        @Override public int method_8183()               { return 1; }
        @Override public int method_8182(int level)      { return 15; }
        @Override public int method_20742(int level)     { return 65; }
        @Override public boolean method_8192(class_1799 stack) {
            return stack.method_7909() == ModItems.GILDED_NETHERITE_LONGSWORD;
        }
        @Override
        protected boolean method_8180(class_1887 other) {
            return super.method_8180(other) && other != ModEnchantments.LUMINARY;
        }
    }

    public static void registerModEnchantments() {
        // method_10230 returns the object it registered, so the field holds the same instance the
        // registry stores, which the reference checks in method_8180 depend on.
        LUMINARY = class_2378.method_10230(
                class_7923.field_41176,
                new class_2960("gildedgalore", "luminary"),
                new LuminaryEnchantment()
        );
        DAYBREAK = class_2378.method_10230(
                class_7923.field_41176,
                new class_2960("gildedgalore", "daybreak"),
                new DaybreakEnchantment()
        );
        GildedGalore.LOGGER.info("Registering enchantments for gildedgalore");
    }

    public static int getLuminaryLevel(class_1799 stack, class_1937 world) {
        // If the sword is used before registration ran, this returns 0 instead of passing null to
        // method_8225.
        if (LUMINARY == null) return 0;
        return class_1890.method_8225(LUMINARY, stack);
    }

    public static int getDaybreakLevel(class_1799 stack, class_1937 world) {
        if (DAYBREAK == null) return 0;
        return class_1890.method_8225(DAYBREAK, stack);
    }
}
