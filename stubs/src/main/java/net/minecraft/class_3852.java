// Stand-in for Minecraft 1.20.1's VillagerProfession (class_3852); not the real class.
package net.minecraft;

public record class_3852(String id) {
    /** NONE */
    public static final class_3852 field_17051 = new class_3852("none");
    public static final class_3852 FARMER = new class_3852("farmer");
}
