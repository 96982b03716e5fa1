// Stand-in for Mixin's @Shadow, not the real one.
package org.spongepowered.asm.mixin;

public @interface Shadow {
}
