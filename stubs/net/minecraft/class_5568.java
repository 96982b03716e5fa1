// Stand-in for Minecraft 1.20.1's EntityLike, not the real one.
package net.minecraft;

import java.util.UUID;

public interface class_5568 {
    UUID method_5667();

    class_238 method_5829();
}
