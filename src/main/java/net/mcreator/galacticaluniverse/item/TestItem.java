/*
 * A plain item with default properties and no added behaviour.
 */
package net.mcreator.galacticaluniverse.item;

import net.minecraft.world.item.Item;

public class TestItem extends Item {
	public TestItem() {
		super(new Item.Properties());
	}
}
