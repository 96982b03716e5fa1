// Stand-in for Minecraft 1.20.1's BakedModel, not the real one.
package net.minecraft;

public interface class_1087 {
}
