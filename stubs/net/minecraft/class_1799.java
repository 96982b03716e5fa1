// Stand-in for Minecraft's ItemStack: an item with its enchantments.
package net.minecraft;

import java.util.*;

public final class class_1799 {
    final Map<class_1887, Integer> enchantments = new HashMap<>();
    private final class_1792 item;

    public class_1799(class_1935 item) { this.item = item.method_8389(); }
    public class_1792 method_7909() { return item; }
    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }
}
