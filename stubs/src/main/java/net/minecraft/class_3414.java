// Stand-in for Minecraft 1.20.1's SoundEvent (class_3414); not the real class.
package net.minecraft;

public record class_3414(class_2960 id) {
    /** of */
    public static class_3414 method_47908(class_2960 id) {
        return new class_3414(id);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
