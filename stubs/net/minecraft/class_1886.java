// Stand-in for Minecraft 1.20.1's EnchantmentTarget, not the real one.
package net.minecraft;

public enum class_1886 {
    field_9074
}
