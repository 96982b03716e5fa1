// Stand-in for Minecraft's Registry.
package net.minecraft;

public interface class_2378<T> {
    T method_10223(class_2960 id);

    /**
     * A duplicate id overwrites the old entry here, while Minecraft throws.
     */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }
}
