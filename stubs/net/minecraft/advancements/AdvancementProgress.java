// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.advancements;

public record AdvancementProgress(boolean done) {
	public boolean m_8193_() {
		return done;
	}
}
