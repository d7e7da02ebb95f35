/*
 * Every 40 ticks, for each player in the world, checks for a wake-up and then picks at most one
 * state line. Both lines go to villagers within 12 blocks of the player's block position, so one
 * scan can play both. WAS_SLEEPING carries each player's sleep flag from one scan to the next,
 * keyed by UUID. stateLineFor tries its conditions in a fixed order and returns the first one that
 * holds.
 */
package com.renritia.ambient;

import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1496;
import net.minecraft.class_1688;
import net.minecraft.class_1690;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Fires player-state lines when a player is in a notable situation within
 * {@link #REACTION_RADIUS} blocks of a nearby villager.
 */
public final class PlayerStateWatcher {

    private static final double REACTION_RADIUS = 12.0;
    private static final int SCAN_INTERVAL_TICKS = 40;
    private static final Map<UUID, Boolean> WAS_SLEEPING = new HashMap<>();

    private PlayerStateWatcher() {}

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(PlayerStateWatcher::onWorldTick);
    }

    private static void onWorldTick(class_3218 world) {
        if (world.method_8510() % SCAN_INTERVAL_TICKS != 0) return;
        for (class_3222 player : world.method_18456()) {
            checkWakeUp(world, player);
            VillagerLine line = stateLineFor(world, player);
            if (line != null) {
                VillagerSoundHelper.playLineNearby(world, player.method_24515(), line, REACTION_RADIUS);
            }
        }
    }

    private static void checkWakeUp(class_3218 world, class_3222 player) {
        boolean sleepingNow = player.method_6113();
        // put stores the current flag and returns the previous one. On a player's first scan it
        // returns null, which counts as not sleeping. So EVENT_WAKE_UP plays only for a
        // true-then-false pair across two scans 40 ticks apart.
        Boolean wasSleeping = WAS_SLEEPING.put(player.method_5667(), sleepingNow);
        if (Boolean.TRUE.equals(wasSleeping) && !sleepingNow) {
            VillagerSoundHelper.playLineNearby(world, player.method_24515(), VillagerLine.EVENT_WAKE_UP, REACTION_RADIUS);
        }
    }

    private static VillagerLine stateLineFor(class_3218 world, class_3222 player) {
        // The order of checks sets priority. A sleeping player who is also on fire gets
        // STATE_SLEEPING. A player riding a horse at low health gets STATE_RIDING_HORSE.
        if (player.method_6113()) return VillagerLine.STATE_SLEEPING;
        if (player.method_5809()) return VillagerLine.STATE_ON_FIRE;
        if (player.method_5681()) return VillagerLine.STATE_SWIMMING;
        class_1297 vehicle = player.method_5854();
        if (vehicle instanceof class_1496) return VillagerLine.STATE_RIDING_HORSE;
        if (vehicle instanceof class_1690) return VillagerLine.STATE_RIDING_BOAT;
        if (vehicle instanceof class_1688) return VillagerLine.STATE_RIDING_MINECART;
        if (world.method_27983() == class_1937.field_25180) return VillagerLine.STATE_IN_NETHER;
        if (world.method_27983() == class_1937.field_25181) return VillagerLine.STATE_IN_END;
        // The first value must be above zero and at most a quarter of the second. With a second
        // value of 20, 5 qualifies, 5.5 does not, and 0 does not.
        if (player.method_6032() > 0 && player.method_6032() <= player.method_6063() * 0.25f)
            return VillagerLine.STATE_LOW_HEALTH;
        if (isFullNetheriteArmor(player)) return VillagerLine.STATE_FULL_NETHERITE_ARMOR;
        if (isWearingNoArmor(player)) return VillagerLine.STATE_NO_ARMOR;
        if (player.method_24515().method_10264() < -32) return VillagerLine.STATE_DEEP_UNDERGROUND;
        if (player.method_24515().method_10264() > 200) return VillagerLine.STATE_HIGH_IN_SKY;
        if (isHoldingTorchInDark(world, player)) return VillagerLine.STATE_TORCH_IN_DARK;
        if (player.method_5715()) return VillagerLine.STATE_SNEAKING;
        return null;
    }

    /**
     * All four slots must hold their matching item. One missing or different piece fails the
     * check, which then falls through to isWearingNoArmor.
     */
    private static boolean isFullNetheriteArmor(class_3222 player) {
        return player.method_6118(class_1304.field_6169).method_31574(class_1802.field_22027)
            && player.method_6118(class_1304.field_6174).method_31574(class_1802.field_22028)
            && player.method_6118(class_1304.field_6172).method_31574(class_1802.field_22029)
            && player.method_6118(class_1304.field_6166).method_31574(class_1802.field_22030);
    }

    /**
     * True only when all four slots are empty, so partial armor gets no armor line.
     */
    private static boolean isWearingNoArmor(class_3222 player) {
        return player.method_6118(class_1304.field_6169).method_7960()
            && player.method_6118(class_1304.field_6174).method_7960()
            && player.method_6118(class_1304.field_6172).method_7960()
            && player.method_6118(class_1304.field_6166).method_7960();
    }

    private static boolean isHoldingTorchInDark(class_3218 world, class_3222 player) {
        if (!(isTorch(player.method_6047()) || isTorch(player.method_6079()))) return false;
        // A light level below 6 at the player's block counts as dark, so 5 qualifies and 6 does
        // not.
        return world.method_8314(class_1944.field_9282, player.method_24515()) < 6;
    }

    private static boolean isTorch(class_1799 stack) {
        return stack.method_31574(class_1802.field_8810)
            || stack.method_31574(class_1802.field_22001);
    }
}
