// Stand-in for Minecraft's DrawContext: records its fills.
package net.minecraft;

import java.util.*;

public class class_332 {
    public final List<int[]> fills = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills.add(new int[]{x1, y1, x2, y2, color});
    }
    /**
     * Empty here; Minecraft's draws the count, durability bar and cooldown.
     */
    public void method_51432(class_327 textRenderer, class_1799 stack, int x, int y, String countOverride) { }
}
