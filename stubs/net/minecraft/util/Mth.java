// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.util;

public class Mth {
	public static double m_216263_(RandomSource random, double min, double max) {
		return min + random.random.nextDouble() * (max - min);
	}
}
