/*
 * Client-side entry point; onInitializeClient is empty, so the mod does no client-only setup.
 */
package dorvotia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TheVoidsplitterClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
