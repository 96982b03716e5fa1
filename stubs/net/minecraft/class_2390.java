// Stand-in for Minecraft's DustParticleEffect.
package net.minecraft;

import org.joml.Vector3f;

public class class_2390 implements class_2394 {
    /**
     * Drops color and scale; Minecraft's effect keeps both.
     */
    public class_2390(Vector3f color, float scale) { }
}
