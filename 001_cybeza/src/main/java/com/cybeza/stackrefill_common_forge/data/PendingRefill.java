/*
 * A snapshot of one refill that is still to be done. It records who, which hand, a copy of the
 * stack that was used up and the hotbar slot selected at creation time.
 */
package com.cybeza.stackrefill_common_forge.data;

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
		// The copy keeps the recorded item fixed even if the stack in the hand later changes or
		// empties.
		this.usedStack = usedStack.copy();
		this.selectedSlot = player.getInventory().getSelectedSlot();
		this.onlyWhenHandIsEmpty = onlyWhenHandIsEmpty;
	}
}
