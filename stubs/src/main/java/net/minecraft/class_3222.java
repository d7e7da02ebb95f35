// Stand-in for Minecraft 1.20.1's ServerPlayerEntity (class_3222); not the real class.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world);
    }

    /** isCreative */
    @Override
    public boolean method_7337() {
        return method_31549().creativeMode;
    }

    /** onDeath: the server player's own, which does not call PlayerEntity's. */
    @Override
    public void method_6078(class_1282 source) {
        dead = true;
    }
}
