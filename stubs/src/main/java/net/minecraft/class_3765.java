// Stand-in for Minecraft 1.20.1's Raid (class_3765); not the real class.
package net.minecraft;

public class class_3765 {
    private final class_3218 world;
    private final class_2338 center;

    public class_3765(class_3218 world, class_2338 center) {
        this.world = world;
        this.center = center;
    }

    /** getCenter */
    public class_2338 method_16495() {
        return center;
    }

    /** start: the waves are the host's, none here. */
    public void method_16518(class_1657 player) {
    }

    /** getWorld */
    public class_1937 method_16831() {
        return world;
    }
}
