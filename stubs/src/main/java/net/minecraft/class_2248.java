// Stand-in for Minecraft 1.20.1's Block (class_2248), with AbstractBlock (class_4970) folded in; not the real class.
package net.minecraft;

public class class_2248 {
    private final String name;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(String name) {
        this.name = name;
    }

    public class_2680 getDefaultState() {
        return defaultState;
    }

    @Override
    public String toString() {
        return name;
    }
}
