// Stand-in for Mixin's @Inject, not the real one.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    String[] method();

    At[] at();
}
