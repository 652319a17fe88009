/*
 * Registers the mod's two items under the galactical_universe namespace through a deferred
 * register; each supplier builds its item only when the register fires, not when this class loads.
 */
package net.mcreator.galacticaluniverse.init;

import net.mcreator.galacticaluniverse.item.FusionCrystalItem;
import net.mcreator.galacticaluniverse.item.TestItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GalacticalUniverseModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "galactical_universe");
	public static final RegistryObject<Item> FUSION_CRYSTAL = REGISTRY.register("fusion_crystal", () -> new FusionCrystalItem());
	public static final RegistryObject<Item> TEST = REGISTRY.register("test", () -> new TestItem());
}
