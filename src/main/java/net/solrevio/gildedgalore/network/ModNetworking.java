/*
 * Defines the shake channel id and sends packets on it from the server to a client, each carrying
 * a duration and an intensity; registerServer only logs and registers no receivers.
 */
package net.solrevio.gildedgalore.network;

import io.netty.buffer.ByteBuf;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.solrevio.gildedgalore.GildedGalore;

public class ModNetworking {
    public static final class_2960 SHAKE_ID =
            new class_2960("gildedgalore", "shake");

    public static void registerServer() {
        GildedGalore.LOGGER.info("Registering networking for gildedgalore");
    }

    /** Server → client: sends a shake packet (duration, intensity) to this player. */
    public static void sendShake(class_3222 player, int durationTicks, float intensity) {
        class_2540 buf = PacketByteBufs.create();
        // Duration is written first as a variable-length int, then intensity as a float, so the
        // client reader must read them in that order.
        buf.method_10804(durationTicks);
        ((ByteBuf) buf).writeFloat(intensity);
        ServerPlayNetworking.send(player, SHAKE_ID, buf);
    }
}
