/*
 * Pins down the rules the jobs depend on: SoundGate timing, how the speaking villager is chosen,
 * the fixed order of player-state, world-ambient and held-item checks, and the cases where a hook
 * has to stay silent. The tests use the TestWorld helpers and JobsTest.place and read results
 * through heard, so every expectation is the exact ordered list of lines and positions played.
 * Where one test needs several scans or placements, it moves time on by 200 between them, and the
 * state helper builds a new world for each case so that cases cannot carry over into each other.
 */
package com.renritia;

import static com.renritia.JobsTest.place;
import static com.renritia.TestWorld.at;
import static com.renritia.TestWorld.heard;
import static com.renritia.TestWorld.player;
import static com.renritia.TestWorld.scan;
import static com.renritia.TestWorld.villager;
import static com.renritia.TestWorld.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renritia.sound.SoundGate;
import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1430;
import net.minecraft.class_1496;
import net.minecraft.class_1646;
import net.minecraft.class_1688;
import net.minecraft.class_1690;
import net.minecraft.class_1747;
import net.minecraft.class_1748;
import net.minecraft.class_1750;
import net.minecraft.class_1776;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3709;
import net.minecraft.class_3765;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_5321;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

/** The rules and branches the jobs rest on. */
class RulesTest {

    @Test
    void soundGateHoldsTheSlotForTheLineAndRefusesARepeatWithin1200Ticks() {
        class_3218 world = world();
        long start = world.method_8510();
        class_1646 other = villager(world, 40, 0);
        VillagerSoundHelper.playLine(world, villager(world, 0, 0), VillagerLine.FIGHT);
        // Both lines are asked for at the same tick; FIGHT takes the slot, so JOBLESS is refused,
        // and the refused villager gets no head shake, as the assertion on its time left shows.
        VillagerSoundHelper.playLine(world, other, VillagerLine.JOBLESS);
        assertEquals(List.of("fight at 0 64 0 pitch 1.0"), heard(world));
        assertEquals(0, other.getHeadRollingTimeLeft());

        // The slot lasts exactly durationTicks from the start: one tick before that end a
        // different line is refused, and at that tick it is granted.
        world.setTime(start + VillagerLine.FIGHT.durationTicks() - 1);
        assertFalse(SoundGate.tryAcquire(world, VillagerLine.JOBLESS));
        world.setTime(start + VillagerLine.FIGHT.durationTicks());
        assertTrue(SoundGate.tryAcquire(world, VillagerLine.JOBLESS));
        // FIGHT itself stays refused through start + 1199 and is granted at start + 1200, so a
        // line cannot repeat within 1200 ticks of being played.
        world.setTime(start + 1199);
        assertFalse(SoundGate.tryAcquire(world, VillagerLine.FIGHT));
        world.setTime(start + 1200);
        assertTrue(SoundGate.tryAcquire(world, VillagerLine.FIGHT));

        // Another save, whose game time is smaller: the last save's ticks hold nothing there.
        class_3218 otherSave = new class_3218(class_1937.OVERWORLD);
        // This world is built directly rather than through world(), so its time is 40, far below
        // the ticks recorded above, and FIGHT is granted there.
        otherSave.setTime(40);
        assertTrue(SoundGate.tryAcquire(otherSave, VillagerLine.FIGHT));
    }

    @Test
    void coolestVillagerHasTheHighestTradeLevelThenTheMostExperience() {
        class_3218 world = world();
        // All three villagers are 5 blocks from the player, so distance decides nothing; this
        // level-3 villager keeps its unset experience, which has to be below 10 for the expected
        // speaker to win.
        villager(world, 5, 0).setVillagerData(new class_3850(class_3852.FARMER, 3));
        class_1646 expert = villager(world, -5, 0);
        expert.setVillagerData(new class_3850(class_3852.FARMER, 2));
        // Level 2 with 1000 experience still loses to level 3 with 10, so trade level is compared
        // before experience.
        expert.setExperience(1000);
        class_1646 coolest = villager(world, 0, 5);
        coolest.setVillagerData(new class_3850(class_3852.FARMER, 3));
        coolest.setExperience(10);
        new class_1776("ender_pearl").method_7836(world, player(world), class_1268.MAIN_HAND);
        assertEquals(List.of("event_use_ender_pearl at 0 64 5 pitch 1.0"), heard(world));
    }

    @Test
    void nobodyInRangeIsSilentExceptTheRaidFromItsCentre() {
        class_3218 world = world();
        villager(world, 40, 0);
        class_3222 player = player(world);
        new class_1776("ender_pearl").method_7836(world, player, class_1268.MAIN_HAND);
        new class_3765(world, new class_2338(-3, 70, 2)).method_16518(player);
        // The villager is 40 blocks from the player, so the pearl stays silent, and about 43.5
        // from the raid centre, so the raid finds no speaker either and plays its line at the
        // centre block instead.
        assertEquals(List.of("raid_dismay at -3 70 2 pitch 1.0"), heard(world));
    }

    @Test
    void playerStateFirstMatchWins() {
        class_5321 overworld = class_1937.OVERWORLD;
        // Each case combines the expected condition with one that is checked later, so the passing
        // cases together fix the order: fire, swimming, horse, boat, minecart, nether, end, low
        // health, full netherite, no armor, deep underground, high in sky, torch in dark,
        // sneaking.
        state("state_on_fire", overworld, p -> {
            p.setOnFire(true);
            p.startRiding(new class_1690(class_1299.BOAT, p.method_37908()));
        });
        state("state_swimming", overworld, p -> {
            p.setSwimming(true);
            p.startRiding(new class_1496(class_1299.HORSE, p.method_37908()) { });
        });
        state("state_riding_horse", overworld, p -> p.startRiding(new class_1496(class_1299.HORSE, p.method_37908()) { }));
        // Riding a boat in the nether gives the boat line, so riding is checked before the
        // dimension.
        state("state_riding_boat", class_1937.field_25180, p -> p.startRiding(new class_1690(class_1299.BOAT, p.method_37908())));
        state("state_riding_minecart", overworld, p -> p.startRiding(new class_1688(class_1299.MINECART, p.method_37908()) { }));
        state("state_in_nether", class_1937.field_25180, p -> p.setHealth(1));
        state("state_in_end", class_1937.field_25181, p -> { });
        // Health 5 is low and the nether case's health of 1 still gives state_in_nether; health 6
        // in the netherite case is not low, so the limit lies between 5 and 6.
        state("state_low_health", overworld, p -> {
            p.setHealth(5);
            p.equipStack(class_1304.field_6169, class_1799.EMPTY);
        });
        // The three slots set here add to the helmet equipped by player(), and at y -40 this still
        // beats both the armor count and the depth checks below.
        state("state_full_netherite_armor", overworld, p -> {
            p.setHealth(6);
            p.equipStack(class_1304.field_6174, new class_1799(class_1802.field_22028));
            p.equipStack(class_1304.field_6172, new class_1799(class_1802.field_22029));
            p.equipStack(class_1304.field_6166, new class_1799(class_1802.field_22030));
            p.setPosition(0, -40, 0);
        });
        state("state_no_armor", overworld, p -> {
            p.equipStack(class_1304.field_6169, class_1799.EMPTY);
            p.setPosition(0, -40, 0);
        });
        // A player at y -33, alone, counts as deep underground.
        state("state_deep_underground", overworld, p -> p.setPosition(0, -33, 0));
        // The item in the main hand must give no line of its own here, since each case expects
        // exactly one line.
        state("state_high_in_sky", overworld, p -> {
            p.setPosition(0, 201, 0);
            p.equipStack(class_1304.MAINHAND, new class_1799(class_1802.field_8810));
        });
        // Block light 5 with sneaking gives torch_in_dark, while light 6 in the next case gives
        // only state_sneaking, so the dark limit sits between 5 and 6.
        state("state_torch_in_dark", overworld, p -> {
            p.equipStack(class_1304.OFFHAND, new class_1799(class_1802.field_22001));
            p.setSneaking(true);
            ((class_3218) p.method_37908()).setBlockLight(p.method_24515(), 5);
        });
        state("state_sneaking", overworld, p -> {
            p.equipStack(class_1304.MAINHAND, new class_1799(class_1802.field_8810));
            p.setSneaking(true);
            ((class_3218) p.method_37908()).setBlockLight(p.method_24515(), 6);
        });
    }

    /**
     * Runs one case in its own world of the given dimension: setup acts on the player first, then
     * a villager is spawned 5 blocks along x at the player's resulting height, so players moved to
     * -40, -33 or 201 stay in range. The expected y comes from the player's block position, for
     * example 201 in the high-in-sky case.
     */
    private static void state(String line, class_5321 dimension, Consumer<class_3222> setup) {
        class_3218 world = world(dimension);
        class_3222 player = player(world);
        setup.accept(player);
        at(new class_1646(class_1299.VILLAGER, world), 5, player.method_23318(), 0);
        scan(world, 0);
        assertEquals(List.of(line + " at 5 " + player.method_24515().method_10264() + " 0 pitch 1.0"), heard(world), line);
    }

    @Test
    void worldAmbientOrderAndTheClearLineOnlyAfterRainOrThunder() {
        class_3218 world = world();
        villager(world, 10, 0);
        player(world);
        world.setTimeOfDay(18000);
        // Time of day 18000 gives weather_midnight and 100 gives weather_sunrise, and both scans
        // run in fair weather, which gives no clear line.
        scan(world, 0);
        world.setTimeOfDay(100);
        scan(world, 200);
        world.setThundering(true);
        world.setRaining(true);
        scan(world, 200);
        // Only thunder is cleared, and rain is still set: the next scan gives
        // weather_clear_after_storm, and the one after gives weather_rain, so the clear line is
        // played once at the end of the storm.
        world.setThundering(false);
        scan(world, 200);
        scan(world, 200);
        assertEquals(List.of("weather_midnight at 10 64 0 pitch 1.0", "weather_sunrise at 10 64 0 pitch 1.0",
                "weather_thunderstorm at 10 64 0 pitch 1.0", "weather_clear_after_storm at 10 64 0 pitch 1.0",
                "weather_rain at 10 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void creativeItemInEitherHandAndSurvivalPlayersIgnored() {
        class_3218 world = world();
        villager(world, 10, 0);
        class_3222 creative = player(world);
        creative.method_31549().creativeMode = true;
        // A creative player holding the spawn egg only in the off hand gives creative_item, so
        // both hands are checked.
        creative.equipStack(class_1304.OFFHAND, new class_1799(new class_1826("zombie_spawn_egg")));
        scan(world, 0);
        class_3218 survivalWorld = world();
        villager(survivalWorld, 10, 0);
        // The item that a creative player holds in JobsTest gives nothing in survival, and the
        // separate world keeps its silence from mixing with the creative world's line.
        player(survivalWorld).equipStack(class_1304.MAINHAND, new class_1799(class_1802.field_8866));
        scan(survivalWorld, 0);
        assertEquals(List.of("creative_item at 10 64 0 pitch 1.0"), heard(world));
        assertEquals(List.of(), heard(survivalWorld));
    }

    @Test
    void heldItemOffhandOnlyWhenTheMainHandGivesNoneAndFlowersByTag() {
        class_3218 world = world();
        villager(world, 5, 0);
        class_3222 player = player(world);
        // This main-hand item gives no line, so the off-hand item is voiced; once a flower is in
        // the main hand it wins, matched by tag as item_flower.
        player.equipStack(class_1304.MAINHAND, new class_1799(class_1802.field_8550));
        player.equipStack(class_1304.OFFHAND, new class_1799(class_1802.field_8833));
        scan(world, 0);
        player.equipStack(class_1304.MAINHAND, new class_1799(class_1802.POPPY));
        scan(world, 200);
        assertEquals(List.of("item_elytra at 5 64 0 pitch 1.0", "item_flower at 5 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void blockPlacedBedThenMappedBlocks() {
        class_3218 world = world();
        villager(world, 5, 0);
        class_3222 player = player(world);
        // The bed goes through a different item class from the one other placements use, and it
        // still gives block_bed.
        place(world, player, new class_2338(1, 64, 1), new class_1748(class_2246.RED_BED));
        world.setTime(world.method_8510() + 200);
        // The second block goes one block higher, 200 ticks later, so the first line no longer
        // blocks it.
        place(world, player, new class_2338(1, 65, 1), new class_1747(class_2246.field_10375));
        assertEquals(List.of("block_bed at 5 64 0 pitch 1.0", "block_tnt at 5 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void creativePlayerHitGetsTheCreativeLine() {
        class_3218 world = world();
        class_3222 player = player(world);
        player.method_31549().creativeMode = true;
        // The same hit as in JobsTest, but from a creative player, gives creative_attack instead
        // of fight.
        villager(world, 1, 0).method_5643(new class_1282(class_8111.PLAYER_ATTACK, player), 1.0F);
        assertEquals(List.of("creative_attack at 1 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void bellRungWithoutAnEntityDingsToo() {
        class_3218 world = world();
        villager(world, 3, 0);
        class_2338 pos = new class_2338(0, 64, 0);
        world.setBlockState(pos, class_2246.BELL.getDefaultState());
        ((class_3709) class_2246.BELL).method_33600(world, pos, class_2350.NORTH);
        assertEquals(List.of("bell_ding at 3 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void hooksStaySilentOutsideTheirCase() {
        class_3218 world = world();
        class_1646 villager = villager(world, 5, 0);
        class_3222 player = player(world);
        // Each call below falls just outside a case that is heard elsewhere: a different food from
        // JobsTest's, and then that same food eaten by a villager rather than a player.
        player.method_18866(world, new class_1799(class_1802.field_8071));
        villager.method_18866(world, new class_1799(class_1802.field_8511));
        // The player's main hand is empty, since player() equips only a helmet, so this cow
        // interaction cannot milk.
        at(new class_1430(class_1299.COW, world), 3, 64, 0).method_5992(player, class_1268.MAIN_HAND);
        // 1.0 damage from the source that kills the player in JobsTest, and fall damage taken by a
        // villager rather than a player.
        player.method_5643(new class_1282(class_8111.PLAYER_ATTACK, null), 1.0F);
        villager.method_5643(new class_1282(class_8111.field_42345, null), 1.0F);
        class_1646 farmer = villager(world, -5, 0);
        // A farmer has a profession, so interacting with it gives no jobless line.
        farmer.setVillagerData(new class_3850(class_3852.FARMER, 1));
        farmer.method_5992(player, class_1268.MAIN_HAND);
        place(world, player, new class_2338(1, 64, 1), new class_1747(class_2246.STONE));
        // Stone gives no line, the block at y 400 is 336 above the villagers, and the same block
        // placed with no player in the context stays silent too.
        place(world, player, new class_2338(1, 400, 1), new class_1747(class_2246.field_10201));
        new class_1747(class_2246.field_10201).method_7708(new class_1750(world, null, new class_2338(2, 64, 1)), class_2246.field_10201.getDefaultState());
        ((class_3709) class_2246.BELL).method_17026(player, world, new class_2338(0, 64, 3), class_2350.NORTH);
        // The bell is rung at 0 64 3, where no bell block was set, and nothing is heard.
        assertEquals(List.of(), heard(world));
    }
}
