/*
 * A menu that records the player, their level and the x, y, z read from the opening buffer, on
 * both the server and client copies. The opener must write exactly one BlockPos, as
 * FusionCrystalItem does.
 */
package net.mcreator.galacticaluniverse.world.inventory;

import java.util.HashMap;

import net.mcreator.galacticaluniverse.init.GalacticalUniverseModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/**
 * Holds no slots. guistate is shared with FusionCrystalGuiScreen, so the button handler can read
 * the screen's text fields.
 */
public class FusionCrystalGuiMenu extends AbstractContainerMenu {
	/**
	 * Static and final: one map for the whole JVM, shared by every instance of this menu.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public FusionCrystalGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(GalacticalUniverseModMenus.FUSION_CRYSTAL_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Reads the BlockPos that the opener wrote into the buffer.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
	}
}
