/*
 * registerModBlocks only writes one info line to the mod's logger.
 */
package net.solrevio.gildedgalore.block;

import net.solrevio.gildedgalore.GildedGalore;

public class ModBlocks {

    public static void registerModBlocks() {
        GildedGalore.LOGGER.info("Registering mod blocks for gildedgalore");
    }
}
