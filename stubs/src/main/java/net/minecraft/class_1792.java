// Stand-in for Minecraft 1.20.1's Item (class_1792); not the real class.
package net.minecraft;

public class class_1792 {
    private final String name;

    public class_1792(String name) {
        this.name = name;
    }

    /** use: a plain item does nothing. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        return new class_1271<>(class_1269.PASS, player.method_5998(hand));
    }

    @Override
    public String toString() {
        return name;
    }
}
