/*
 * Registers three sound events, amalgam, fusion_process and defusion, each built from a
 * galactical_universe ResourceLocation whose path matches its registry name.
 */
package net.mcreator.galacticaluniverse.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GalacticalUniverseModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "galactical_universe");
	/**
	 * DanceFusionProcedure looks this sound up by the string galactical_universe:amalgam, not
	 * through AMALGAM, so this name and that string must stay equal.
	 */
	public static final RegistryObject<SoundEvent> AMALGAM = REGISTRY.register("amalgam",
			() -> SoundEvent.m_262824_(new ResourceLocation("galactical_universe", "amalgam")));
	public static final RegistryObject<SoundEvent> FUSION_PROCESS = REGISTRY.register("fusion_process",
			() -> SoundEvent.m_262824_(new ResourceLocation("galactical_universe", "fusion_process")));
	public static final RegistryObject<SoundEvent> DEFUSION = REGISTRY.register("defusion", () -> SoundEvent.m_262824_(new ResourceLocation("galactical_universe", "defusion")));
}
