// Stand-in for Minecraft 1.20.1's ItemStack (class_1799); not the real class.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR);

    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /** getItem */
    public class_1792 method_7909() {
        return item;
    }

    /** isEmpty */
    public boolean method_7960() {
        return item == class_1802.AIR;
    }

    /** isIn */
    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.values().contains(item);
    }

    /** isOf */
    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }
}
