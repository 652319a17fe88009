// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.server;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

import standin.Host;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Set<Advancement> done = new HashSet<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return new AdvancementProgress(done.contains(advancement));
	}

	/**
	 * Grants the whole advancement at once; Minecraft's award takes one criterion name.
	 */
	public void award(Advancement advancement) {
		if (done.add(advancement))
			Host.say(player.name + " has made the advancement " + advancement.id());
	}
}
