// Stand-in for Minecraft's ProjectileUtil: a ray against the boxes of the entities in a box.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public final class class_1675 {
    public static class_3966 method_18075(class_1297 entity, class_243 min, class_243 max, class_238 box,
                                          Predicate<class_1297> predicate, double maxDistance) {
        class_3966 closest = null;
        double closestDistance = maxDistance;
        for (class_1297 other : entity.method_37908().method_8390(class_1297.class, box,
                e -> e != entity && predicate.test(e))) {
            // Uses bare boxes; Minecraft expands each box by its targeting margin and handles a
            // start point inside a box.
            Optional<class_243> hit = other.method_5829().method_992(min, max);
            if (hit.isPresent() && min.method_1025(hit.get()) < closestDistance) {
                closestDistance = min.method_1025(hit.get());
                closest = new class_3966(other, hit.get());
            }
        }
        return closest;
    }
}
