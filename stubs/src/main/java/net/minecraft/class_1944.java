// Stand-in for Minecraft 1.20.1's LightType (class_1944); not the real class.
package net.minecraft;

public enum class_1944 {
    /** BLOCK */
    field_9282
}
