// Stand-in for Minecraft 1.20.1's SheepEntity (class_1472), with Shearable (class_5147) folded in; not the real class.
package net.minecraft;

public class class_1472 extends class_1308 {
    public class_1472(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** sheared: wool and sound are the host's, nothing to keep here. */
    public void method_6636(class_3419 category) {
    }
}
