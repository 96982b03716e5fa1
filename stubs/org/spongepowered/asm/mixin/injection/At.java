// Stand-in for Mixin's @At, not the real one.
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();
}
