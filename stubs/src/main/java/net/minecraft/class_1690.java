// Stand-in for Minecraft 1.20.1's BoatEntity (class_1690); not the real class.
package net.minecraft;

public class class_1690 extends class_1297 {
    public class_1690(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
