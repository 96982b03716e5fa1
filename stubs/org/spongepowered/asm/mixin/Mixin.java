// Stand-in for Mixin's @Mixin, not the real one.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?>[] value();
}
