// Stand-in for Minecraft 1.20.1's TradeOffer (class_1914); not the real class.
package net.minecraft;

public class class_1914 {
}
