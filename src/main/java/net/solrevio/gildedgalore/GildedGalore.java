/*
 * Runs every common registration routine once when the mod initializes, then logs a confirmation
 * line. The calls run in the fixed order shown: networking, sounds, enchantments, blocks, items,
 * loot table changes, then the ring manager. Any registration that depends on an earlier one must
 * stay below it.
 */
package net.solrevio.gildedgalore;

import net.fabricmc.api.ModInitializer;
import net.solrevio.gildedgalore.block.ModBlocks;
import net.solrevio.gildedgalore.effect.DaybreakRingManager;
import net.solrevio.gildedgalore.enchantment.ModEnchantments;
import net.solrevio.gildedgalore.item.ModItems;
import net.solrevio.gildedgalore.loot.ModLootTableModifiers;
import net.solrevio.gildedgalore.network.ModNetworking;
import net.solrevio.gildedgalore.sound.ModSounds;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GildedGalore implements ModInitializer {

	/**
	 * Namespace for the mod's identifiers, such as the in-hand model id built in LongswordModels,
	 * and also the logger name.
	 */
	public static final String MOD_ID = "gildedgalore";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModNetworking.registerServer();
		ModSounds.registerModSounds();
		ModEnchantments.registerModEnchantments();
		ModBlocks.registerModBlocks();
		ModItems.registerModItems();
		ModLootTableModifiers.registerLootTableModifiers();
		DaybreakRingManager.register();

		LOGGER.info("Gilded Galore initialized!");
	}
}
