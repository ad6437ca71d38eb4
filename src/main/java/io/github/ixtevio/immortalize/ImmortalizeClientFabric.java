/*
 * Fabric client entry point; its client initialization does no work.
 */
package io.github.ixtevio.immortalize;

import net.fabricmc.api.ClientModInitializer;

public class ImmortalizeClientFabric implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
