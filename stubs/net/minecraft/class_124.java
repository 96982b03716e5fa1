// Stand-in for Minecraft 1.20.1's Formatting, not the real one.
package net.minecraft;

public enum class_124 {
    field_1078, field_1080
}
