// Stand-in for Minecraft 1.20.1's AbstractHorseEntity (class_1496); not the real class.
package net.minecraft;

public abstract class class_1496 extends class_1308 {
    protected class_1496(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
