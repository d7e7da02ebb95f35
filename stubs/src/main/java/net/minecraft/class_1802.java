// Stand-in for Minecraft 1.20.1's Items (class_1802); not the real class.
package net.minecraft;

public final class class_1802 {
    /**
     * Every entry here is a plain Item, even ones that Minecraft builds as subclasses: the torch,
     * cake, shulker box and command blocks are BlockItems there, and the bow is a BowItem. As a
     * result, instanceof checks such as class_1747 fail for these stacks. None of the items are
     * put in a registry, and equality is by object identity.
     */
    public static final class_1792 AIR = new class_1792("air");
    public static final class_1792 POPPY = new class_1792("poppy");
    public static final class_1792 field_8071 = new class_1792("golden_carrot");
    public static final class_1792 field_8077 = new class_1792("barrier");
    public static final class_1792 field_8102 = new class_1792("bow");
    public static final class_1792 field_8175 = new class_1792("saddle");
    public static final class_1792 field_8220 = new class_1792("command_block_minecart");
    public static final class_1792 field_8233 = new class_1792("chorus_fruit");
    public static final class_1792 field_8238 = new class_1792("structure_block");
    public static final class_1792 field_8288 = new class_1792("totem_of_undying");
    public static final class_1792 field_8323 = new class_1792("pufferfish");
    public static final class_1792 field_8367 = new class_1792("enchanted_golden_apple");
    public static final class_1792 field_8436 = new class_1792("splash_potion");
    public static final class_1792 field_8448 = new class_1792("name_tag");
    public static final class_1792 field_8463 = new class_1792("golden_apple");
    public static final class_1792 field_8468 = new class_1792("repeating_command_block");
    public static final class_1792 field_8511 = new class_1792("rotten_flesh");
    public static final class_1792 field_8545 = new class_1792("shulker_box");
    public static final class_1792 field_8547 = new class_1792("trident");
    public static final class_1792 field_8550 = new class_1792("bucket");
    public static final class_1792 field_8556 = new class_1792("diamond_axe");
    public static final class_1792 field_8615 = new class_1792("structure_void");
    public static final class_1792 field_8635 = new class_1792("poisonous_potato");
    public static final class_1792 field_8639 = new class_1792("firework_rocket");
    public static final class_1792 field_8680 = new class_1792("spider_eye");
    public static final class_1792 field_8688 = new class_1792("debug_stick");
    public static final class_1792 field_8766 = new class_1792("suspicious_stew");
    public static final class_1792 field_8791 = new class_1792("wither_skeleton_skull");
    public static final class_1792 field_8799 = new class_1792("chain_command_block");
    public static final class_1792 field_8810 = new class_1792("torch");
    public static final class_1792 field_8833 = new class_1792("elytra");
    public static final class_1792 field_8866 = new class_1792("command_block");
    public static final class_1792 field_8895 = new class_1792("map");
    public static final class_1792 field_16538 = new class_1792("jigsaw");
    public static final class_1792 field_17534 = new class_1792("cake");
    public static final class_1792 field_20417 = new class_1792("honey_bottle");
    public static final class_1792 field_22001 = new class_1792("soul_torch");
    public static final class_1792 field_22022 = new class_1792("netherite_sword");
    public static final class_1792 field_22027 = new class_1792("netherite_helmet");
    public static final class_1792 field_22028 = new class_1792("netherite_chestplate");
    public static final class_1792 field_22029 = new class_1792("netherite_leggings");
    public static final class_1792 field_22030 = new class_1792("netherite_boots");
    public static final class_1792 field_28659 = new class_1792("glow_berries");
    public static final class_1792 field_30904 = new class_1792("light");

    private class_1802() {
    }
}
