// Stand-in for Minecraft 1.20.1's SimpleRegistry, not the real one.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    @Override
    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    void add(class_2960 id, T entry) {
        entries.put(id, entry);
    }
}
