/*
 * Refills a player's hand from their inventory after the held stack is used up, broken, dropped or
 * right-clicked. Most of the event handlers only queue a PendingRefill through shared filters.
 * onServerTick later resolves each queued entry once the player has stopped using the item in that
 * hand. A refill moves a matching stack into the hand and gives back or drops whatever single item
 * the hand still held. A toss refills at once without queuing.
 */
package com.cybeza.stackrefill_common_neoforge.events;

import com.natamus.collective_common_neoforge.functions.ItemFunctions;
import com.cybeza.stackrefill_common_neoforge.config.ConfigHandler;
import com.cybeza.stackrefill_common_neoforge.data.PendingRefill;
import com.cybeza.stackrefill_common_neoforge.util.Util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class RefillEvent {

	/**
	 * Shared by all players and filled by the event handlers; emptied and rebuilt by onServerTick
	 * on each tick.
	 */
	private static final List<PendingRefill> pendingRefills = new ArrayList<PendingRefill>();

	public static void onServerTick(MinecraftServer server) {
		if (pendingRefills.isEmpty()) {
			return;
		}

		// Iterate a copy and clear the shared list first, so entries re-added below land in a
		// fresh list rather than the one being looped over.
		List<PendingRefill> refillsToProcess = new ArrayList<PendingRefill>(pendingRefills);
		pendingRefills.clear();

		for (PendingRefill pendingRefill : refillsToProcess) {
			if (isStillBeingUsed(pendingRefill)) {
				// Deferred to the next tick instead of dropped, so an item that is still being
				// used (for example, eaten) is not refilled mid-use.
				pendingRefills.add(pendingRefill);
				continue;
			}

			processPendingRefill(pendingRefill);
		}
	}

	private static boolean isStillBeingUsed(PendingRefill pendingRefill) {
		Player player = pendingRefill.player;
		return player.isAlive() && player.isUsingItem() && player.getUsedItemHand().equals(pendingRefill.hand);
	}

	private static void processPendingRefill(PendingRefill pendingRefill) {
		Player player = pendingRefill.player;
		if (!player.isAlive()) {
			return;
		}

		InteractionHand hand = pendingRefill.hand;
		// If the selected hotbar slot changed since the entry was queued, the hand now holds
		// something else and the entry is discarded.
		if (hand.equals(InteractionHand.MAIN_HAND) && player.getInventory().selected != pendingRefill.selectedSlot) {
			return;
		}

		// Refill only into an empty hand, or a hand now holding a single different item (e.g. a leftover container).
		ItemStack handStack = player.getItemInHand(hand);
		// Any return here discards the entry for good; it is not queued again.
		if (!handStack.isEmpty() && (pendingRefill.onlyWhenHandIsEmpty || handStack.getItem().equals(pendingRefill.usedStack.getItem()) || handStack.getCount() > 1)) {
			return;
		}

		refillHand(player, hand, pendingRefill.usedStack);
	}

	private static void refillHand(Player player, InteractionHand hand, ItemStack usedStack) {
		int refillSlot = findRefillSlot(player, usedStack);
		if (refillSlot < 0) {
			return;
		}

		Inventory inventory = player.getInventory();
		// Copied before setItemInHand overwrites the hand, so the old item can still be handed
		// back afterwards.
		ItemStack leftoverStack = player.getItemInHand(hand).copy();
		ItemStack refillStack = inventory.getItem(refillSlot);

		// The source slot is emptied before the same stack object is placed in the hand, so it is
		// never held in two places.
		inventory.setItem(refillSlot, ItemStack.EMPTY);
		player.setItemInHand(hand, refillStack);

		if (!leftoverStack.isEmpty()) {
			ItemFunctions.giveOrDropItemStack(player, leftoverStack);
		}

		inventory.setChanged();
	}

	private static int findRefillSlot(Player player, ItemStack usedStack) {
		Inventory inventory = player.getInventory();

		// Main inventory slots, searched from the last one backwards.
		for (int i = 35; i > 8; i--) {
			if (isRefillCandidate(inventory.getItem(i), usedStack)) {
				return i;
			}
		}

		if (!ConfigHandler.refillFromOtherHotbarSlots) {
			return -1;
		}

		// Hotbar slots, excluding the currently selected one.
		int selectedSlot = inventory.selected;
		for (int i = 0; i < 9; i++) {
			if (i == selectedSlot) {
				continue;
			}

			if (isRefillCandidate(inventory.getItem(i), usedStack)) {
				return i;
			}
		}

		return -1;
	}

	private static boolean isRefillCandidate(ItemStack slotStack, ItemStack usedStack) {
		// The identity check skips the very stack that was just used, even if it still sits in a
		// slot.
		if (slotStack.isEmpty() || slotStack == usedStack) {
			return false;
		}

		return Util.isSameRefillItem(usedStack, slotStack);
	}

	private static void addPendingRefill(Player player, InteractionHand hand, ItemStack usedStack, boolean onlyWhenHandIsEmpty) {
		if (!Util.shouldRefillFor(player)) {
			return;
		}

		if (!Util.isAllowedItem(usedStack) || !Util.isRefillableKind(usedStack)) {
			return;
		}

		pendingRefills.add(new PendingRefill(player, hand, usedStack, onlyWhenHandIsEmpty));
	}

	public static ItemStack onItemUse(Player player, ItemStack used, ItemStack newItem, InteractionHand hand) {
		// A stack of more than one still has items left, so nothing is queued.
		if (used.getCount() > 1) {
			return null;
		}

		addPendingRefill(player, hand, used, false);
		return null;
	}

	public static void onItemBreak(Player player, ItemStack used, InteractionHand hand) {
		if (used == null || hand == null) {
			return;
		}

		addPendingRefill(player, hand, used, false);
	}

	public static void onItemToss(Player player, ItemStack tossedStack) {
		if (!ConfigHandler.refillAfterDroppingLastItem) {
			return;
		}

		if (!Util.shouldRefillFor(player) || !player.isAlive()) {
			return;
		}

		// Only refills when the toss left the main hand empty and the tossed stack was one item or
		// fewer.
		if (!player.getMainHandItem().isEmpty() || tossedStack.getCount() > 1) {
			return;
		}

		if (!Util.isAllowedItem(tossedStack) || !Util.isRefillableKind(tossedStack)) {
			return;
		}

		refillHand(player, InteractionHand.MAIN_HAND, tossedStack);
	}

	public static InteractionResultHolder<ItemStack> onItemRightClick(Player player, Level world, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Queued with onlyWhenHandIsEmpty, so processing skips the refill unless the hand ends up
		// empty.
		addPendingRefill(player, hand, stack, true);

		return InteractionResultHolder.pass(stack);
	}

	public static void onBlockRightClick(Level world, Player player, InteractionHand activehand, BlockPos pos, BlockHitResult hitVec) {
		if (player.isUsingItem()) {
			return;
		}

		ItemStack active = player.getItemInHand(activehand);
		// Stacks with more than 26 items are skipped.
		if (active.getCount() > 26) {
			return;
		}

		addPendingRefill(player, activehand, active, false);
	}

}
