/*
 * Most tests build a fresh world with the TestWorld helpers and spawn villagers, usually with one
 * player at 0 64 0. Each then fires a single trigger, either as a world tick through scan or as a
 * direct call on an item, block or entity, and compares heard with the exact list of lines
 * expected. Each expected string carries the speaker's position and pitch, so it also fixes which
 * villager answered and that no one else did. The first test checks what start-up registered, and
 * the last checks sounds.json and the sound files against the same VillagerLine enum.
 */
package com.renritia;

import static com.renritia.TestWorld.at;
import static com.renritia.TestWorld.heard;
import static com.renritia.TestWorld.player;
import static com.renritia.TestWorld.scan;
import static com.renritia.TestWorld.villager;
import static com.renritia.TestWorld.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renritia.sound.VillagerLine;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1430;
import net.minecraft.class_1472;
import net.minecraft.class_1538;
import net.minecraft.class_1646;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1771;
import net.minecraft.class_1776;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1914;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3709;
import net.minecraft.class_3765;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

/** One test a job of shared/JOBS.md, fired the way the host fires it. */
class JobsTest {

    @Test
    void job00StartRegistersEveryLineAndTheWatchers() {
        for (VillagerLine line : VillagerLine.values()) {
            // The id is built from the enum name, lower-cased under Locale.ROOT so the result does
            // not depend on the default locale; FIGHT, for example, must resolve as
            // renritia:villager_fight, and assertSame requires the registry to hold the very
            // object line.sound() returns.
            class_2960 id = new class_2960("renritia", "villager_" + line.name().toLowerCase(Locale.ROOT));
            assertSame(line.sound(), class_7923.field_41172.get(id), id.toString());
        }
        // The count covers every listener on the shared END_WORLD_TICK event, so adding or
        // dropping any registration changes this 7.
        assertEquals(7, ServerTickEvents.END_WORLD_TICK.listeners().size());
    }

    @Test
    void job01SheepInsult() {
        class_3218 world = world();
        villager(world, 3, 0);
        // The sheep is 3 blocks from the player but about 4.2 from the villager at 3 64 0, and the
        // line is played from the villager, not the sheep; scan(world, 0) ticks at the world's
        // current time, which TestWorld keeps on a multiple of 40.
        at(new class_1472(class_1299.SHEEP, world), 0, 64, -3);
        player(world);
        scan(world, 0);
        assertEquals(List.of("sheep_insult at 3 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job02CreativeFlyingComesBeforeTheHeldItem() {
        class_3218 world = world();
        villager(world, 10, 0);
        class_3222 player = player(world);
        player.method_31549().creativeMode = true;
        // Both flags are set on the same object while an item is also held, and only creative_fly
        // is heard, so the flying check comes first and leaves no held-item line in that scan.
        player.method_31549().field_7479 = true;
        player.equipStack(class_1304.MAINHAND, new class_1799(class_1802.field_8866));
        scan(world, 0);
        assertEquals(List.of("creative_fly at 10 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job03HeldItemMainHandFirst() {
        class_3218 world = world();
        villager(world, 5, 0);
        class_3222 player = player(world);
        player.equipStack(class_1304.MAINHAND, new class_1799(class_1802.field_8288));
        // This off-hand item gives item_elytra on its own (see RulesTest), yet only the main
        // hand's totem is heard, so the main hand is checked first.
        player.equipStack(class_1304.OFFHAND, new class_1799(class_1802.field_8833));
        scan(world, 0);
        assertEquals(List.of("item_totem at 5 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job04MobNearby() {
        class_3218 world = world();
        villager(world, 3, 0);
        // No player is spawned, so the mob check works without one; the mob stands 6 blocks from
        // the villager.
        at(new class_1308(class_1299.field_6051, world), 9, 64, 0);
        scan(world, 0);
        assertEquals(List.of("mob_zombie at 3 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job05PlayerStateSleepingThenWakingUp() {
        class_3218 world = world();
        villager(world, 4, 0);
        class_3222 player = player(world);
        player.setSleeping(true);
        scan(world, 0);
        // The second scan lands 200 ticks later with the player awake, and event_wake_up comes
        // from that change between the two scans, so the sleeping state has to be remembered from
        // one scan to the next.
        player.setSleeping(false);
        scan(world, 200);
        assertEquals(List.of("state_sleeping at 4 64 0 pitch 1.0", "event_wake_up at 4 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job06Thunderstorm() {
        class_3218 world = world();
        villager(world, 12, 0);
        player(world);
        // Rain and thunder are both set here; RulesTest covers what is heard once thunder alone is
        // cleared.
        world.setRaining(true);
        world.setThundering(true);
        scan(world, 0);
        assertEquals(List.of("weather_thunderstorm at 12 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job07LightningNearbyOnATenTickScan() {
        class_3218 world = world();
        villager(world, 0, 0);
        at(new class_1538(class_1299.LIGHTNING_BOLT, world), 15, 64, 0);
        // A scan 10 ticks past a multiple of 40 lands on a tick divisible by 10 but not by 40, and
        // the lightning check must fire there; the bolt is 15 blocks from the villager and no
        // player exists.
        scan(world, 10);
        assertEquals(List.of("event_lightning_nearby at 0 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job08BellRungByAPlayerReachesEveryVillagerWithin50() {
        class_3218 world = world();
        // Distances from the bell are 10, 40 and 60, so the villager at 60 is past 50 and stays
        // quiet, while the baby at 40 answers at pitch 1.5 instead of 1.0.
        villager(world, 10, 0);
        villager(world, -40, 0).setBaby(true);
        villager(world, 60, 0);
        class_2338 pos = new class_2338(0, 64, 0);
        world.setBlockState(pos, class_2246.BELL.getDefaultState());
        ((class_3709) class_2246.BELL).method_17026(player(world), world, pos, class_2350.NORTH);
        // Both lines come from one ring, in the order the villagers were spawned.
        assertEquals(List.of("bell_ding at 10 64 0 pitch 1.0", "bell_ding at -40 64 0 pitch 1.5"), heard(world));
    }

    @Test
    void job09ShowOffBlockPlaced() {
        class_3218 world = world();
        villager(world, 0, 15);
        // The block goes in at 2 64 0 and the only villager is at 0 64 15, about 15.1 blocks from
        // it, and that villager answers.
        place(world, player(world), new class_2338(2, 64, 0), new class_1747(class_2246.field_10234));
        assertEquals(List.of("show_off at 0 64 15 pitch 1.0"), heard(world));
    }

    @Test
    void job10EnderPearl() {
        class_3218 world = world();
        villager(world, 6, 0);
        new class_1776("ender_pearl").method_7836(world, player(world), class_1268.MAIN_HAND);
        assertEquals(List.of("event_use_ender_pearl at 6 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job11FoodEaten() {
        class_3218 world = world();
        villager(world, 6, 0);
        player(world).method_18866(world, new class_1799(class_1802.field_8511));
        assertEquals(List.of("food_rotten_flesh at 6 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job12MilkCowNearTheCow() {
        class_3218 world = world();
        villager(world, 20, 0);
        class_1430 cow = at(new class_1430(class_1299.COW, world), 10, 64, 0);
        class_3222 player = player(world);
        player.equipStack(class_1304.OFFHAND, new class_1799(class_1802.field_8550));
        // The villager is 10 blocks from the cow and 20 from the player, and the item sits in the
        // off hand, which is the hand this interaction names.
        cow.method_5992(player, class_1268.OFF_HAND);
        assertEquals(List.of("event_milk_cow at 20 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job13ServerPlayerDeath() {
        class_3218 world = world();
        villager(world, 15, 0);
        class_3222 player = player(world);
        // The damage source has no attacker, and 100 is dealt; RulesTest deals 1.0 from the same
        // source and hears nothing.
        player.method_5643(new class_1282(class_8111.PLAYER_ATTACK, null), 100.0F);
        assertEquals(List.of("event_player_death_nearby at 15 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job14FallDamage() {
        class_3218 world = world();
        villager(world, 6, 0);
        player(world).method_5643(new class_1282(class_8111.field_42345, null), 2.0F);
        assertEquals(List.of("event_fall_damage at 6 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job15RaidStart() {
        class_3218 world = world();
        villager(world, 30, 0);
        // The raid is centred on 0 64 0 and started for the player; a villager 30 blocks away
        // still hears it.
        new class_3765(world, new class_2338(0, 64, 0)).method_16518(player(world));
        assertEquals(List.of("raid_dismay at 30 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job16ShearSheep() {
        class_3218 world = world();
        villager(world, 20, 0);
        // No player exists; the shear call passes the same sound category that heard requires of
        // every played sound, with the villager 10 blocks from the sheep.
        at(new class_1472(class_1299.SHEEP, world), 10, 64, 0).method_6636(class_3419.field_15254);
        assertEquals(List.of("event_shear_sheep at 20 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job17TamePet() {
        class_3218 world = world();
        villager(world, 20, 0);
        // The empty anonymous body gives a subclass instance to tame; the pet is 10 blocks from
        // the villager.
        at(new class_1321(class_1299.field_6055, world) { }, 10, 64, 0).method_6170(player(world));
        assertEquals(List.of("event_tame_pet at 20 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job18ThrowEgg() {
        class_3218 world = world();
        villager(world, 6, 0);
        new class_1771("egg").method_7836(world, player(world), class_1268.MAIN_HAND);
        assertEquals(List.of("event_throw_egg at 6 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job19TradeComplete() {
        class_3218 world = world();
        class_1646 trader = villager(world, 40, 0);
        // No player exists, and the trading villager, 40 blocks from the origin, voices its own
        // completed trade on an empty offer.
        trader.method_18008(new class_1914());
        assertEquals(List.of("event_trade_complete at 40 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job20SurvivalPlayerHitsAVillager() {
        class_3218 world = world();
        class_1646 hit = villager(world, 1, 0);
        hit.method_5643(new class_1282(class_8111.PLAYER_ATTACK, player(world)), 1.0F);
        assertEquals(List.of("fight at 1 64 0 pitch 1.0"), heard(world));
        // The hit villager's head shake is set to exactly the FIGHT line's length, so changing
        // that length changes the animation as well.
        assertEquals(VillagerLine.FIGHT.durationTicks(), hit.getHeadRollingTimeLeft());
    }

    @Test
    void job21JoblessVillager() {
        class_3218 world = world();
        // This villager has no profession set, and a main-hand interaction gives jobless, while
        // RulesTest shows that a farmer stays silent.
        villager(world, 1, 0).method_5992(player(world), class_1268.MAIN_HAND);
        assertEquals(List.of("jobless at 1 64 0 pitch 1.0"), heard(world));
    }

    @Test
    void job22SoundsJsonNamesEveryLineAndItsFile() throws Exception {
        JsonObject sounds;
        // A missing sounds.json gives a null stream, and the reader constructor then throws, so
        // the test fails before any assertion.
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/assets/renritia/sounds.json"), StandardCharsets.UTF_8)) {
            sounds = new JsonParser().parse(in).getAsJsonObject();
        }
        // Equal counts mean sounds.json holds no entry beyond one per line, given that each line's
        // entry is also looked up below.
        assertEquals(VillagerLine.values().length, sounds.entrySet().size());
        for (VillagerLine line : VillagerLine.values()) {
            String name = line.sound().id().path();
            // Each entry is keyed by the path of the line's sound id, and its first listed sound
            // must read the same as that sound's toString.
            assertEquals(line.sound().toString(), sounds.getAsJsonObject(name).getAsJsonArray("sounds").get(0).getAsString());
            // The .ogg is looked up on the class path under the same path, so a line without its
            // audio file fails here, named by that path.
            assertNotNull(getClass().getResource("/assets/renritia/sounds/" + name + ".ogg"), name);
        }
    }

    /**
     * Places the item's block in its default state through a placement context built from world,
     * player and position; RulesTest imports this too, so both classes place blocks the same way.
     */
    static void place(class_3218 world, class_3222 player, class_2338 pos, class_1747 item) {
        item.method_7708(new class_1750(world, player, pos), item.getBlock().getDefaultState());
    }
}
