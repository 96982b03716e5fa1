/*
 * Server-side beam that each call traces a 15-block line from the user along its look vector and
 * draws gold particles up to whatever it hits. It damages the first living entity struck once
 * every 10 consecutive calls on that same target. Per-user progress lives in STATE, keyed by the
 * user's UUID. A miss or a change of target resets the count, and clear discards a user's entry.
 */
package net.solrevio.gildedgalore.effect;

import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3966;

import org.joml.Vector3f;

public class LuminaryEffect {

    private static final double RANGE = 15.0;
    private static final int TICKS_PER_HIT = 10;
    private static final float DAMAGE_PER_HIT = 1.0F;

    private static final class_2390 GOLD_BEAM =
            new class_2390(new Vector3f(1.00F, 0.90F, 0.35F), 0.30F);
    private static final class_2390 GOLD_IMPACT =
            new class_2390(new Vector3f(1.00F, 0.95F, 0.40F), 0.65F);

    /**
     * Per-user beam progress: the UUID of the entity currently held by the beam, and how many
     * consecutive ticks it has been held.
     */
    private static class HitState {
        UUID targetUuid;
        int charge;
    }

    private static final WeakHashMap<UUID, HitState> STATE = new WeakHashMap<>();

    public static void tick(class_1937 world, class_1309 user, int elapsedTicks) {
        // Any world that is not a class_3218 returns here, so particles and damage occur only
        // there.
        if (!(world instanceof class_3218 serverWorld)) return;

        class_243 start = user.method_33571();
        class_243 look = user.method_5828(1.0F);
        class_243 end = start.method_1019(look.method_1021(RANGE));

        // The candidate box is the user's bounding box stretched along the whole beam and grown by
        // 1 on every side, so entities near the line can be tested.
        class_238 beamBox = user.method_5829()
                .method_18804(look.method_1021(RANGE))
                .method_1014(1.0);
        // The filter drops the user itself and anything that is not a class_1309. RANGE * RANGE is
        // the squared distance limit, which matches 15 blocks.
        class_3966 entityHit = class_1675.method_18075(
                user, start, end, beamBox,
                e -> !e.method_7325()
                        && e.method_5805()
                        && e != user
                        && e instanceof class_1309,
                RANGE * RANGE);

        // Particles stop at the hit point when an entity is struck and otherwise run to the full
        // range.
        class_243 particleEnd = entityHit != null ? entityHit.method_17784() : end;
        spawnBeamParticles(serverWorld, start, particleEnd);

        // Each user UUID gets an entry on first use, and the same entry is reused on later ticks.
        HitState state = STATE.computeIfAbsent(user.method_5667(), k -> new HitState());

        if (entityHit == null) {
            state.targetUuid = null;
            state.charge = 0;
            return;
        }

        class_1297 target = entityHit.method_17782();
        if (!(target instanceof class_1309 living)) {
            state.targetUuid = null;
            state.charge = 0;
            return;
        }

        UUID targetUuid = living.method_5667();
        // A new target restarts the count at zero, so damage needs uninterrupted contact with one
        // entity.
        if (!targetUuid.equals(state.targetUuid)) {
            state.targetUuid = targetUuid;
            state.charge = 0;
        }

        state.charge++;
        // With TICKS_PER_HIT at 10, ticks 1 to 9 only build charge. The 10th tick deals 1.0 damage
        // and resets the charge, giving one hit per 10 ticks of steady contact.
        if (state.charge >= TICKS_PER_HIT) {
            state.charge = 0;
            living.field_6008 = 0;
            living.method_5643(serverWorld.method_48963().method_48831(), DAMAGE_PER_HIT);
        }
    }

    /**
     * Dropping the entry means the next tick starts with no target and zero charge.
     */
    public static void clear(class_1309 user) {
        STATE.remove(user.method_5667());
    }

    private static void spawnBeamParticles(class_3218 world, class_243 start, class_243 end) {
        class_243 delta = end.method_1020(start);
        double length = delta.method_1033();
        // A near-zero length returns before the division by length below, and it also skips the
        // impact burst.
        if (length <= 0.0001) return;

        class_243 step = delta.method_1021(1.0 / length);
        double spacing = 0.8;
        // One beam particle is placed every 0.8 blocks, starting one spacing out from the start. A
        // full 15-block beam gives (int) (15 / 0.8) = 18 particles.
        int count = (int) (length / spacing);
        for (int i = 1; i <= count; i++) {
            class_243 p = start.method_1019(step.method_1021(i * spacing));
            world.method_14199(GOLD_BEAM,
                    p.field_1352, p.field_1351, p.field_1350,
                    1,
                    0.03, 0.03, 0.03,
                    0.0);
        }

        // Once the length check passes, the end point always gets a two-particle burst with wider
        // spread, whether or not an entity was hit.
        world.method_14199(GOLD_IMPACT,
                end.field_1352, end.field_1351, end.field_1350,
                2,
                0.15, 0.15, 0.15,
                0.0);
    }
}
