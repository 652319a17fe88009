// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

import standin.Host;

public class ServerLevel extends Level {
	public ServerLevel(String dimension, MinecraftServer server) {
		super(dimension, server);
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Host.say("particles x" + count + " at " + Host.num(x) + " " + Host.num(y) + " " + Host.num(z));
		// Minecraft instead returns the number of players sent the particles.
		return count;
	}
}
