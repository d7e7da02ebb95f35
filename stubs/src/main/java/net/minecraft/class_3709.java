// Stand-in for Minecraft 1.20.1's BellBlock (class_3709); not the real class.
package net.minecraft;

public class class_3709 extends class_2248 {
    public class_3709(String name) {
        super(name);
    }

    /** ring, without an entity: the redstone path. */
    public boolean method_33600(class_1937 world, class_2338 pos, class_2350 direction) {
        return method_17026(null, world, pos, direction);
    }

    /** ring: rings only where this bell stands. */
    public boolean method_17026(class_1297 entity, class_1937 world, class_2338 pos, class_2350 direction) {
        return world.getBlockState(pos).method_26204() == this;
    }
}
