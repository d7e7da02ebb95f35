// Stand-in for Minecraft 1.20.1's Blocks (class_2246); not the real class.
package net.minecraft;

public final class class_2246 {
    /**
     * These blocks are only built here and are not registered in any block registry, unlike
     * Minecraft's Blocks, which registers each one as it is created.
     */
    public static final class_2248 AIR = new class_2248("air");
    public static final class_2248 STONE = new class_2248("stone");
    public static final class_2248 RED_BED = new class_2244("red_bed");
    public static final class_2248 BELL = new class_3709("bell");
    /**
     * Each of these is a plain named block with no behaviour of its own, whereas in Minecraft
     * blocks such as the chest, cake, TNT and anvil have their own block classes.
     */
    public static final class_2248 field_10009 = new class_2248("jack_o_lantern");
    public static final class_2248 field_10034 = new class_2248("chest");
    public static final class_2248 field_10081 = new class_2248("dragon_egg");
    public static final class_2248 field_10085 = new class_2248("iron_block");
    public static final class_2248 field_10179 = new class_2248("note_block");
    public static final class_2248 field_10183 = new class_2248("cake");
    public static final class_2248 field_10201 = new class_2248("diamond_block");
    public static final class_2248 field_10223 = new class_2248("jukebox");
    public static final class_2248 field_10234 = new class_2248("emerald_block");
    public static final class_2248 field_10327 = new class_2248("beacon");
    public static final class_2248 field_10375 = new class_2248("tnt");
    public static final class_2248 field_10443 = new class_2248("ender_chest");
    public static final class_2248 field_10485 = new class_2248("enchanting_table");
    public static final class_2248 field_10504 = new class_2248("bookshelf");
    public static final class_2248 field_10535 = new class_2248("anvil");
    public static final class_2248 field_10540 = new class_2248("obsidian");
    public static final class_2248 field_17563 = new class_2248("composter");
    public static final class_2248 field_22108 = new class_2248("netherite_block");
    public static final class_2248 field_22422 = new class_2248("target");
    public static final class_2248 field_23152 = new class_2248("respawn_anchor");
    public static final class_2248 field_23261 = new class_2248("lodestone");
    public static final class_2248 field_27171 = new class_2248("lightning_rod");

    private class_2246() {
    }
}
