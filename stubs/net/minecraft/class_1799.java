// Stand-in for Minecraft 1.20.1's ItemStack: an item with its enchantments, not the real one.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    final Map<class_1887, Integer> enchantments = new HashMap<>();
    private final class_1792 item;

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
    }

    public class_1792 method_7909() {
        return item;
    }

    public void method_7978(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
    }
}
