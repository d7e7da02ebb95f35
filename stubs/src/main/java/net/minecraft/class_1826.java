// Stand-in for Minecraft 1.20.1's SpawnEggItem (class_1826); not the real class.
package net.minecraft;

public class class_1826 extends class_1792 {
    public class_1826(String name) {
        super(name);
    }
}
