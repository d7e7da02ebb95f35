// Stand-in for Minecraft 1.20.1's CowEntity (class_1430); not the real class.
package net.minecraft;

public class class_1430 extends class_1308 {
    public class_1430(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** interactMob: a bucket is filled, anything else passes. */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return player.method_5998(hand).method_31574(class_1802.field_8550) ? class_1269.SUCCESS : class_1269.PASS;
    }
}
