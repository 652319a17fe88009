// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

/** client is this player's client copy, or null for a player on another machine. */
public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public LocalPlayer client;
	public int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() {
		return f_8924_.playerAdvancements.computeIfAbsent(name, n -> new PlayerAdvancements(this));
	}

	@Override
	public void m_6915_() {
		f_36096_ = null;
		if (client != null)
			Minecraft.m_91087_().m_91152_(null);
	}
}
