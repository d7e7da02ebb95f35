// Stand-in for Minecraft 1.20.1's ItemTags (class_3489); not the real class.
package net.minecraft;

import java.util.Set;

public final class class_3489 {
    /** FLOWERS */
    public static final class_6862<class_1792> field_20344 = new class_6862<>("flowers", Set.of(class_1802.POPPY));

    private class_3489() {
    }
}
