/*
 * Client entry point that registers the extra longsword model and prepares screen shake state
 * before it installs the packet receiver that starts shakes.
 */
package net.solrevio.gildedgalore;

import net.fabricmc.api.ClientModInitializer;
import net.solrevio.gildedgalore.client.ClientNetworking;
import net.solrevio.gildedgalore.client.render.LongswordModels;
import net.solrevio.gildedgalore.client.screen.ScreenShakeManager;

public class GildedGaloreClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		LongswordModels.register();
		ScreenShakeManager.init();
		ClientNetworking.register();
	}
}
