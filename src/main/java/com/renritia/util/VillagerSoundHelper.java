/*
 * Plays voiced lines from class_1646 entities in a class_3218 world, each gated through
 * SoundGate.tryAcquire per VillagerLine so that a refused acquire plays nothing. Public entry
 * points either speak from a given entity or first pick one with findCoolest. Playing means
 * broadcast at the speaker's position with pitchFor, then animateTalking for line.durationTicks().
 * playBellDingToAll acquires once for the whole group, while playRaidDismay acquires before
 * searching and still plays when nobody is found.
 */
package com.renritia.util;

import com.renritia.sound.SoundGate;
import com.renritia.sound.VillagerLine;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

public final class VillagerSoundHelper {

    /**
     * Radii handed to findCoolest or the bell query; SHOW_OFF_RADIUS and CREATIVE_REACTION_RADIUS
     * share 16.0 but are separate, so changing one leaves the other untouched.
     */
    private static final double SHOW_OFF_RADIUS = 16.0;
    private static final double BELL_RADIUS = 50.0;
    private static final double RAID_VOICE_RADIUS = 32.0;
    private static final double CREATIVE_REACTION_RADIUS = 16.0;

    /**
     * Shared by every broadcast; the pitch is the only per-speaker difference.
     */
    private static final float VOLUME = 3.0F;
    private static final float ADULT_PITCH = 1.0F;
    private static final float BABY_PITCH = 1.5F;

    private VillagerSoundHelper() {
    }

    public static void playShowOffNearby(class_3218 world, class_2338 placedPos) {
        findCoolest(world, placedPos, SHOW_OFF_RADIUS).ifPresent(coolest -> playFrom(world, coolest, VillagerLine.SHOW_OFF));
    }

    public static void playJobless(class_3218 world, class_1646 villager) {
        playFrom(world, villager, VillagerLine.JOBLESS);
    }

    public static void playFight(class_3218 world, class_1646 villager) {
        playFrom(world, villager, VillagerLine.FIGHT);
    }

    public static void playSheepInsult(class_3218 world, class_1646 villager) {
        playFrom(world, villager, VillagerLine.SHEEP_INSULT);
    }

    public static void playBellDingToAll(class_3218 world, class_2338 bellPos) {
        List<class_1646> villagers = world.method_8390(class_1646.class,
                new class_238(bellPos).method_1014(BELL_RADIUS),
                class_1309::method_5805);

        // Returning here means an empty query never calls SoundGate.tryAcquire for BELL_DING.
        if (villagers.isEmpty()) {
            return;
        }

        // One acquire covers the whole loop, whereas going through playFrom would call tryAcquire
        // once per entity and could let only some of them speak.
        if (!SoundGate.tryAcquire(world, VillagerLine.BELL_DING)) {
            return;
        }

        for (class_1646 villager : villagers) {
            broadcast(world, villager.method_24515(), VillagerLine.BELL_DING, pitchFor(villager));
            animateTalking(villager, VillagerLine.BELL_DING);
        }
    }

    public static void playRaidDismay(class_3218 world, class_2338 raidCenter) {
        // The gate is checked before searching, unlike the findCoolest-based methods, which only
        // call tryAcquire once someone is found, so this line plays even with nobody in range.
        if (!SoundGate.tryAcquire(world, VillagerLine.RAID_DISMAY)) {
            return;
        }

        Optional<class_1646> voice = findCoolest(world, raidCenter, RAID_VOICE_RADIUS);
        // With no match, the sound comes from raidCenter at pitch 1.0, and no entity is animated.
        class_2338 pos = voice.map(class_1297::method_24515).orElse(raidCenter);
        float pitch = voice.map(VillagerSoundHelper::pitchFor).orElse(ADULT_PITCH);

        broadcast(world, pos, VillagerLine.RAID_DISMAY, pitch);
        voice.ifPresent(villager -> animateTalking(villager, VillagerLine.RAID_DISMAY));
    }

    public static void playCreativeItemNearby(class_3218 world, class_2338 playerPos) {
        findCoolest(world, playerPos, CREATIVE_REACTION_RADIUS).ifPresent(coolest -> playFrom(world, coolest, VillagerLine.CREATIVE_ITEM));
    }

    public static void playCreativeFlyNearby(class_3218 world, class_2338 playerPos) {
        findCoolest(world, playerPos, CREATIVE_REACTION_RADIUS).ifPresent(coolest -> playFrom(world, coolest, VillagerLine.CREATIVE_FLY));
    }

    public static void playCreativeAttack(class_3218 world, class_1646 villager) {
        playFrom(world, villager, VillagerLine.CREATIVE_ATTACK);
    }

    // Plays the given line from the coolest villager in range.
    public static void playLineNearby(class_3218 world, class_2338 pos, VillagerLine line, double radius) {
        findCoolest(world, pos, radius).ifPresent(coolest -> playFrom(world, coolest, line));
    }

    public static void playLine(class_3218 world, class_1646 villager, VillagerLine line) {
        playFrom(world, villager, line);
    }

    // Picks the "coolest" villager by highest trade level, then by experience.
    // Returns empty if none in range.
    private static Optional<class_1646> findCoolest(class_3218 world, class_2338 pos, double radius) {
        List<class_1646> villagers = world.method_8390(class_1646.class,
                new class_238(pos).method_1014(radius),
                class_1309::method_5805);

        // Ranks by method_7231().method_16925(), then by method_19269; for example, with levels 3
        // and 3 and values 10 and 40, the second entity wins.
        return villagers.stream()
                .max(Comparator.<class_1646>comparingInt(v -> v.method_7231().method_16925())
                        .thenComparingInt(class_1646::method_19269));
    }

    private static void playFrom(class_3218 world, class_1646 villager, VillagerLine line) {
        // A refused acquire skips both the sound and the animation.
        if (!SoundGate.tryAcquire(world, line)) {
            return;
        }
        broadcast(world, villager.method_24515(), line, pitchFor(villager));
        animateTalking(villager, line);
    }

    private static float pitchFor(class_1646 villager) {
        // method_6109 returning true gives 1.5; otherwise the pitch is 1.0.
        return villager.method_6109() ? BABY_PITCH : ADULT_PITCH;
    }

    // Keeps the villager's talking animation running for the line's duration.
    private static void animateTalking(class_1646 villager, VillagerLine line) {
        // The tick count comes from the line itself, so the animation length follows whichever
        // VillagerLine was played.
        villager.method_20507(line.durationTicks());
    }

    private static void broadcast(class_3218 world, class_2338 pos, VillagerLine line, float pitch) {
        // Always uses VOLUME 3.0 and category class_3419.field_15254; only the position, line and
        // pitch vary.
        world.method_8396(null, pos, line.sound(), class_3419.field_15254, VOLUME, pitch);
    }
}
