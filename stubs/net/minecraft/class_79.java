// Stand-in for Minecraft 1.20.1's LootPoolEntry, not the real one.
package net.minecraft;

public abstract class class_79 {
    public abstract static class class_80<T> {
        public abstract class_79 method_419();
    }
}
