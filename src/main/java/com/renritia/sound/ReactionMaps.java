/*
 * Four fixed lookup tables turn what caused a trigger into the VillagerLine to speak: a placed
 * class_2248, a held or eaten class_1792, or a nearby class_1299. A get on a key with no entry
 * returns null. Every value is a VillagerLine constant, so the first read of any table initializes
 * that enum and, with it, registers every line's sound event, the same effect
 * VillagerLine.register() forces. The chosen line must still pass SoundGate.tryAcquire, which
 * allows one line at a time and applies a cooldown per line.
 */
package com.renritia.sound;

import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;

/**
 * Static registries mapping the blocks, items and mobs involved in a trigger to a specific villager line.
 */
public final class ReactionMaps {
    /**
     * Only static tables live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private ReactionMaps() {}

    /**
     * Map.ofEntries builds this table once, at class initialization, and the result is immutable.
     * A block listed twice would throw IllegalArgumentException, and any exception here fails
     * initialization of the whole class, so none of the four tables can be read. Adding a reaction
     * means one more entry here plus its VillagerLine constant.
     */
    public static final Map<class_2248, VillagerLine> BLOCK_PLACED = Map.ofEntries(
        Map.entry(class_2246.field_10375, VillagerLine.BLOCK_TNT),
        Map.entry(class_2246.field_10540, VillagerLine.BLOCK_OBSIDIAN),
        Map.entry(class_2246.field_10504, VillagerLine.BLOCK_BOOKSHELF),
        Map.entry(class_2246.field_10327, VillagerLine.BLOCK_BEACON),
        Map.entry(class_2246.field_22108, VillagerLine.BLOCK_NETHERITE_BLOCK),
        Map.entry(class_2246.field_10009, VillagerLine.BLOCK_JACK_O_LANTERN),
        Map.entry(class_2246.field_10535, VillagerLine.BLOCK_ANVIL),
        Map.entry(class_2246.field_10485, VillagerLine.BLOCK_ENCHANTING_TABLE),
        Map.entry(class_2246.field_10183, VillagerLine.BLOCK_CAKE),
        Map.entry(class_2246.field_10179, VillagerLine.BLOCK_NOTE_BLOCK),
        Map.entry(class_2246.field_10223, VillagerLine.BLOCK_JUKEBOX),
        Map.entry(class_2246.field_10034, VillagerLine.BLOCK_CHEST),
        Map.entry(class_2246.field_10443, VillagerLine.BLOCK_ENDER_CHEST),
        Map.entry(class_2246.field_10081, VillagerLine.BLOCK_DRAGON_EGG),
        Map.entry(class_2246.field_23152, VillagerLine.BLOCK_RESPAWN_ANCHOR),
        Map.entry(class_2246.field_23261, VillagerLine.BLOCK_LODESTONE),
        Map.entry(class_2246.field_22422, VillagerLine.BLOCK_TARGET),
        Map.entry(class_2246.field_27171, VillagerLine.BLOCK_LIGHTNING_ROD),
        Map.entry(class_2246.field_17563, VillagerLine.BLOCK_COMPOSTER)
    );

    /**
     * Four item keys also appear in FOOD_EATEN but map to different lines there. For example,
     * field_8511 gives ITEM_ROTTEN_FLESH here and FOOD_ROTTEN_FLESH there, and the same holds for
     * field_8680, field_8323 and field_20417. SoundGate keeps its 1200-tick cooldown per
     * VillagerLine, so holding such an item and then eating it are two separate lines with
     * separate cooldowns. A key may repeat across maps, but not within one map.
     */
    public static final Map<class_1792, VillagerLine> ITEM_HELD = Map.ofEntries(
        Map.entry(class_1802.field_8288, VillagerLine.ITEM_TOTEM),
        Map.entry(class_1802.field_8833, VillagerLine.ITEM_ELYTRA),
        Map.entry(class_1802.field_8547, VillagerLine.ITEM_TRIDENT),
        Map.entry(class_1802.field_22022, VillagerLine.ITEM_NETHERITE_SWORD),
        Map.entry(class_1802.field_8367, VillagerLine.ITEM_ENCHANTED_GOLDEN_APPLE),
        Map.entry(class_1802.field_8545, VillagerLine.ITEM_SHULKER_BOX),
        Map.entry(class_1802.field_8448, VillagerLine.ITEM_NAME_TAG),
        Map.entry(class_1802.field_8639, VillagerLine.ITEM_FIREWORK_ROCKET),
        Map.entry(class_1802.field_8895, VillagerLine.ITEM_MAP),
        Map.entry(class_1802.field_8102, VillagerLine.ITEM_BOW),
        Map.entry(class_1802.field_8511, VillagerLine.ITEM_ROTTEN_FLESH),
        Map.entry(class_1802.field_8680, VillagerLine.ITEM_SPIDER_EYE),
        Map.entry(class_1802.field_8323, VillagerLine.ITEM_PUFFERFISH),
        Map.entry(class_1802.field_8556, VillagerLine.ITEM_AXE),
        Map.entry(class_1802.field_8071, VillagerLine.ITEM_GOLDEN_CARROT),
        Map.entry(class_1802.field_20417, VillagerLine.ITEM_HONEY_BOTTLE),
        Map.entry(class_1802.field_8791, VillagerLine.ITEM_WITHER_SKULL),
        Map.entry(class_1802.field_8436, VillagerLine.ITEM_SPLASH_POTION),
        Map.entry(class_1802.field_8175, VillagerLine.ITEM_SADDLE)
    );

    // Eaten items
    public static final Map<class_1792, VillagerLine> FOOD_EATEN = Map.ofEntries(
        Map.entry(class_1802.field_8511, VillagerLine.FOOD_ROTTEN_FLESH),
        Map.entry(class_1802.field_8463, VillagerLine.FOOD_GOLDEN_APPLE),
        Map.entry(class_1802.field_8766, VillagerLine.FOOD_SUSPICIOUS_STEW),
        Map.entry(class_1802.field_8233, VillagerLine.FOOD_CHORUS_FRUIT),
        Map.entry(class_1802.field_20417, VillagerLine.FOOD_HONEY_BOTTLE),
        Map.entry(class_1802.field_8680, VillagerLine.FOOD_SPIDER_EYE),
        Map.entry(class_1802.field_8635, VillagerLine.FOOD_POISONOUS_POTATO),
        Map.entry(class_1802.field_17534, VillagerLine.FOOD_CAKE),
        Map.entry(class_1802.field_8323, VillagerLine.FOOD_PUFFERFISH),
        Map.entry(class_1802.field_28659, VillagerLine.FOOD_GLOW_BERRIES)
    );

    /**
     * The wildcard key type class_1299<?> lets entries with different type arguments share one
     * map. With 20 entries this is the largest table. Like the others it is read-only, so a put
     * would throw UnsupportedOperationException.
     */
    public static final Map<class_1299<?>, VillagerLine> MOB_NEARBY = Map.ofEntries(
        Map.entry(class_1299.field_6046, VillagerLine.MOB_CREEPER),
        Map.entry(class_1299.field_6051, VillagerLine.MOB_ZOMBIE),
        Map.entry(class_1299.field_6137, VillagerLine.MOB_SKELETON),
        Map.entry(class_1299.field_6091, VillagerLine.MOB_ENDERMAN),
        Map.entry(class_1299.field_6145, VillagerLine.MOB_WITCH),
        Map.entry(class_1299.field_6055, VillagerLine.MOB_WOLF),
        Map.entry(class_1299.field_16281, VillagerLine.MOB_CAT),
        Map.entry(class_1299.field_6147, VillagerLine.MOB_IRON_GOLEM),
        Map.entry(class_1299.field_6107, VillagerLine.MOB_GHAST),
        Map.entry(class_1299.field_6099, VillagerLine.MOB_BLAZE),
        Map.entry(class_1299.field_6076, VillagerLine.MOB_WITHER_SKELETON),
        Map.entry(class_1299.field_6069, VillagerLine.MOB_SLIME),
        Map.entry(class_1299.field_22281, VillagerLine.MOB_PIGLIN),
        Map.entry(class_1299.field_28315, VillagerLine.MOB_AXOLOTL),
        Map.entry(class_1299.field_20346, VillagerLine.MOB_BEE),
        Map.entry(class_1299.field_6146, VillagerLine.MOB_PANDA),
        Map.entry(class_1299.field_17943, VillagerLine.MOB_FOX),
        Map.entry(class_1299.field_6078, VillagerLine.MOB_PHANTOM),
        Map.entry(class_1299.field_6123, VillagerLine.MOB_DROWNED),
        Map.entry(class_1299.field_6117, VillagerLine.MOB_VINDICATOR)
    );
}
