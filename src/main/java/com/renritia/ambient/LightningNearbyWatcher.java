/*
 * Every 10 ticks, gathers all lightning entities in the world and stops if there are none.
 * Otherwise it gathers the living villagers and plays the lightning line from each villager that
 * has a bolt inside its check box. The entity list is walked twice, once per type. The bolt pass
 * runs first, so a world with no lightning never builds the villager list.
 */
package com.renritia.ambient;

import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import java.util.List;
import java.util.stream.StreamSupport;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1646;
import net.minecraft.class_238;
import net.minecraft.class_3218;

/**
 * Fires when a lightning bolt is present near a villager.
 */
public final class LightningNearbyWatcher {

    private static final double CHECK_RADIUS = 20.0;
    private static final int SCAN_INTERVAL_TICKS = 10;

    private LightningNearbyWatcher() {}

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(LightningNearbyWatcher::onWorldTick);
    }

    private static void onWorldTick(class_3218 world) {
        if (world.method_8510() % SCAN_INTERVAL_TICKS != 0) return;

        // Collect all lightning entities in this world.
        List<class_1538> bolts =
            StreamSupport
                .stream(world.method_27909().spliterator(), false)
                .filter(class_1538.class::isInstance)
                .map(class_1538.class::cast)
                .toList();

        if (bolts.isEmpty()) return;

        // For each villager, check if any bolt is within CHECK_RADIUS.
        List<class_1646> villagers =
            StreamSupport
                .stream(world.method_27909().spliterator(), false)
                .filter(class_1646.class::isInstance)
                .map(class_1646.class::cast)
                .filter(class_1309::method_5805)
                .toList();

        for (class_1646 villager : villagers) {
            // The box is built from the villager's own box and CHECK_RADIUS, so the test follows
            // the box's shape rather than a true distance.
            class_238 villagerBox = villager.method_5829().method_1014(CHECK_RADIUS);
            for (class_1538 bolt : bolts) {
                if (villagerBox.method_1008(bolt.method_23317(), bolt.method_23318(), bolt.method_23321())) {
                    // Each villager plays the line at most once per scan, however many bolts are
                    // near it. Different villagers near the same bolt each play it.
                    VillagerSoundHelper.playLine(world, villager, VillagerLine.EVENT_LIGHTNING_NEARBY);
                    break; // one bolt is enough, stop checking this villager
                }
            }
        }
    }
}
