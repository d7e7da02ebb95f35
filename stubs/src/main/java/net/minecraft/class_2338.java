// Stand-in for Minecraft 1.20.1's BlockPos (class_2338), with Vec3i (class_2382) folded in; not the real class.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    /** getY */
    public int method_10264() {
        return y;
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
