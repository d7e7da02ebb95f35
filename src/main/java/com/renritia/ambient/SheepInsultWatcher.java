/*
 * Every 40 ticks, walks the living villagers in the world. It plays a sheep insult through the
 * first one that has a living sheep and a player within 10 blocks, then returns. Each world
 * therefore plays at most one insult per scan, and a villager earlier in the entity order is
 * always picked first.
 */
package com.renritia.ambient;

import com.renritia.util.VillagerSoundHelper;

import java.util.List;
import java.util.stream.StreamSupport;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1472;
import net.minecraft.class_1646;
import net.minecraft.class_238;
import net.minecraft.class_3218;

/**
 * Plays a sheep insult through the first living villager that has both a
 * living sheep and a player within {@link #CHECK_RADIUS} blocks.
 */
public final class SheepInsultWatcher {

    private static final double CHECK_RADIUS = 10.0;

    private static final int SCAN_INTERVAL_TICKS = 40;

    private SheepInsultWatcher() {}

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(SheepInsultWatcher::onWorldTick);
    }

    private static void onWorldTick(class_3218 world) {
        if (world.method_8510() % SCAN_INTERVAL_TICKS != 0) return;
        List<class_1646> villagers =
            StreamSupport
                .stream(world.method_27909().spliterator(), false)
                .filter(class_1646.class::isInstance)
                .map(class_1646.class::cast)
                .filter(class_1309::method_5805)
                .toList();

        for (class_1646 villager : villagers) {
            class_238 checkBox = villager.method_5829().method_1014(CHECK_RADIUS);
            // The sheep test runs first, using the grown box with a living filter. The player test
            // is reached only when a sheep is found; it asks the world for a player within
            // CHECK_RADIUS of the villager and treats null as none.
            boolean sheepNearby = !world
                .method_8390(class_1472.class, checkBox, class_1309::method_5805)
                .isEmpty();
            if (!sheepNearby) continue;
            boolean playerNearby = world.method_18460(villager, CHECK_RADIUS) != null;
            if (!playerNearby) continue;
            VillagerSoundHelper.playSheepInsult(world, villager);
            return;
        }
    }
}
