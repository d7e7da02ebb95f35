// Stand-in for Minecraft 1.20.1's EntityType (class_1299); not the real class.
package net.minecraft;

public final class class_1299<T> {
    public static final class_1299<?> field_6046 = new class_1299<>("creeper");
    public static final class_1299<?> field_6051 = new class_1299<>("zombie");
    public static final class_1299<?> field_6055 = new class_1299<>("wolf");
    public static final class_1299<?> field_6069 = new class_1299<>("slime");
    public static final class_1299<?> field_6076 = new class_1299<>("wither_skeleton");
    public static final class_1299<?> field_6078 = new class_1299<>("phantom");
    public static final class_1299<?> field_6091 = new class_1299<>("enderman");
    public static final class_1299<?> field_6099 = new class_1299<>("blaze");
    public static final class_1299<?> field_6107 = new class_1299<>("ghast");
    public static final class_1299<?> field_6117 = new class_1299<>("vindicator");
    public static final class_1299<?> field_6123 = new class_1299<>("drowned");
    public static final class_1299<?> field_6137 = new class_1299<>("skeleton");
    public static final class_1299<?> field_6145 = new class_1299<>("witch");
    public static final class_1299<?> field_6146 = new class_1299<>("panda");
    public static final class_1299<?> field_6147 = new class_1299<>("iron_golem");
    public static final class_1299<?> field_16281 = new class_1299<>("cat");
    public static final class_1299<?> field_17943 = new class_1299<>("fox");
    public static final class_1299<?> field_20346 = new class_1299<>("bee");
    public static final class_1299<?> field_22281 = new class_1299<>("piglin");
    public static final class_1299<?> field_28315 = new class_1299<>("axolotl");
    public static final class_1299<?> VILLAGER = new class_1299<>("villager");
    public static final class_1299<?> PLAYER = new class_1299<>("player");
    public static final class_1299<?> SHEEP = new class_1299<>("sheep");
    public static final class_1299<?> COW = new class_1299<>("cow");
    public static final class_1299<?> HORSE = new class_1299<>("horse");
    public static final class_1299<?> BOAT = new class_1299<>("boat");
    public static final class_1299<?> MINECART = new class_1299<>("minecart");
    public static final class_1299<?> LIGHTNING_BOLT = new class_1299<>("lightning_bolt");

    /**
     * Only a name is kept, while Minecraft's EntityType also holds the factory, spawn group and
     * dimensions, so nothing here can size or build an entity.
     */
    private final String name;

    private class_1299(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
