// Stand-in for Minecraft's MinecraftClient: the client singleton with its player, tick delta and model manager.
package net.minecraft;

import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 implements Executor {
    private static class_310 instance;
    public class_746 field_1724;
    public float tickDelta;
    private final class_1092 bakedModelManager = new class_1092();

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public float method_1488() { return tickDelta; }
    public class_1092 method_1554() { return bakedModelManager; }
    /**
     * Runs the task at once on any thread, while Minecraft queues it unless it is called on its
     * own thread.
     */
    @Override public void execute(Runnable task) { task.run(); }

    public void method_1574() {
        if (field_1724 != null) field_1724.method_5773();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
