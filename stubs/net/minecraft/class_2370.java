// Stand-in for Minecraft's SimpleRegistry.
package net.minecraft;

import java.util.*;

public class class_2370<T> implements class_7922<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    /**
     * An unknown id gives null, while Minecraft's item registry gives air.
     */
    @Override public T method_10223(class_2960 id) { return entries.get(id); }

    void add(class_2960 id, T entry) { entries.put(id, entry); }
}
