/*
 * Applies the morningstar's on-hit effects. The struck target and other living entities near it
 * are set on fire, gold particles are spawned on the server, and a fall-scaled smash deals extra
 * damage and knocks back entities nearby. method_7873 runs these steps in a fixed order: it reads
 * the attacker's fall distance before the smash clears it, sends a screen shake to a player
 * attacker, and then returns the parent's result.
 */
package net.solrevio.gildedgalore.item;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.solrevio.gildedgalore.network.ModNetworking;

import org.joml.Vector3f;

/**
 * Gilded netherite morningstar.
 *
 *   fall-scaled mace smash on direct hit
 *   AOE fire (3 block radius)
 *   small screenshake
 *   custom particles (hit burst, AOE fire ring)
 */
public class MorningstarItem extends class_1829 {

    public static final int   FIRE_SECONDS         = 4;
    public static final double AOE_FIRE_RADIUS     = 3.0;

    private static final class_2390 GOLD_HIT =
            new class_2390(new Vector3f(1.00f, 0.85f, 0.20f), 1.0f);
    private static final class_2390 GOLD_AOE =
            new class_2390(new Vector3f(1.00f, 0.75f, 0.15f), 0.6f);

    // --- mace smash tuning ---
    private static final float MACE_SMASH_MIN_FALL = 1.5f;   // blocks
    /**
     * Measured from the target's box like the fire area, but half a block wider.
     */
    private static final float MACE_AOE_KNOCKBACK_RADIUS = 3.5f; // blocks

    public MorningstarItem(class_1832 material,
                           int attackDamage,
                           float attackSpeed,
                           class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        target.method_5639(FIRE_SECONDS);
        applyAoeFire(target, attacker);

        spawnHitParticles(target, attacker);

        // The smash resets the fall distance, so keep it for the shake
        float fallDistance = attacker.field_6017;
        applyMaceSmash(stack, target, attacker);

        if (attacker instanceof class_3222 sp) {
            float intensity = 0.35f;
            if (fallDistance > MACE_SMASH_MIN_FALL) {
                // Shake grows with the fall: falling 4 blocks gives 0.35 + 0.2 = 0.55, and falls
                // of 8 or more reach the 0.75 cap.
                intensity = Math.min(0.75f, 0.35f + fallDistance * 0.05f);
            }
            ModNetworking.sendShake(sp, 8, intensity);
        }

        return super.method_7873(stack, target, attacker);
    }

    private void applyAoeFire(class_1309 target, class_1309 attacker) {
        var box = target.method_5829().method_1014(AOE_FIRE_RADIUS);
        for (class_1309 nearby : target.method_37908()
                .method_8390(class_1309.class, box,
                        e -> e != attacker && e != target && e.method_5805())) {
            nearby.method_5639(FIRE_SECONDS);
        }
    }

    private void spawnHitParticles(class_1309 target, class_1309 attacker) {
        // Particles are only spawned through the server world, so on any other world this method
        // returns before doing anything.
        if (!(target.method_37908() instanceof class_3218 sw)) return;

        double tx = target.method_23317();
        // Centres the burst at half the target's height rather than at its feet.
        double ty = target.method_23318() + target.method_17682() * 0.5;
        double tz = target.method_23321();

        // --- Hit burst on impact ---
        sw.method_14199(GOLD_HIT, tx, ty, tz, 14, 0.35, 0.50, 0.35, 0.05);
        sw.method_14199(class_2398.field_11240, tx, ty, tz, 8, 0.35, 0.40, 0.35, 0.02);
        sw.method_14199(class_2398.field_11239, tx, ty, tz, 1, 0.2, 0.2, 0.2, 0.0);

        // --- AOE fire ring around attacker ---
        double cx = attacker.method_23317();
        double cy = attacker.method_23318() + 0.1;
        double cz = attacker.method_23321();

        int points = 20;
        for (int i = 0; i < points; i++) {
            // Twenty evenly spaced points, each 18 degrees apart, trace a circle of
            // AOE_FIRE_RADIUS around the attacker.
            double angle = (Math.PI * 2.0) * i / points;
            double dx = Math.cos(angle) * AOE_FIRE_RADIUS;
            double dz = Math.sin(angle) * AOE_FIRE_RADIUS;

            sw.method_14199(GOLD_AOE, cx + dx, cy, cz + dz, 1, 0.0, 0.05, 0.0, 0.0);
        }
    }


    private void applyMaceSmash(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Falls of 1.5 blocks or less give no smash. The fall distance is left untouched, and
        // there is no bonus damage or knockback.
        if (attacker.field_6017 <= MACE_SMASH_MIN_FALL) return;

        float fallDist = attacker.field_6017;

        // Give bonus damage
        float bonus;
        // The bonus curve is continuous: it is 4 per block up to 3 blocks (12), then 2 per block
        // up to 8 blocks (22), then 1 per block. For example, a fall of 5 gives 12 + 2 × 2 = 16,
        // and a fall of 10 gives 24.
        if (fallDist <= 3.0f) {
            bonus = 4.0f * fallDist;
        } else if (fallDist <= 8.0f) {
            bonus = 12.0f + 2.0f * (fallDist - 3.0f);
        } else {
            bonus = 22.0f + (fallDist - 8.0f);
        }

        // Cleared so the extra damage is not blocked by the target having just been hit.
        target.field_6008 = 0;
        target.method_5643(attacker.method_37908().method_48963().method_48812(attacker),
                bonus);

        var box = target.method_5829().method_1014(MACE_AOE_KNOCKBACK_RADIUS);
        for (class_1309 nearby : attacker.method_37908().method_8390(
                class_1309.class, box, e -> e != attacker && e != target && e.method_5805())) {

            double dx = nearby.method_23317() - attacker.method_23317();
            double dz = nearby.method_23321() - attacker.method_23321();
            double dist = Math.sqrt(dx * dx + dz * dz);
            // Skips entities directly above or below the attacker, where the horizontal direction
            // cannot be normalised.
            if (dist > 0.001) {
                nearby.method_6005(0.7f, -dx / dist, -dz / dist);
            }
        }

        // Clears the fall distance so the same fall cannot smash twice.
        attacker.field_6017 = 0.0f;
    }
}
