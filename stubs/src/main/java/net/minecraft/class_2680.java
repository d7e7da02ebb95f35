// Stand-in for Minecraft 1.20.1's BlockState (class_2680), with AbstractBlock.AbstractBlockState folded in; not the real class.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    /** getBlock */
    public class_2248 method_26204() {
        return block;
    }
}
