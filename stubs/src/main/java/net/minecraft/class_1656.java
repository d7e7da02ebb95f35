// Stand-in for Minecraft 1.20.1's PlayerAbilities (class_1656); not the real class.
package net.minecraft;

public class class_1656 {
    /** flying */
    public boolean field_7479;
    public boolean creativeMode;
}
