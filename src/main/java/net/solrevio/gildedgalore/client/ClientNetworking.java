/*
 * Receives the server's shake packet and turns its two values into a ScreenShakeManager.start call
 * on the client executor.
 */
package net.solrevio.gildedgalore.client;

import java.util.concurrent.Executor;

import io.netty.buffer.ByteBuf;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.solrevio.gildedgalore.client.screen.ScreenShakeManager;
import net.solrevio.gildedgalore.network.ModNetworking;

public class ClientNetworking {

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(
                ModNetworking.SHAKE_ID,
                (client, handler, buf, responseSender) -> {
                    // The values must be read in the order the sender wrote them: a var-int
                    // duration, then a float intensity. They are read here in the receiver and are
                    // then handed to the client executor, so the shake itself starts on the
                    // client's own thread.
                    int duration = buf.method_10816();
                    float intensity = ((ByteBuf) buf).readFloat();
                    ((Executor) client).execute(() -> ScreenShakeManager.start(duration, intensity));
                }
        );
    }
}
