// Stand-in for Minecraft 1.20.1's EquipmentSlot (class_1304); not the real class.
package net.minecraft;

public enum class_1304 {
    MAINHAND, OFFHAND,
    /** FEET */
    field_6166,
    /** HEAD */
    field_6169,
    /** LEGS */
    field_6172,
    /** CHEST */
    field_6174
}
