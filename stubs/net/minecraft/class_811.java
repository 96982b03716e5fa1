// Stand-in for Minecraft 1.20.1's ModelTransformationMode, not the real one.
package net.minecraft;

public enum class_811 {
    field_4323, field_4320, field_4321, field_4322, field_4317
}
