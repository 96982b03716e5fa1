// Stand-in for Minecraft's World: finds its entities in a box and records the sounds it is given.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final List<class_3414> sounds = new ArrayList<>();
    final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    private final class_5819 random = class_5819.method_43047();

    protected class_1937(boolean isClient) { this.field_9236 = isClient; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * Only records the sound and ignores position, category, volume and pitch, whereas Minecraft's
     * world plays it to nearby players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch) { sounds.add(sound); }
    public class_8109 method_48963() { return damageSources; }
    public class_5819 method_8409() { return random; }
}
