// Stand-in for Minecraft's LootPoolEntry.
package net.minecraft;

public abstract class class_79 {
    public abstract static class class_80<T> {
        public abstract class_79 method_419();
    }
}
