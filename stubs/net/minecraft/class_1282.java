// Stand-in for Minecraft 1.20.1's DamageSource, not the real one.
package net.minecraft;

public class class_1282 {
    public class_1282(String name, class_1297 attacker) {
    }
}
