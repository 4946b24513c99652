/*
 * Records what a later refill needs: the player, the hand, a copy of the used stack, the hotbar
 * slot selected at construction time, and whether refilling should wait until the hand is empty.
 */
package com.cybeza.stackrefill_common_fabric.data;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PendingRefill {
	public final Player player;
	public final InteractionHand hand;
	public final ItemStack usedStack;
	public final int selectedSlot;
	public final boolean onlyWhenHandIsEmpty;

	public PendingRefill(Player player, InteractionHand hand, ItemStack usedStack, boolean onlyWhenHandIsEmpty) {
		this.player = player;
		this.hand = hand;
		// Copied so that later changes to the live stack in the hand do not alter this snapshot.
		this.usedStack = usedStack.copy();
		this.selectedSlot = player.getInventory().getSelectedSlot();
		this.onlyWhenHandIsEmpty = onlyWhenHandIsEmpty;
	}
}
