// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
	public double m_7098_() {
		return y;
	}
}
