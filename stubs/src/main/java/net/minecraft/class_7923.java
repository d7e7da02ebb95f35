// Stand-in for Minecraft 1.20.1's Registries (class_7923); not the real class.
package net.minecraft;

public final class class_7923 {
    /** SOUND_EVENT */
    public static final class_2378<class_3414> field_41172 = new class_2370<>();

    private class_7923() {
    }
}
