// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19619_ = ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("glowing"), new MobEffect(MobEffectCategory.NEUTRAL, 0));
}
