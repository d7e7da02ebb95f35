// Stand-in for Minecraft 1.20.1's ActionResult (class_1269); not the real class.
package net.minecraft;

public enum class_1269 {
    SUCCESS, PASS
}
