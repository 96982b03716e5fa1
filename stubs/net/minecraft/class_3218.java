// Stand-in for Minecraft's ServerWorld: records the particles it is given and fires Fabric's END_WORLD_TICK after each tick.
package net.minecraft;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 {
    public final List<class_2394> particles = new ArrayList<>();

    public class_3218() { super(false); }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
                                                   double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(particle);
        return count;
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        List.copyOf(entities).forEach(class_1297::method_5773);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
