/*
 * A beneficial effect with no ticking behaviour of its own; the dance test expects it on ready
 * players.
 */
package net.mcreator.galacticaluniverse.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FusionBridgeMobEffect extends MobEffect {
	public FusionBridgeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
