// Stand-in for Minecraft 1.20.1's SimpleRegistry (class_2370); not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2370<T> implements class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    @Override
    public T get(class_2960 id) {
        return entries.get(id);
    }

    @Override
    public <V extends T> V add(class_2960 id, V value) {
        // Unlike Minecraft, adds are not refused once the registry is frozen.
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Already registered: " + id);
        return value;
    }
}
