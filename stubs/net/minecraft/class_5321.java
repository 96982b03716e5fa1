// Stand-in for Minecraft's RegistryKey.
package net.minecraft;

public class class_5321<T> {
    public class_5321(class_2960 value) { }
}
