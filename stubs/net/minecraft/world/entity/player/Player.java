// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import standin.Host;

public abstract class Player extends LivingEntity {
	public final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;

	public Player(Level level, String name) {
		super(level, name);
	}

	/** Closes the open menu on both sides. */
	public abstract void m_6915_();

	public void m_5661_(Component message, boolean actionBar) {
		Host.say(name + (actionBar ? " action bar: " : " chat: ") + message.getString());
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/**
	 * Ignores hand, may give null; Minecraft honours OFF_HAND and never returns null.
	 */
	public ItemStack m_21120_(InteractionHand hand) {
		return inventory.selected;
	}
}
