/*
 * Carries a button press from the fusion crystal screen to the server: a button id and the menu's
 * x, y, z, written and read as four ints. The handler queues handleButtonAction on the main thread
 * for the sending player. That method sets the player's fusion variables through the capability
 * and syncs them, closes the screen, or opens the journal page at the carried position.
 * registerMessage adds the message to the mod channel during common setup.
 */
package net.mcreator.galacticaluniverse.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.galacticaluniverse.GalacticalUniverseMod;
import net.mcreator.galacticaluniverse.procedures.CloseguiProcedure;
import net.mcreator.galacticaluniverse.world.inventory.FusionCrystalGuiMenu;
import net.mcreator.galacticaluniverse.world.inventory.FusionJournalPage2Menu;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

import io.netty.buffer.Unpooled;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FusionCrystalGuiButtonMessage {
	private final int buttonID, x, y, z;

	public FusionCrystalGuiButtonMessage(FriendlyByteBuf buffer) {
		// Reads in the same order that buffer writes: the id, then x, y and z; changing one side
		// without the other shifts every value.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public FusionCrystalGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(FusionCrystalGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(FusionCrystalGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The handler runs off the main thread, so the work is queued before it touches the
		// player; getSender gives the server player who sent the packet.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		// The packet is marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * Runs on both sides: the screen calls it for the client player after sending the message.
	 * Ids 0 to 3 pick the height, 4 to 10 the colour, 11 saves the two text fields (an empty field
	 * keeps its value), 12 closes the screen and 13 opens the journal page.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The map is read on whichever side runs this method; a missing key counts as empty text
		// below.
		HashMap<String, Object> guistate = FusionCrystalGuiMenu.guistate;
		if (buttonID >= 0 && buttonID <= 3) {
			// The id is the index, so id 2 gives 1.5, which FusionCrystalScreenTest expects after
			// clicking Large.
			double _setval = new double[]{1, 1.25, 1.5, 2}[buttonID];
			entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fusionHeight = _setval;
				// Each branch syncs right after its change so that the server and client copies
				// agree; the screen test reads the height from the client and the colour from the
				// server.
				capability.syncPlayerVariables(entity);
			});
		}
		if (buttonID >= 4 && buttonID <= 10) {
			// Offset by 4, so id 5 maps to index 1, red.
			String _setval = new String[]{"white", "red", "purple", "blue", "green", "yellow", "pink"}[buttonID - 4];
			entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fusionColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (buttonID == 11) {
			String _name = guistate.containsKey("text:Fusion_Name") ? ((EditBox) guistate.get("text:Fusion_Name")).m_94155_() : "";
			String _skin = guistate.containsKey("text:fusion_skin") ? ((EditBox) guistate.get("text:fusion_skin")).m_94155_() : "";
			// In the screen test only the name is typed, so the name becomes Garnet and the saved
			// skin stays steve.
			entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				if (!_name.isEmpty())
					capability.fusionCustomName = _name;
				if (!_skin.isEmpty())
					capability.fusionSkin = _skin;
				capability.syncPlayerVariables(entity);
			});
		}
		if (buttonID == 12) {
			CloseguiProcedure.execute(entity);
		}
		if (buttonID == 13) {
			// Only a server player can open the menu; when the client player runs this, the branch
			// does nothing.
			if (entity instanceof ServerPlayer _ent) {
				// The position comes from the message, which is the crystal menu's stored x, y, z,
				// so the journal opens at the same spot.
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FusionJournalPage2");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The buffer again holds only the position, as FusionJournalPage2Menu's
						// constructor expects.
						return new FusionJournalPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Called once during common setup, which gives this message its id from
		// GalacticalUniverseMod's counter.
		GalacticalUniverseMod.addNetworkMessage(FusionCrystalGuiButtonMessage.class, FusionCrystalGuiButtonMessage::buffer, FusionCrystalGuiButtonMessage::new, FusionCrystalGuiButtonMessage::handler);
	}
}
