// Stand-in for Minecraft 1.20.1's Registry (class_2378); not the real class.
package net.minecraft;

public interface class_2378<T> {
    /** The value stored under id, or null. */
    T get(class_2960 id);

    /** Stores the value under id and returns it; a second value under the same id is refused. */
    <V extends T> V add(class_2960 id, V value);

    /** register */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return registry.add(id, entry);
    }
}
