// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The client's copy of its player; server is the player it mirrors. */
public class LocalPlayer extends Player {
	public final ServerPlayer server;

	public LocalPlayer(Level level, ServerPlayer server) {
		super(level, server.name);
		this.server = server;
		server.client = this;
		setPos(server.x, server.y, server.z);
	}

	@Override
	public void m_6915_() {
		Minecraft.m_91087_().m_91152_(null);
		server.f_36096_ = null;
	}
}
