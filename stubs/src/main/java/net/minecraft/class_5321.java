// Stand-in for Minecraft 1.20.1's RegistryKey (class_5321); not the real class.
package net.minecraft;

public record class_5321(String name) {
}
