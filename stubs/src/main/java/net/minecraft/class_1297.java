// Stand-in for Minecraft 1.20.1's Entity (class_1297), with EntityLike (class_5568) folded in; not the real class.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    protected final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_1297 vehicle;
    private boolean onFire, swimming, sneaking;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void startRiding(class_1297 vehicle) {
        this.vehicle = vehicle;
    }

    public void setOnFire(boolean onFire) {
        this.onFire = onFire;
    }

    public void setSwimming(boolean swimming) {
        this.swimming = swimming;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** getUuid */
    public UUID method_5667() {
        return uuid;
    }

    /** getBoundingBox: 0.6 wide and 1.8 high for every entity here. */
    public class_238 method_5829() {
        // Minecraft takes an entity's box size from its type's dimensions, so a cow, for example,
        // has a different box there.
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    /** getBlockPos */
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** isSwimming */
    public boolean method_5681() {
        return swimming;
    }

    /** isSneaking */
    public boolean method_5715() {
        return sneaking;
    }

    /** isAlive */
    public boolean method_5805() {
        // Minecraft's plain Entity reports alive until it is removed from the world, not
        // unconditionally as here.
        return true;
    }

    /** isOnFire */
    public boolean method_5809() {
        return onFire;
    }

    /** getVehicle */
    public class_1297 method_5854() {
        return vehicle;
    }

    /** getType */
    public class_1299<?> method_5864() {
        return type;
    }

    /** damage: plain entities take none. */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** getWorld */
    public class_1937 method_37908() {
        return world;
    }

    /** getX */
    public double method_23317() {
        return x;
    }

    /** getY */
    public double method_23318() {
        return y;
    }

    /** getZ */
    public double method_23321() {
        return z;
    }
}
