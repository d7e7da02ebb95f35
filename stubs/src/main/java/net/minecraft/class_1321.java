// Stand-in for Minecraft 1.20.1's TameableEntity (class_1321); not the real class.
package net.minecraft;

public abstract class class_1321 extends class_1308 {
    protected class_1321(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** setOwner: taming is the host's, nothing to keep here. */
    public void method_6170(class_1657 player) {
    }
}
