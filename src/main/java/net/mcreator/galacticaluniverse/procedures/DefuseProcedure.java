/*
 * Undoes a fusion: if the entity's variables say it is fused, NormalUnfusionProcedure does the
 * work; otherwise a player is told it is not fused. Returns the entity, or null for null input.
 */
package net.mcreator.galacticaluniverse.procedures;

import net.mcreator.galacticaluniverse.network.GalacticalUniverseModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DefuseProcedure {
	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return null;
		// An entity without the capability reads default variables here and takes the not-fused
		// path.
		if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GalacticalUniverseModVariables.PlayerVariables())).isFused) {
			NormalUnfusionProcedure.execute(world, x, y, z, entity);
		} else {
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("You are not fused!"), false);
		}
		return entity;
	}
}
