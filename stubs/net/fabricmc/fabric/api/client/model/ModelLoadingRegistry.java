// Stand-in for Fabric API's v0 ModelLoadingRegistry: the model manager asks the registered providers.
package net.fabricmc.fabric.api.client.model;

import java.util.*;

public interface ModelLoadingRegistry {
    List<ExtraModelProvider> PROVIDERS = new ArrayList<>();
    ModelLoadingRegistry INSTANCE = PROVIDERS::add;

    void registerModelProvider(ExtraModelProvider provider);
}
