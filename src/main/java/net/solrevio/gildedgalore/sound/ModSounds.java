/*
 * Registers two sound events under the gildedgalore namespace when this class's static fields
 * initialize.
 */
package net.solrevio.gildedgalore.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.solrevio.gildedgalore.GildedGalore;

public class ModSounds {
    public static final class_3414 LUMINARY = register("luminary");
    public static final class_3414 DAYBREAK = register("daybreak");

    private static class_3414 register(String name) {
        class_2960 id = new class_2960("gildedgalore", name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Only logs, but calling it loads the class, which runs the static register calls for both
     * sound fields.
     */
    public static void registerModSounds() {
        GildedGalore.LOGGER.info("Registering mod sounds for gildedgalore");
    }
}
