/*
 * Swaps the model argument at the head of the targeted method_23179 call. When the stack holds a
 * GildedNetheriteLongswordItem and the mode is one of the four listed values, it returns the model
 * looked up under the mod's in-hand name. Every other stack or mode gets back the model it came
 * with.
 */
package net.solrevio.gildedgalore.client.mixin;

import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_811;
import net.minecraft.class_918;
import net.solrevio.gildedgalore.GildedGalore;
import net.solrevio.gildedgalore.item.GildedNetheriteLongswordItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_918.class)
public class ItemRendererMixin {

	/**
	 * Path half of the identifier built below, combined with the mod id and the inventory variant.
	 */
	private static final String IN_HAND_MODEL_NAME = "gilded_netherite_longsword_in_hand";

	@ModifyVariable(
			method = "method_23179(Lnet/minecraft/class_1799;Lnet/minecraft/class_811;"
					+ "ZLnet/minecraft/class_4587;Lnet/minecraft/class_4597;"
					+ "IILnet/minecraft/class_1087;)V",
			at = @At("HEAD"),
			argsOnly = true
	)
	private class_1087 gildedgalore$swapLongswordModel(class_1087 model, class_1799 stack, class_811 mode) {
		if (!(stack.method_7909() instanceof GildedNetheriteLongswordItem)) {
			return model;
		}
		boolean inHand = mode == class_811.field_4321
				|| mode == class_811.field_4322
				|| mode == class_811.field_4323
				|| mode == class_811.field_4320;
		if (!inHand) {
			return model;
		}

		class_1091 id = new class_1091(
				new class_2960(GildedGalore.MOD_ID, IN_HAND_MODEL_NAME), "inventory");
		class_1087 retargeted = class_310.method_1551().method_1554().method_4742(id);
		// A null lookup falls back to the incoming model, so a missing in-hand model doesn't
		// replace it with null.
		return retargeted != null ? retargeted : model;
	}
}
