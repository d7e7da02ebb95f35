// Stand-in for Minecraft 1.20.1's BlockItem (class_1747); not the real class.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block) {
        super(block.toString());
        this.block = block;
    }

    public class_2248 getBlock() {
        return block;
    }

    /** place: sets the state in the world; false when the world refuses it. */
    public boolean method_7708(class_1750 ctx, class_2680 state) {
        return ctx.method_8045().setBlockState(ctx.method_8037(), state);
    }
}
