/*
 * Asks the model loader to load one extra model variant, the inventory variant of
 * gilded_netherite_longsword_in_hand under the mod's namespace, so that it is available alongside
 * the normal models.
 */
package net.solrevio.gildedgalore.client.render;

import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.minecraft.class_1091;
import net.minecraft.class_2960;
import net.solrevio.gildedgalore.GildedGalore;

public class LongswordModels {

	private static final String IN_HAND_MODEL_NAME = "gilded_netherite_longsword_in_hand";

	public static void register() {
		class_2960 id = new class_2960(GildedGalore.MOD_ID, IN_HAND_MODEL_NAME);
		ModelLoadingRegistry.INSTANCE.registerModelProvider((manager, out) -> {
			out.accept(new class_1091(id, "inventory"));
		});
	}
}
