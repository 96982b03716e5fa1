// Stand-in for Minecraft 1.20.1's TextRenderer, not the real one.
package net.minecraft;

public class class_327 {
}
