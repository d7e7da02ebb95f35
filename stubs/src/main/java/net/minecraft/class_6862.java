// Stand-in for Minecraft 1.20.1's TagKey (class_6862), holding its members; not the real class.
package net.minecraft;

import java.util.Set;

public record class_6862<T>(String id, Set<T> values) {
}
