// Stand-in for Minecraft 1.20.1's ParticleEffect, not the real one.
package net.minecraft;

public interface class_2394 {
}
