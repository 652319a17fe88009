/*
 * Registers two menu types under galactical_universe. IForgeMenuType.create wraps each menu
 * constructor so a menu can be built from extra data sent when it opens.
 * GalacticalUniverseModScreens binds a screen to each entry through get().
 */
package net.mcreator.galacticaluniverse.init;

import net.mcreator.galacticaluniverse.world.inventory.FusionCrystalGuiMenu;
import net.mcreator.galacticaluniverse.world.inventory.FusionJournalPage2Menu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GalacticalUniverseModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "galactical_universe");
	public static final RegistryObject<MenuType<FusionCrystalGuiMenu>> FUSION_CRYSTAL_GUI = REGISTRY.register("fusion_crystal_gui", () -> IForgeMenuType.create(FusionCrystalGuiMenu::new));
	public static final RegistryObject<MenuType<FusionJournalPage2Menu>> FUSION_JOURNAL_PAGE_2 = REGISTRY.register("fusion_journal_page_2", () -> IForgeMenuType.create(FusionJournalPage2Menu::new));
}
