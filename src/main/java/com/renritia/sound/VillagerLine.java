/*
 * Each constant pairs a sound name with a playback length in ticks. While the enum initializes,
 * each constant registers a sound event for its name and hands it out through sound().
 * Construction runs for every constant, in declaration order, the first time the enum is touched,
 * whether through register(), a ReactionMaps table or any single constant. SoundGate reads
 * durationTicks() to decide how long the single speech slot stays taken, and it uses the constant
 * itself as the cooldown key. For example, if BLOCK_TNT (104 ticks) is granted at game tick 5000,
 * every line is refused until tick 5104 and BLOCK_TNT itself until tick 6200.
 */
package com.renritia.sound;

import com.renritia.RenriTiaMod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * Every speech line the mod can play. Each constant registers a sound event in the
 * {@code renritia} namespace under the given name.
 */
public enum VillagerLine {

    // General
    SHOW_OFF("villager_show_off", 33),
    JOBLESS("villager_jobless", 40),
    /**
     * At 91 ticks, about 4.5 seconds at 20 ticks per second, this line holds the speech slot
     * longer than any other constant except BLOCK_TNT.
     */
    FIGHT("villager_fight", 91),
    SHEEP_INSULT("villager_sheep_insult", 69),
    BELL_DING("villager_bell_ding", 43),
    RAID_DISMAY("villager_raid_dismay", 42),

    // Creative mode reactions
    CREATIVE_ITEM("villager_creative_item", 83),
    CREATIVE_FLY("villager_creative_fly", 75),
    CREATIVE_ATTACK("villager_creative_attack", 85),

    // Block reactions
    BLOCK_TNT("villager_block_tnt", 104),
    /**
     * At 21 ticks this is the shortest line of all, so the next line may start 21 ticks after this
     * one is granted.
     */
    BLOCK_OBSIDIAN("villager_block_obsidian", 21),
    BLOCK_BOOKSHELF("villager_block_bookshelf", 51),
    BLOCK_BEACON("villager_block_beacon", 66),
    BLOCK_NETHERITE_BLOCK("villager_block_netherite_block", 71),
    BLOCK_BED("villager_block_bed", 75),
    BLOCK_JACK_O_LANTERN("villager_block_jack_o_lantern", 45),
    BLOCK_ANVIL("villager_block_anvil", 45),
    BLOCK_ENCHANTING_TABLE("villager_block_enchanting_table", 55),
    BLOCK_CAKE("villager_block_cake", 55),
    BLOCK_NOTE_BLOCK("villager_block_note_block", 53),
    BLOCK_JUKEBOX("villager_block_jukebox", 45),
    BLOCK_CHEST("villager_block_chest", 41),
    BLOCK_ENDER_CHEST("villager_block_ender_chest", 62),
    BLOCK_DRAGON_EGG("villager_block_dragon_egg", 76),
    BLOCK_RESPAWN_ANCHOR("villager_block_respawn_anchor", 55),
    BLOCK_LODESTONE("villager_block_lodestone", 43),
    BLOCK_TARGET("villager_block_target", 65),
    BLOCK_LIGHTNING_ROD("villager_block_lightning_rod", 56),
    BLOCK_COMPOSTER("villager_block_composter", 50),

    // Item reactions
    ITEM_TOTEM("villager_item_totem", 69),
    ITEM_ELYTRA("villager_item_elytra", 83),
    ITEM_TRIDENT("villager_item_trident", 65),
    ITEM_NETHERITE_SWORD("villager_item_netherite_sword", 59),
    ITEM_ENCHANTED_GOLDEN_APPLE("villager_item_enchanted_golden_apple", 54),
    ITEM_SHULKER_BOX("villager_item_shulker_box", 46),
    ITEM_NAME_TAG("villager_item_name_tag", 56),
    ITEM_FIREWORK_ROCKET("villager_item_firework_rocket", 40),
    ITEM_MAP("villager_item_map", 70),
    ITEM_BOW("villager_item_bow", 40),
    /**
     * This is a separate constant from FOOD_ROTTEN_FLESH, with its own identifier and its own
     * cooldown entry in SoundGate, even though ReactionMaps keys both by the same item.
     */
    ITEM_ROTTEN_FLESH("villager_item_rotten_flesh", 44),
    ITEM_SPIDER_EYE("villager_item_spider_eye", 66),
    ITEM_PUFFERFISH("villager_item_pufferfish", 60),
    ITEM_AXE("villager_item_axe", 52),
    ITEM_GOLDEN_CARROT("villager_item_golden_carrot", 50),
    ITEM_HONEY_BOTTLE("villager_item_honey_bottle", 33),
    ITEM_FLOWER("villager_item_flower", 33),
    ITEM_WITHER_SKULL("villager_item_wither_skull", 45),
    ITEM_SPLASH_POTION("villager_item_splash_potion", 47),
    ITEM_SADDLE("villager_item_saddle", 38),

    // Food reactions
    FOOD_ROTTEN_FLESH("villager_food_rotten_flesh", 50),
    FOOD_GOLDEN_APPLE("villager_food_golden_apple", 46),
    FOOD_SUSPICIOUS_STEW("villager_food_suspicious_stew", 58),
    FOOD_CHORUS_FRUIT("villager_food_chorus_fruit", 62),
    FOOD_HONEY_BOTTLE("villager_food_honey_bottle", 45),
    FOOD_SPIDER_EYE("villager_food_spider_eye", 43),
    FOOD_POISONOUS_POTATO("villager_food_poisonous_potato", 50),
    FOOD_CAKE("villager_food_cake", 42),
    FOOD_PUFFERFISH("villager_food_pufferfish", 58),
    FOOD_GLOW_BERRIES("villager_food_glow_berries", 46),

    // Mob reactions
    MOB_CREEPER("villager_mob_creeper", 64),
    MOB_ZOMBIE("villager_mob_zombie", 54),
    MOB_SKELETON("villager_mob_skeleton", 57),
    MOB_ENDERMAN("villager_mob_enderman", 40),
    MOB_WITCH("villager_mob_witch", 60),
    MOB_WOLF("villager_mob_wolf", 40),
    MOB_CAT("villager_mob_cat", 46),
    MOB_IRON_GOLEM("villager_mob_iron_golem", 56),
    MOB_GHAST("villager_mob_ghast", 50),
    MOB_BLAZE("villager_mob_blaze", 63),
    MOB_WITHER_SKELETON("villager_mob_wither_skeleton", 45),
    MOB_SLIME("villager_mob_slime", 35),
    MOB_PIGLIN("villager_mob_piglin", 58),
    MOB_AXOLOTL("villager_mob_axolotl", 60),
    MOB_BEE("villager_mob_bee", 37),
    MOB_PANDA("villager_mob_panda", 38),
    MOB_FOX("villager_mob_fox", 50),
    MOB_PHANTOM("villager_mob_phantom", 37),
    MOB_DROWNED("villager_mob_drowned", 53),
    MOB_VINDICATOR("villager_mob_vindicator", 52),

    // State reactions
    STATE_ON_FIRE("villager_state_on_fire", 66),
    STATE_SWIMMING("villager_state_swimming", 30),
    STATE_RIDING_HORSE("villager_state_riding_horse", 50),
    STATE_RIDING_BOAT("villager_state_riding_boat", 27),
    STATE_RIDING_MINECART("villager_state_riding_minecart", 40),
    STATE_SLEEPING("villager_state_sleeping", 41),
    STATE_IN_NETHER("villager_state_in_nether", 57),
    STATE_IN_END("villager_state_in_end", 65),
    STATE_LOW_HEALTH("villager_state_low_health", 69),
    STATE_FULL_NETHERITE_ARMOR("villager_state_full_netherite_armor", 52),
    STATE_NO_ARMOR("villager_state_no_armor", 56),
    STATE_DEEP_UNDERGROUND("villager_state_deep_underground", 53),
    STATE_HIGH_IN_SKY("villager_state_high_in_sky", 59),
    STATE_TORCH_IN_DARK("villager_state_torch_in_dark", 38),
    STATE_SNEAKING("villager_state_sneaking", 75),

    // Weather & time
    WEATHER_THUNDERSTORM("villager_weather_thunderstorm", 51),
    WEATHER_MIDNIGHT("villager_weather_midnight", 53),
    WEATHER_SUNRISE("villager_weather_sunrise", 41),
    WEATHER_RAIN("villager_weather_rain", 70),
    WEATHER_CLEAR_AFTER_STORM("villager_weather_clear_after_storm", 38),

    // Events
    EVENT_SHEAR_SHEEP("villager_event_shear_sheep", 73),
    EVENT_MILK_COW("villager_event_milk_cow", 40),
    EVENT_TAME_PET("villager_event_tame_pet", 43),
    EVENT_THROW_EGG("villager_event_throw_egg", 45),
    EVENT_USE_ENDER_PEARL("villager_event_use_ender_pearl", 66),
    EVENT_LIGHTNING_NEARBY("villager_event_lightning_nearby", 46),
    EVENT_PLAYER_DEATH_NEARBY("villager_event_player_death_nearby", 55),
    EVENT_TRADE_COMPLETE("villager_event_trade_complete", 41),
    EVENT_FALL_DAMAGE("villager_event_fall_damage", 53),
    /**
     * The semicolon closes the constant list. Any constant added above it is registered with the
     * others during the same class initialization, and it needs a duration for SoundGate's busy
     * window.
     */
    EVENT_WAKE_UP("villager_event_wake_up", 44);

    /**
     * Holds the object returned by the registration call in the constructor, so every caller
     * reuses that one instance.
     */
    private final class_3414 sound;
    /**
     * Length of the busy window SoundGate sets when this line is granted; across the constants it
     * ranges from 21 to 104 ticks.
     */
    private final int durationTicks;

    /**
     * Runs once per constant during the enum's static initialization, before any constant is
     * visible to other code. An exception here fails initialization of the whole enum.
     */
    VillagerLine(String name, int durationTicks) {
        // The name becomes the path of the identifier renritia:<name>. It must be unique
        // across constants and limited to characters identifier paths accept, such as lowercase
        // letters and underscores.
        class_2960 id = new class_2960(RenriTiaMod.MOD_ID, name);
        // Creates the sound event for the identifier and registers it under that same identifier
        // in class_7923.field_41172. The registered object is what sound() later returns.
        this.sound = class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
        this.durationTicks = durationTicks;
    }

    public class_3414 sound() {
        return sound;
    }

    /** Approximate length of the recording in server ticks (20 ticks = 1 second). */
    public int durationTicks() {
        // SoundGate.tryAcquire adds this to the current game time to find the earliest tick at
        // which any line may start again.
        return durationTicks;
    }

    /** Forces class-loading of this enum so every line's sound event is registered before play. */
    public static void register() {
        // The returned array is thrown away, because only the side effect matters. Calling this
        // again does nothing new, since class initialization happens only once.
        values();
    }
}
