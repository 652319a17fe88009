/*
 * Registers the single fusion_bridge mob effect through a deferred register; DanceFusionProcedure
 * reads it through FUSION_BRIDGE.get(), which needs the registry to be filled first.
 */
package net.mcreator.galacticaluniverse.init;

import net.mcreator.galacticaluniverse.potion.FusionBridgeMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GalacticalUniverseModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "galactical_universe");
	public static final RegistryObject<MobEffect> FUSION_BRIDGE = REGISTRY.register("fusion_bridge", () -> new FusionBridgeMobEffect());
}
