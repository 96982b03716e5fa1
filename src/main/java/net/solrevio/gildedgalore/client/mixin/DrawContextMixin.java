/*
 * Paints a translucent gold band over the Gilded Netherite Longsword's 16x16 slot after the hooked
 * item-overlay method finishes. It reads the local player's cooldown for the stack's item and
 * fills the part of the slot that matches the remaining cooldown. The band shrinks downward toward
 * the slot's bottom as the cooldown runs out.
 */
package net.solrevio.gildedgalore.client.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.solrevio.gildedgalore.item.GildedNetheriteLongswordItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gold-tinted cooldown overlay for the Gilded Netherite Longsword.
 *
 * <p>Unlike MC's default dark overlay, this draws a translucent gold fill inside
 * the item's 16x16 slot bounds.
 */
@Mixin(class_332.class)
public class DrawContextMixin {

    /** ARGB translucent gold overlay. */
    private static final int OVERLAY_COLOR = 0xB8FF_CC33;

    @Inject(
            method = "method_51432(Lnet/minecraft/class_327;Lnet/minecraft/class_1799;IILjava/lang/String;)V",
            at = @At("TAIL")
    )
    private void gildedgalore$yellowCooldownOverlay(
            class_327 textRenderer,
            class_1799 stack,
            int x,
            int y,
            String countOverride,
            CallbackInfo ci) {

        // Stacks of any other item return at once, so their overlay drawing is left unchanged.
        if (!(stack.method_7909() instanceof GildedNetheriteLongswordItem)) {
            return;
        }

        class_310 client = class_310.method_1551();
        // Without a local player there is no cooldown manager to query, so nothing is drawn.
        if (client.field_1724 == null) {
            return;
        }

        float tickDelta = client.method_1488();
        float remaining = client.field_1724.method_7357().method_7905(stack.method_7909(), tickDelta);
        if (remaining <= 0.0F) {
            return;
        }

        // The band covers 16 * remaining pixels, measured up from the slot's bottom. For example,
        // remaining 0.25 gives top = y + (int) 12.0 = y + 12, so a 4-pixel strip is filled.
        int top = y + (int) (16.0F * (1.0F - remaining));
        int bottom = y + 16;
        class_332 self = (class_332) (Object) this;
        // Because this runs at TAIL, the fill is drawn after everything the method already painted
        // into the slot.
        self.method_25294(x, top, x + 16, bottom, OVERLAY_COLOR);
    }
}
