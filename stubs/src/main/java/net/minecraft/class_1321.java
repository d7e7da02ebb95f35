// Stand-in for Minecraft 1.20.1's TameableEntity (class_1321); not the real class.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1308 {
    private UUID owner;

    protected class_1321(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** setOwner */
    public void method_6170(class_1657 player) {
        owner = player.method_5667();
    }
}
