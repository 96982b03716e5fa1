/*
 * Runs a server-side ring projectile. fire records a Ring that starts just ahead of the player and
 * moves along their look direction, and it immediately knocks back entities around the player. The
 * END_WORLD_TICK handler installed by register then moves each ring one block per tick in its own
 * world, draws it with particles, and damages and knocks back the nearest living entity it
 * touches. A ring is dropped on its first hit or once it has travelled DAYBREAK_RANGE from its
 * origin. All rings live in one static list, and without register they never move or expire.
 */
package net.solrevio.gildedgalore.effect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.solrevio.gildedgalore.item.GildedNetheriteLongswordItem;

import org.joml.Vector3f;

public class DaybreakRingManager {

    /**
     * Because direction is normalized, a ring that is n ticks old is n blocks from its origin.
     */
    private static final double STEP = 1.0;
    /**
     * Half-side of the cube used for hit checks, which is smaller than the drawn radius of 1.25.
     */
    private static final double COLLISION_RADIUS = 1.0;
    private static final double RING_VISUAL_RADIUS = 1.25;
    private static final int RING_PARTICLE_POINTS = 16;
    private static final float KNOCKBACK_STRENGTH = 1.50F;

    private static final double INITIAL_BLAST_RADIUS = 3.0;
    private static final float INITIAL_BLAST_KNOCKBACK = 2.60F;
    private static final float INITIAL_BLAST_UPLIFT = 0.55F;

    private static final class_2390 GOLD_RING =
            new class_2390(new Vector3f(1.0F, 0.87F, 0.20F), 0.60F);
    private static final class_2390 GOLD_RING_INNER =
            new class_2390(new Vector3f(1.0F, 0.95F, 0.45F), 0.40F);

    /**
     * Shared by every world; tick skips rings that belong to another world.
     */
    private static final List<Ring> rings = new ArrayList<>();
    private static boolean registered = false;

    public static void register() {
        // Prevents adding the handler twice, which would move every ring two steps per tick.
        if (registered) return;
        registered = true;
        ServerTickEvents.END_WORLD_TICK.register(DaybreakRingManager::tick);
    }

    public static void fire(class_1937 world, class_1657 user) {
        if (!(world instanceof class_3218 serverWorld)) return;

        // The start point is the user's method_33571 position plus half the method_5828 vector,
        // and the stored direction is that same vector normalized.
        class_243 origin = user.method_33571().method_1019(user.method_5828(1.0F).method_1021(0.5));
        class_243 direction = user.method_5828(1.0F).method_1029();
        rings.add(new Ring(user, origin, direction, serverWorld));

        // The blast runs once when the ring is fired, separate from the hits the ring makes later
        // on each tick.
        applyInitialBlast(serverWorld, user);
    }

    private static void applyInitialBlast(class_3218 world, class_1657 user) {
        class_238 blast = user.method_5829().method_1014(INITIAL_BLAST_RADIUS);
        List<class_1309> hit = world.method_8390(class_1309.class, blast,
                e -> e != user && e.method_5805() && !e.method_7325());

        for (class_1309 target : hit) {
            double dx = target.method_23317() - user.method_23317();
            double dz = target.method_23321() - user.method_23321();
            double distSq = (dx * dx) + (dz * dz);
            // Within 0.01 blocks horizontally, the offset is replaced by random jitter of at most
            // 0.01 per axis, which avoids dividing by a near-zero distance.
            if (distSq < 0.0001) {
                dx = (world.method_8409().method_43058() - 0.5) * 0.02;
                dz = (world.method_8409().method_43058() - 0.5) * 0.02;
                distSq = (dx * dx) + (dz * dz);
            }
            // Example: dx 3 and dz 4 give dist 5 and a unit offset of 0.6, 0.8, which is negated
            // when passed to method_6005.
            double dist = Math.sqrt(distSq);
            target.method_6005(INITIAL_BLAST_KNOCKBACK, -dx / dist, -dz / dist);

            class_243 v = target.method_18798();
            // Vertical speed is raised to at least 0.55, and a target already rising faster keeps
            // its own speed.
            target.method_18800(v.field_1352, Math.max(v.field_1351, INITIAL_BLAST_UPLIFT), v.field_1350);
            target.field_6037 = true;
        }

        double cx = user.method_23317(), cy = user.method_23318() + 0.10, cz = user.method_23321();

        world.method_14199(GOLD_RING,
                cx, cy + 0.5, cz,
                30,
                1.50, 0.30, 1.50,
                0.05);
        world.method_14199(class_2398.field_11236,
                cx, cy + 0.5, cz,
                1, 0.0, 0.0, 0.0, 0.0);

        // Places 24 points on a circle of the blast radius at the user's y plus 0.10; i = 6 gives
        // angle π/2, the point 3 blocks along +z.
        final int RING_PTS = 24;
        for (int i = 0; i < RING_PTS; i++) {
            double ang = (Math.PI * 2) * i / RING_PTS;
            double x = Math.cos(ang) * INITIAL_BLAST_RADIUS;
            double z = Math.sin(ang) * INITIAL_BLAST_RADIUS;
            world.method_14199(GOLD_RING_INNER,
                    cx + x, cy, cz + z,
                    1, 0.0, 0.05, 0.0, 0.0);
        }
    }

    private static void tick(class_3218 world) {
        Iterator<Ring> it = rings.iterator();
        while (it.hasNext()) {
            Ring ring = it.next();
            // The handler fires once per server world, so each ring moves only during its own
            // world's tick.
            if (ring.world != world) continue;

            ring.position = ring.position.method_1019(ring.direction.method_1021(STEP));

            spawnRingParticles(world, ring.position, ring.direction);

            // The hit check uses the new position after the move, and a hit removes the ring at
            // once, so the range check is skipped.
            class_1309 hit = findLivingHit(world, ring);
            if (hit != null) {
                hit.method_5643(world.method_48963().method_48831(), GildedNetheriteLongswordItem.DAYBREAK_DAMAGE);
                hit.method_6005(KNOCKBACK_STRENGTH, -ring.direction.field_1352, -ring.direction.field_1350);
                it.remove();
                continue;
            }

            // Moving one block per tick, a ring that hits nothing lasts about DAYBREAK_RANGE
            // ticks.
            if (ring.origin.method_1022(ring.position) >= GildedNetheriteLongswordItem.DAYBREAK_RANGE) {
                it.remove();
            }
        }
    }

    private static class_1309 findLivingHit(class_3218 world, Ring ring) {
        // Cube of 2 blocks per side centred on the ring.
        class_238 box = new class_238(ring.position.method_1023(COLLISION_RADIUS, COLLISION_RADIUS, COLLISION_RADIUS),
                ring.position.method_1031(COLLISION_RADIUS, COLLISION_RADIUS, COLLISION_RADIUS));

        class_1309 closest = null;
        double closestDist = Double.MAX_VALUE;

        // The owner is filtered out, so a ring never strikes the player who fired it.
        for (class_1309 candidate : world.method_8390(class_1309.class, box,
                e -> e != ring.owner && e.method_5805() && !e.method_7325())) {
            double d = candidate.method_19538().method_1025(ring.position);
            // The strict comparison keeps the first candidate when two are tied, and null is
            // returned when the box holds no match.
            if (d < closestDist) {
                closestDist = d;
                closest = candidate;
            }
        }
        return closest;
    }

    private static void spawnRingParticles(class_3218 world, class_243 center, class_243 direction) {
        // The helper axis switches to x when direction is nearly vertical, because crossing
        // near-parallel vectors gives a near-zero vector that can't be normalized.
        class_243 up = Math.abs(direction.field_1351) > 0.99 ? new class_243(1, 0, 0) : new class_243(0, 1, 0);
        class_243 right = direction.method_1036(up).method_1029();
        // right and realUp are both perpendicular to direction, so the circle lies in the plane
        // facing the ring's travel.
        class_243 realUp = right.method_1036(direction).method_1029();

        // Each of the 16 angles places one outer particle at radius 1.25 and one inner particle at
        // 0.75, so 32 per tick; i = 4 puts the outer point 1.25 along realUp.
        for (int i = 0; i < RING_PARTICLE_POINTS; i++) {
            double angle = Math.PI * 2 * i / RING_PARTICLE_POINTS;
            double cos = Math.cos(angle) * RING_VISUAL_RADIUS;
            double sin = Math.sin(angle) * RING_VISUAL_RADIUS;

            class_243 point = center.method_1019(right.method_1021(cos)).method_1019(realUp.method_1021(sin));
            world.method_14199(GOLD_RING,
                    point.field_1352, point.field_1351, point.field_1350,
                    1, 0.0, 0.0, 0.0, 0.0);

            double innerCos = Math.cos(angle) * 0.75;
            double innerSin = Math.sin(angle) * 0.75;
            class_243 inner = center.method_1019(right.method_1021(innerCos)).method_1019(realUp.method_1021(innerSin));
            world.method_14199(GOLD_RING_INNER,
                    inner.field_1352, inner.field_1351, inner.field_1350,
                    1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    private static final class Ring {
        final class_1657 owner;
        final class_243 origin;
        final class_243 direction;
        final class_3218 world;
        /**
         * The only mutable field; it starts at origin and is advanced by tick.
         */
        class_243 position;

        Ring(class_1657 owner, class_243 origin, class_243 direction, class_3218 world) {
            this.owner = owner;
            this.origin = origin;
            this.direction = direction;
            this.world = world;
            this.position = origin;
        }
    }
}
