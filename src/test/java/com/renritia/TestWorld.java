package com.renritia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1646;
import net.minecraft.class_1802;
import net.minecraft.class_1799;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5321;

/** Stand-in worlds for the tests. SoundGate is static, so each world starts 100000 ticks after the last one. */
final class TestWorld {
    private static long nextTime = 1_000_000L;

    private TestWorld() {
    }

    /** A world at noon in fair weather, at a scan time (a multiple of 40). */
    static class_3218 world(class_5321 key) {
        class_3218 world = new class_3218(key);
        nextTime += 100_000L;
        world.setTime(nextTime);
        world.setTimeOfDay(6000);
        return world;
    }

    static class_3218 world() {
        return world(class_1937.OVERWORLD);
    }

    static <T extends class_1297> T at(T entity, double x, double y, double z) {
        entity.setPosition(x, y, z);
        return ((class_3218) entity.method_37908()).spawnEntity(entity);
    }

    static class_1646 villager(class_3218 world, double x, double z) {
        return at(new class_1646(class_1299.VILLAGER, world), x, 64, z);
    }

    /** A survival player at 0 64 0 wearing one helmet, so that no player-state line fires. */
    static class_3222 player(class_3218 world) {
        class_3222 player = at(new class_3222(world), 0, 64, 0);
        player.equipStack(class_1304.field_6169, new class_1799(class_1802.field_22027));
        return player;
    }

    /** Runs one world tick that lands the given number of ticks after the world's current time. */
    static void scan(class_3218 world, long after) {
        world.setTime(world.method_8510() + after - 1);
        world.tick();
    }

    /** What the world played, as "line at x y z pitch p"; each must be renritia:villager_*, volume 3, NEUTRAL. */
    static List<String> heard(class_3218 world) {
        return world.playedSounds.stream().map(played -> {
            String id = played.sound().toString();
            assertTrue(id.startsWith("renritia:villager_"), id);
            assertEquals(3.0F, played.volume());
            assertEquals(class_3419.field_15254, played.category());
            return id.substring("renritia:villager_".length()) + " at " + played.pos() + " pitch " + played.pitch();
        }).toList();
    }
}
