// Stand-in for Minecraft 1.20.1's ItemPlacementContext (class_1750), with ItemUsageContext (class_1838) folded in; not the real class.
package net.minecraft;

public class class_1750 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_2338 pos;

    public class_1750(class_1937 world, class_1657 player, class_2338 pos) {
        this.world = world;
        this.player = player;
        this.pos = pos;
    }

    /** getPlayer */
    public class_1657 method_8036() {
        return player;
    }

    /** getBlockPos */
    public class_2338 method_8037() {
        return pos;
    }

    /** getWorld */
    public class_1937 method_8045() {
        return world;
    }
}
