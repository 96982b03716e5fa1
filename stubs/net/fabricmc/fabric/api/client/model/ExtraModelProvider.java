// Stand-in for Fabric API's v0 ExtraModelProvider.
package net.fabricmc.fabric.api.client.model;

import java.util.function.Consumer;

import net.minecraft.class_1091;
import net.minecraft.class_3300;

public interface ExtraModelProvider {
    void provideExtraModels(class_3300 manager, Consumer<class_1091> out);
}
