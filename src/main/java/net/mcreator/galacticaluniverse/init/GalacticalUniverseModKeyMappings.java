package net.mcreator.galacticaluniverse.init;

import net.mcreator.galacticaluniverse.GalacticalUniverseMod;
import net.mcreator.galacticaluniverse.network.FusionFocusMessage;
import net.mcreator.galacticaluniverse.network.FusiondancestepMessage;
import net.mcreator.galacticaluniverse.network.UnfusionMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GalacticalUniverseModKeyMappings {
	public static final KeyMapping FUSIONDANCESTEP = new KeyMapping("key.galactical_universe.fusiondancestep", GLFW.GLFW_KEY_R, "key.categories.misc") {
		// Last state seen by this binding; with the check below it turns a held key into one
		// trigger, e.g. the sequence false, true, true, true fires only on the first true.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// The packet carries 0, 0 to the server, and the same pressAction then runs here
				// against the client's f_91074_ with the same 0, 0 arguments, so the action runs
				// on both sides.
				GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusiondancestepMessage(0, 0));
				FusiondancestepMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, pressed or not, so a release re-arms the edge and the next
			// press fires again.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping UNFUSION = new KeyMapping("key.galactical_universe.unfusion", GLFW.GLFW_KEY_I, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new UnfusionMessage(0, 0));
				UnfusionMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping FUSION_FOCUS = new KeyMapping("key.galactical_universe.fusion_focus", GLFW.GLFW_KEY_K, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionFocusMessage(0, 0));
				FusionFocusMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(FUSIONDANCESTEP);
		event.register(UNFUSION);
		event.register(FUSION_FOCUS);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				FUSIONDANCESTEP.m_90859_();
				UNFUSION.m_90859_();
				FUSION_FOCUS.m_90859_();
			}
		}
	}
}
