// Stand-in for Fabric API's ServerPlayNetworking: hands the packet to the client receiver of its id in this process.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channelName, class_2540 buf) {
        ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.RECEIVERS.get(channelName);
        if (receiver != null && class_310.method_1551() != null) {
            receiver.receive(class_310.method_1551(), null, buf, null);
        }
    }
}
