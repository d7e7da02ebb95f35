// Stand-in for Minecraft 1.20.1's BedBlock (class_2244); not the real class.
package net.minecraft;

public class class_2244 extends class_2248 {
    public class_2244(String name) {
        super(name);
    }
}
