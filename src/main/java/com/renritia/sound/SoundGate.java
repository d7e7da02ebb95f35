package com.renritia.sound;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_3218;

/**
 * Gatekeeper for villager speech: only one line may play at a time, and
 * the same line will never repeat within a 60-second (1200-tick) cooldown window.
 */
public final class SoundGate {
    private SoundGate() {}

    private static final long LINE_COOLDOWN_TICKS = 1200L; // 60 seconds at 20 TPS.

    /**
     * MIN_VALUE lets the first call pass at any world time. The state is static, so one slot is
     * shared by every world.
     */
    private static long busyUntilTick = Long.MIN_VALUE;
    private static final Map<VillagerLine, Long> lastPlayedByLine = new EnumMap<>(VillagerLine.class);
    private static long lastSeenTick = Long.MIN_VALUE;

    /**
     * Attempt to claim the single speech slot, using the game time of {@code world}. Returns true if the line may
     * start now, false if another line is still playing or this line is still on cooldown.
     */
    public static synchronized boolean tryAcquire(class_3218 world, VillagerLine line) {
        long now = world.method_8510();
        // Game time only runs back when another save opens: the last save's ticks no longer count.
        if (now < lastSeenTick) {
            busyUntilTick = Long.MIN_VALUE;
            lastPlayedByLine.clear();
        }
        lastSeenTick = now;

        if (now < busyUntilTick) return false;

        Long lastPlayed = lastPlayedByLine.get(line);
        // Example: a line played at tick 1000 is refused through tick 2199 and allowed from 2200.
        if (lastPlayed != null && now - lastPlayed < LINE_COOLDOWN_TICKS) return false;

        busyUntilTick = now + line.durationTicks();
        lastPlayedByLine.put(line, now);
        return true;
    }
}
