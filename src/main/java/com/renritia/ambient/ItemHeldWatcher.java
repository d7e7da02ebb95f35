/*
 * Every 40 ticks, for each player in the world, picks a reaction line from the stacks they hold
 * and plays it to villagers within 12 blocks of the player's block position. The first stack is
 * checked before the second, so a match on the first wins. lineFor returns null for an empty stack
 * or for an item with no mapping.
 */
package com.renritia.ambient;

import com.renritia.sound.ReactionMaps;
import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3489;

/**
 * Fires item-reaction lines when a player is holding an item with a defined
 * ITEM_HELD reaction within {@link #REACTION_RADIUS} blocks of a nearby villager.
 */
public final class ItemHeldWatcher {

    private static final double REACTION_RADIUS = 12.0;
    private static final int SCAN_INTERVAL_TICKS = 40;

    private ItemHeldWatcher() {}

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(ItemHeldWatcher::onWorldTick);
    }

    private static void onWorldTick(class_3218 world) {
        if (world.method_8510() % SCAN_INTERVAL_TICKS != 0) return;
        for (class_3222 player : world.method_18456()) {
            VillagerLine line = lineFor(player.method_6047());
            if (line == null) line = lineFor(player.method_6079());
            if (line != null) {
                VillagerSoundHelper.playLineNearby(world, player.method_24515(), line, REACTION_RADIUS);
            }
        }
    }

    private static VillagerLine lineFor(class_1799 stack) {
        if (stack.method_7960()) return null;
        // The tag test runs before the map lookup, so any item with this tag gets ITEM_FLOWER even
        // if ITEM_HELD has its own entry for it.
        if (stack.method_31573(class_3489.field_20344)) return VillagerLine.ITEM_FLOWER;
        return ReactionMaps.ITEM_HELD.get(stack.method_7909());
    }
}
