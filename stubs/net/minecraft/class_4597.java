// Stand-in for Minecraft 1.20.1's VertexConsumerProvider, not the real one.
package net.minecraft;

public interface class_4597 {
}
