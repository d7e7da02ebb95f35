// Stand-in for Minecraft 1.20.1's BedItem (class_1748); not the real class.
package net.minecraft;

public class class_1748 extends class_1747 {
    public class_1748(class_2248 block) {
        super(block);
    }

    /** place: the bed's own, which does not call BlockItem's. */
    @Override
    public boolean method_7708(class_1750 ctx, class_2680 state) {
        return ctx.method_8045().setBlockState(ctx.method_8037(), state);
    }
}
