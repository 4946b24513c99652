/*
 * Holds one refill request: the player, the hand, a copy of the used stack, a flag, and the hotbar
 * slot selected when the request is created.
 */
package com.cybeza.stackrefill_common_neoforge.data;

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
        // copy() gives a separate stack, so later shrinking or emptying of the stack in hand
        // leaves this record unchanged.
        this.usedStack = usedStack.copy();
        this.selectedSlot = player.getInventory().getSelectedSlot();
        this.onlyWhenHandIsEmpty = onlyWhenHandIsEmpty;
    }
}
