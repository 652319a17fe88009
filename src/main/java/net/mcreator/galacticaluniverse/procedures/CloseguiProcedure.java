/*
 * Calls m_6915_ on the entity when it is a player and returns the entity, or null for null input.
 */
package net.mcreator.galacticaluniverse.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CloseguiProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		if (entity instanceof Player _player)
			_player.m_6915_();
		return entity;
	}
}
