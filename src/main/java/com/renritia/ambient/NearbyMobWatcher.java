package com.renritia.ambient;

import com.renritia.sound.ReactionMaps;
import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import java.util.List;
import java.util.stream.StreamSupport;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_238;
import net.minecraft.class_3218;

/**
 * Scans the entities near each living villager and fires the reaction mapped
 * in ReactionMaps.MOB_NEARBY for the first entity type that has one.
 */
public final class NearbyMobWatcher {

    private static final double CHECK_RADIUS = 12.0;
    private static final int SCAN_INTERVAL_TICKS = 40;

    private NearbyMobWatcher() {}

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(NearbyMobWatcher::onWorldTick);
    }

    private static void onWorldTick(class_3218 world) {
        if (world.method_8510() % SCAN_INTERVAL_TICKS != 0) return;

        // Only living villagers speak. The list is rebuilt on every scan.
        List<class_1646> villagers =
            StreamSupport
                .stream(world.method_27909().spliterator(), false)
                .filter(class_1646.class::isInstance)
                .map(class_1646.class::cast)
                .filter(class_1309::method_5805)
                .toList();

        for (class_1646 villager : villagers) {
            class_238 checkBox = villager.method_5829().method_1014(CHECK_RADIUS);
            // Entities are tried in the order the world returns them. Types with no MOB_NEARBY
            // entry are passed over.
            for (class_1297 entity : world.method_8335(villager, checkBox)) {
                VillagerLine line = ReactionMaps.MOB_NEARBY.get(entity.method_5864());
                if (line != null) {
                    VillagerSoundHelper.playLine(world, villager, line);
                    // Stopping at the first mapped type means each villager plays at most one line
                    // per scan, even with several mapped mobs in range.
                    break;
                }
            }
        }
    }
}
