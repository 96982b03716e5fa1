// Stand-in for Minecraft's ItemCooldownManager.
package net.minecraft;

import java.util.*;

public class class_1796 {
    private final Map<class_1792, int[]> cooldowns = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) { return method_7905(item, 0.0F) > 0.0F; }

    public float method_7905(class_1792 item, float tickDelta) {
        int[] span = cooldowns.get(item);
        if (span == null) return 0.0F;
        float left = (span[1] - (tick + tickDelta)) / (span[1] - span[0]);
        return Math.max(0.0F, Math.min(1.0F, left));
    }

    public void method_7906(class_1792 item, int duration) { cooldowns.put(item, new int[]{tick, tick + duration}); }

    public void method_7903() {
        tick++;
        cooldowns.values().removeIf(span -> span[1] <= tick);
    }
}
