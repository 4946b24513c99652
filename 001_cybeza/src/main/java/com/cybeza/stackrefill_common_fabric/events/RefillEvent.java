/*
 * Refills a player's hand from the rest of the inventory once its last item is placed, used up,
 * broken, thrown or dropped. The public handlers filter each event and queue a PendingRefill in
 * one static list shared by all players. onServerTick drains that list, keeps entries whose hand
 * is still mid-use and passes the rest through processPendingRefill, refillHand and
 * findRefillSlot. onItemToss skips the queue and refills at once, so every other refill needs
 * onServerTick to be called afterwards.
 */
package com.cybeza.stackrefill_common_fabric.events;

import com.natamus.collective_common_fabric.functions.ItemFunctions;
import com.cybeza.stackrefill_common_fabric.config.ConfigHandler;
import com.cybeza.stackrefill_common_fabric.data.PendingRefill;
import com.cybeza.stackrefill_common_fabric.util.Util;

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
	 * Entries leave this queue either by being processed or by being discarded when a check in
	 * processPendingRefill fails; they are never retried.
	 */
	private static final List<PendingRefill> pendingRefills = new ArrayList<PendingRefill>();

	public static void onServerTick(MinecraftServer server) {
		if (pendingRefills.isEmpty()) {
			return;
		}

		List<PendingRefill> refillsToProcess = new ArrayList<PendingRefill>(pendingRefills);
		pendingRefills.clear();

		for (PendingRefill pendingRefill : refillsToProcess) {
			// While the same hand is still in use, for example a potion being drunk, the entry
			// waits for a later tick.
			if (isStillBeingUsed(pendingRefill)) {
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
		// A main-hand refill is tied to the hotbar slot recorded when it was queued, so scrolling
		// to another slot cancels it.
		if (hand.equals(InteractionHand.MAIN_HAND) && player.getInventory().selected != pendingRefill.selectedSlot) {
			return;
		}

		ItemStack handStack = player.getItemInHand(hand);
		// A non-empty hand blocks the refill when the entry needs an empty hand, still holds the
		// same item, or holds more than one item. For example, throwing one of 2 eggs leaves 1
		// egg, so there is no refill. A single glass bottle left after drinking a potion passes.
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
		// The leftover is copied before the hand is replaced, then given back or dropped so it is
		// not lost.
		ItemStack leftoverStack = player.getItemInHand(hand).copy();
		ItemStack refillStack = inventory.getItem(refillSlot);

		inventory.setItem(refillSlot, ItemStack.EMPTY);
		player.setItemInHand(hand, refillStack);

		if (!leftoverStack.isEmpty()) {
			ItemFunctions.giveOrDropItemStack(player, leftoverStack);
		}

		inventory.setChanged();
	}

	private static int findRefillSlot(Player player, ItemStack usedStack) {
		Inventory inventory = player.getInventory();

		// Slots 35 down to 9 are tried first, so with stone in slots 20 and 30, slot 30 wins.
		// Hotbar slots come only after this, and only when the setting allows.
		for (int i = 35; i > 8; i--) {
			if (isRefillCandidate(inventory.getItem(i), usedStack)) {
				return i;
			}
		}

		if (!ConfigHandler.refillFromOtherHotbarSlots) {
			return -1;
		}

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
		addPendingRefill(player, hand, stack, true);

		return InteractionResultHolder.pass(stack);
	}

	public static void onBlockRightClick(Level world, Player player, InteractionHand activehand, BlockPos pos, BlockHitResult hitVec) {
		if (player.isUsingItem()) {
			return;
		}

		ItemStack active = player.getItemInHand(activehand);
		// A block click never queues a refill for a hand stack of 27 or more.
		if (active.getCount() > 26) {
			return;
		}

		addPendingRefill(player, activehand, active, false);
	}

}
