package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

/** Stand-in for the game's item lying in the world. */
public class ItemEntity {
	private final ItemStack item;

	public ItemEntity(ItemStack item) {
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}
}
