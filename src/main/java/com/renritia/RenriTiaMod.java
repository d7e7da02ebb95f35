/*
 * Entry point run when the mod initializes: it calls register() on VillagerLine and then on each
 * watcher, and each watcher adds its own end-of-world-tick handler. The listeners are added in the
 * order written here.
 */
package com.renritia;

import com.renritia.ambient.CreativeModeWatcher;
import com.renritia.ambient.ItemHeldWatcher;
import com.renritia.ambient.LightningNearbyWatcher;
import com.renritia.ambient.NearbyMobWatcher;
import com.renritia.ambient.PlayerStateWatcher;
import com.renritia.ambient.SheepInsultWatcher;
import com.renritia.ambient.WorldAmbientWatcher;
import com.renritia.sound.VillagerLine;

import net.fabricmc.api.ModInitializer;

public class RenriTiaMod implements ModInitializer {

	public static final String MOD_ID = "renritia";

	@Override
	public void onInitialize() {
		VillagerLine.register();
		SheepInsultWatcher.register();

		CreativeModeWatcher.register();
		ItemHeldWatcher.register();
		NearbyMobWatcher.register();
		PlayerStateWatcher.register();
		WorldAmbientWatcher.register();
		LightningNearbyWatcher.register();
	}
}
