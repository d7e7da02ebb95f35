// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657); not the real class.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();

    protected class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    /** isCreative */
    public abstract boolean method_7337();

    /** getAbilities */
    public class_1656 method_31549() {
        return abilities;
    }

    /** onDeath */
    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
    }
}
