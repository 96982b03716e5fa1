// Stand-in for Minecraft's BakedModelManager: holds the models that the registered extra model providers add.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.client.model.ExtraModelProvider;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;

public class class_1092 {
    private final Map<class_1091, class_1087> models = new HashMap<>();

    public class_1092() {
        for (ExtraModelProvider provider : ModelLoadingRegistry.PROVIDERS) {
            provider.provideExtraModels(null, id -> models.put(id, new class_1087() {
                @Override public String toString() { return id.toString(); }
            }));
        }
    }
    public class_1087 method_4742(class_1091 id) { return models.get(id); }
}
