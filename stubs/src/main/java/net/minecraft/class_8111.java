// Stand-in for Minecraft 1.20.1's DamageTypes (class_8111); not the real class.
package net.minecraft;

public interface class_8111 {
    /** FALL */
    class_5321 field_42345 = new class_5321("fall");
    class_5321 PLAYER_ATTACK = new class_5321("player_attack");
}
