package com.renritia.ambient;

import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Fires world ambient lines based on environmental conditions:
 *
 *   • Thundering                  → WEATHER_THUNDERSTORM
 *   • Thunder or rain just ended  → WEATHER_CLEAR_AFTER_STORM
 *   • Raining                     → WEATHER_RAIN
 *   • Around midnight or sunrise  → WEATHER_MIDNIGHT or WEATHER_SUNRISE
 */
public final class WorldAmbientWatcher {

    private static final double REACTION_RADIUS = 16.0;
    private static final int SCAN_INTERVAL_TICKS = 40;

    /**
     * Weather history is kept for each world separately, so each dimension detects its own
     * transitions.
     */
    private static final Map<class_3218, Boolean> WAS_THUNDERING = new WeakHashMap<>();
    private static final Map<class_3218, Boolean> WAS_RAINING    = new WeakHashMap<>();

    private WorldAmbientWatcher() {}

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(WorldAmbientWatcher::onWorldTick);
    }

    private static void onWorldTick(class_3218 world) {
        if (world.method_8510() % SCAN_INTERVAL_TICKS != 0) return;

        VillagerLine line = lineFor(world);
        // The line is chosen once per world, then playLineNearby is called once for every player
        // in it.
        if (line == null) return;

        for (class_3222 player : world.method_18456()) {
            VillagerSoundHelper.playLineNearby(world, player.method_24515(), line, REACTION_RADIUS);
        }
    }

    private static VillagerLine lineFor(class_3218 world) {
        boolean thunderingNow = world.method_8546();
        boolean rainingNow    = world.method_8419();

        // put returns the previous state. On a world's first scan that is null, which counts as
        // false, so no clear line fires then.
        boolean wasThundering = Boolean.TRUE.equals(WAS_THUNDERING.put(world, thunderingNow));
        boolean wasRaining    = Boolean.TRUE.equals(WAS_RAINING.put(world, rainingNow));

        // Thunderstorm state takes priority.
        if (thunderingNow) return VillagerLine.WEATHER_THUNDERSTORM;

        // Thunder or rain just ended.
        if ((wasThundering && !thunderingNow) || (wasRaining && !rainingNow)) {
            // This is checked before rainingNow, so when thunder stops but rain continues, the
            // clear line plays for one scan instead of the rain line.
            return VillagerLine.WEATHER_CLEAR_AFTER_STORM;
        }

        // Currently raining (but not thundering).
        if (rainingNow) return VillagerLine.WEATHER_RAIN;

        // Time windows around midnight and sunrise within the 24000-tick day.
        long timeOfDay = world.method_8532() % 24000L;
        // Each window spans 1000 ticks, about 25 scans, and the line plays on every scan inside
        // it. Sunrise wraps the day boundary, covering 23500 to 23999 and 0 to 499.
        if (timeOfDay >= 17500 && timeOfDay < 18500) return VillagerLine.WEATHER_MIDNIGHT;
        else if (timeOfDay >= 23500 || timeOfDay < 500) return VillagerLine.WEATHER_SUNRISE;

        return null;
    }
}
