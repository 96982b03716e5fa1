/*
 * Runs the longsword's right-click abilities, choosing one by the enchantment on the held stack.
 * With Luminary, use starts a channel of up to LUMINARY_MAX_USE_TICKS: the server plays the cast
 * sound and sends a shake, and each use tick passes the elapsed ticks to LuminaryEffect. Whether
 * the channel completes or is released early, the cooldown is set and LuminaryEffect is cleared.
 * With Daybreak, use fires the ring through DaybreakRingManager and starts the cooldown at once.
 */
package net.solrevio.gildedgalore.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.solrevio.gildedgalore.effect.DaybreakRingManager;
import net.solrevio.gildedgalore.effect.LuminaryEffect;
import net.solrevio.gildedgalore.enchantment.ModEnchantments;
import net.solrevio.gildedgalore.network.ModNetworking;
import net.solrevio.gildedgalore.sound.ModSounds;

public class GildedNetheriteLongswordItem extends class_1829 {

    public static final int LUMINARY_MAX_USE_TICKS    = 100; // five seconds
    public static final int LUMINARY_TICK_INTERVAL    = 10;
    /**
     * Both cooldowns are in ticks; at 20 ticks per second, 300 is fifteen seconds.
     */
    public static final int LUMINARY_COOLDOWN_TICKS   = 300;
    public static final int DAYBREAK_COOLDOWN_TICKS   = 300;

    public static final float LUMINARY_DAMAGE = 1.0f;
    public static final float DAYBREAK_DAMAGE = 4.0f;

    public static final int LUMINARY_RANGE = 15;
    public static final int DAYBREAK_RANGE = 15;


    public GildedNetheriteLongswordItem(class_1832 material,
                                        int attackDamage,
                                        float attackSpeed,
                                        class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // The cooldown is keyed on this item, so a running Luminary or Daybreak cooldown blocks
        // both abilities until it expires.
        if (user.method_7357().method_7904(this)) {
            return class_1271.method_22431(stack);
        }

        int luminaryLevel  = ModEnchantments.getLuminaryLevel(stack, world);
        int daybreakLevel  = ModEnchantments.getDaybreakLevel(stack, world);

        // Luminary: channel beam
        if (luminaryLevel > 0) {
            user.method_6019(hand);
            // Cast sound plays as soon as the charge begins
            if (!world.field_9236) {
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        ModSounds.LUMINARY, class_3419.field_15248, 1.0f, 1.0f);
                if (user instanceof class_3222 sp) {
                    ModNetworking.sendShake(sp, LUMINARY_MAX_USE_TICKS, 0.15f);
                }
            }
            return class_1271.method_22428(stack);
        }

        // Daybreak: fire the ring
        if (daybreakLevel > 0) {
            if (!world.field_9236) {
                DaybreakRingManager.fire(world, user);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        ModSounds.DAYBREAK, class_3419.field_15248, 1.0f, 1.0f);
            }
            // This runs outside the server check, so client and server both record the cooldown at
            // once; Luminary's cooldown waits until the channel ends.
            user.method_7357().method_7906(this, DAYBREAK_COOLDOWN_TICKS);
            return class_1271.method_29237(stack, world.field_9236);
        }

        return class_1271.method_22430(stack);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (world.field_9236) return;

        // Turns the countdown into ticks since the channel began: with 100 max ticks and 90
        // remaining, elapsed is 10.
        int elapsed = LUMINARY_MAX_USE_TICKS - remainingUseTicks;
        LuminaryEffect.tick(world, user, elapsed);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Runs when all 100 ticks are used up, while method_7840 handles early release. Both paths
        // must clear LuminaryEffect so its state does not outlive the channel.
        applyLuminaryCooldown(user);
        LuminaryEffect.clear(user);
        return stack;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        applyLuminaryCooldown(user);
        LuminaryEffect.clear(user);
    }


    private void applyLuminaryCooldown(class_1309 user) {
        // Only players have a cooldown manager here, so other living users get no cooldown.
        if (user instanceof class_1657 player) {
            player.method_7357().method_7906(this, LUMINARY_COOLDOWN_TICKS);
        }
    }

    @Override public int method_7881(class_1799 stack)  { return LUMINARY_MAX_USE_TICKS; }
    @Override public class_1839 method_7853(class_1799 stack) { return class_1839.field_8953; }
}
