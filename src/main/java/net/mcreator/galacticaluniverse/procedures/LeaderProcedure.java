/*
 * Marks an entity as leader by setting isLeader in its player-variables capability and syncing it;
 * does nothing for null or when the capability is absent.
 */
package net.mcreator.galacticaluniverse.procedures;

import net.mcreator.galacticaluniverse.network.GalacticalUniverseModVariables;
import net.minecraft.world.entity.Entity;

public class LeaderProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isLeader = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
