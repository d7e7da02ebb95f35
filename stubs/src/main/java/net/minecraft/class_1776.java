// Stand-in for Minecraft 1.20.1's EnderPearlItem (class_1776); not the real class.
package net.minecraft;

public class class_1776 extends class_1792 {
    public class_1776(String name) {
        super(name);
    }

    /** use: the throw succeeds. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        return new class_1271<>(class_1269.SUCCESS, player.method_5998(hand));
    }
}
