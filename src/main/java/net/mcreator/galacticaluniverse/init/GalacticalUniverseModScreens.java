/*
 * On client setup, binds each registered menu type to the screen class that draws it.
 */
package net.mcreator.galacticaluniverse.init;

import net.mcreator.galacticaluniverse.client.gui.FusionCrystalGuiScreen;
import net.mcreator.galacticaluniverse.client.gui.FusionJournalPage2Screen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GalacticalUniverseModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread after parallel setup; get() on the menu
		// entries needs the menu registry already filled, which Forge does before setup events.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(GalacticalUniverseModMenus.FUSION_CRYSTAL_GUI.get(), FusionCrystalGuiScreen::new);
			MenuScreens.m_96206_(GalacticalUniverseModMenus.FUSION_JOURNAL_PAGE_2.get(), FusionJournalPage2Screen::new);
		});
	}
}
