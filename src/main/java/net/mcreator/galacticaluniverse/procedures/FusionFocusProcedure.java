/*
 * Handles the focus action for one entity. Depending on its fusion variables, it refuses, restores
 * stability and starts the wait, or reports that the wait is not over. Each outcome is reported to
 * a player as text.
 */
package net.mcreator.galacticaluniverse.procedures;

import net.mcreator.galacticaluniverse.network.GalacticalUniverseModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class FusionFocusProcedure {
	/**
	 * A fused player whose focus has recharged gains 20 stability, capped at 100, and waits 400
	 * ticks for the next focus. FusiontimetickProcedure counts that wait down.
	 */
	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns null and changes nothing.
		if (entity == null)
			return null;
		// A missing capability falls back to a fresh default object that is used only for the
		// checks; the later ifPresent update then finds nothing to change.
		GalacticalUniverseModVariables.PlayerVariables _vars = entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GalacticalUniverseModVariables.PlayerVariables());
		if (!_vars.isFused) {
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("You are not fused!"), false);
		} else if (_vars.fusionFocusCooldown <= 0) {
			// A cooldown at or below zero counts as ready; for example, stability 50 becomes 70
			// and 90 becomes 100, as FusionFocusTest checks.
			entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fusionStability = Math.min(capability.fusionStability + 20, 100);
				capability.fusionFocusCooldown = 400;
				capability.syncPlayerVariables(entity);
			});
			// With true, the tests see this as action bar text, while the not-fused message sent
			// with false arrives as chat.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("Fusion focused"), true);
		} else {
			// A press during the wait changes nothing; in the test, stability stays at 70.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("Focus recharging..."), true);
		}
		// Returns the entity it was given.
		return entity;
	}
}
