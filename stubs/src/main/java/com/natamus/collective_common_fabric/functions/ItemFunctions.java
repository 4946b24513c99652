package com.natamus.collective_common_fabric.functions;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Replacement for the library's item helpers. */
public class ItemFunctions {
	/** Into the player's inventory, or dropped at the player when it is full. */
	public static void giveOrDropItemStack(Player player, ItemStack itemStack) {
		if (!player.getInventory().add(itemStack)) {
			player.drop(itemStack, false);
		}
	}
}
