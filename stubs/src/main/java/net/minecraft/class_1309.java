// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309); not the real class.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health = 20.0F;
    private boolean sleeping, baby;
    protected boolean dead;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /**
     * Minecraft clamps the value to between 0 and the maximum health; the stub stores it as given.
     */
    public void setHealth(float health) {
        this.health = health;
    }

    public void setSleeping(boolean sleeping) {
        this.sleeping = sleeping;
    }

    public void setBaby(boolean baby) {
        this.baby = baby;
    }

    /** getStackInHand */
    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND);
    }

    /** getHealth */
    public float method_6032() {
        return health;
    }

    /** getMainHandStack */
    public class_1799 method_6047() {
        return method_5998(class_1268.MAIN_HAND);
    }

    /** getMaxHealth */
    public float method_6063() {
        // Minecraft reads the max health attribute, which differs by mob (a cow has 10, an iron
        // golem 100).
        return 20.0F;
    }

    /** onDeath */
    public void method_6078(class_1282 source) {
        dead = true;
    }

    /** getOffHandStack */
    public class_1799 method_6079() {
        return method_5998(class_1268.OFF_HAND);
    }

    /** isBaby */
    public boolean method_6109() {
        return baby;
    }

    /** isSleeping */
    public boolean method_6113() {
        return sleeping;
    }

    /** getEquippedStack */
    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    /** eatFood: the stack is handed back as it is. */
    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        return stack;
    }

    /** damage: takes the amount off the health, and dies at zero. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        // Armor, status effects and the hurt cooldown that Minecraft applies are skipped, so the
        // full amount is taken off.
        health -= amount;
        if (health <= 0) method_6078(source);
        return true;
    }

    @Override
    public boolean method_5805() {
        return !dead && health > 0;
    }
}
