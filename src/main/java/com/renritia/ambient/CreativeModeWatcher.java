package com.renritia.ambient;

import com.renritia.util.VillagerSoundHelper;

import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Fires reactions when players are in creative mode.
 *
 * Two situations trigger voices:
 *
 *   1. The player is actively flying in creative.
 *
 *   2. Creative-exclusive items are held.
 *
 * What gets detected as creative-exclusive:
 *   • Any item that appears in CREATIVE_ONLY_ITEMS
 *   • Any spawn egg item (via instanceof check)
 */
public final class CreativeModeWatcher {

    /**
     * 40 ticks is two seconds at the normal 20 ticks per second. Every watcher using 40 with the
     * same modulo scans on the same ticks.
     */
    private static final int SCAN_INTERVAL_TICKS = 40;

    /**
     * Set.of rejects duplicates and nulls, so a repeated or null entry fails when this class is
     * loaded.
     */
    private static final Set<class_1792> CREATIVE_ONLY_ITEMS = Set.of(
        class_1802.field_8866,
        class_1802.field_8799,
        class_1802.field_8468,
        class_1802.field_8220,
        class_1802.field_8238,
        class_1802.field_8615,
        class_1802.field_8077,
        class_1802.field_16538,
        class_1802.field_8688,
        class_1802.field_30904
    );

    private CreativeModeWatcher() {}

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(CreativeModeWatcher::onWorldTick);
    }

    private static void onWorldTick(class_3218 world) {
        if (world.method_8510() % SCAN_INTERVAL_TICKS != 0) return;
        for (class_3222 player : world.method_18456()) {
            // Only creative players are considered. Everyone else is skipped before
            // either check.
            if (!player.method_7337()) continue;

            if (player.method_31549().field_7479) {
                // Flying takes priority over held items.
                VillagerSoundHelper.playCreativeFlyNearby(world, player.method_24515());
                // At most one creative line per player per scan. A flying player never also
                // triggers the held-item line.
                continue;
            }

            if (isHoldingCreativeOnlyItem(player)) {
                VillagerSoundHelper.playCreativeItemNearby(world, player.method_24515());
            }
        }
    }

    private static boolean isHoldingCreativeOnlyItem(class_1657 player) {
        // The main hand is tested first. The offhand is only read when the main hand does not
        // match.
        return isCreativeOnlyItem(player.method_6047())
            || isCreativeOnlyItem(player.method_6079());
    }

    private static boolean isCreativeOnlyItem(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return CREATIVE_ONLY_ITEMS.contains(item)
            || item instanceof class_1826;
    }
}
