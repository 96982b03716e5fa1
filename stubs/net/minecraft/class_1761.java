// Stand-in for Minecraft 1.20.1's ItemGroup, not the real one.
package net.minecraft;

public class class_1761 {
}
