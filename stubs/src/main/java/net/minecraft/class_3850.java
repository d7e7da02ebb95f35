// Stand-in for Minecraft 1.20.1's VillagerData (class_3850); not the real class.
package net.minecraft;

public record class_3850(class_3852 profession, int level) {
    /** getProfession */
    public class_3852 method_16924() {
        return profession;
    }

    /** getLevel */
    public int method_16925() {
        return level;
    }
}
