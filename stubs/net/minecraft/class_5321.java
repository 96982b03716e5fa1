// Stand-in for Minecraft 1.20.1's RegistryKey, not the real one.
package net.minecraft;

public class class_5321<T> {
    public class_5321(class_2960 value) {
    }
}
