/*
 * Holds the checks that decide whether a refill may happen: whether the player qualifies, whether
 * the config allows the item, and whether an inventory stack matches the one that was used. The
 * per-player opt-out is an entity tag named after MOD_ID plus ".disabled".
 */
package com.cybeza.stackrefill_common_forge.util;

import com.natamus.collective_common_forge.functions.ConfigFunctions;
import com.cybeza.stackrefill_common_forge.config.ConfigHandler;

import java.util.Objects;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Util {

	private static final String REFILL_DISABLED_TAG = Reference.MOD_ID + ".disabled";

	public static boolean shouldRefillFor(Player player) {
		// Only server-side players qualify, so client-side calls always get false.
		if (!(player instanceof ServerPlayer serverPlayer)) {
			return false;
		}

		if (serverPlayer.isCreative() || serverPlayer.isSpectator()) {
			return false;
		}

		if (isRefillDisabledFor(serverPlayer)) {
			return false;
		}

		// Only players that are actually registered in the server's player list.
		MinecraftServer server = serverPlayer.level().getServer();
		// The comparison is by reference, so a player object that only shares a UUID with the
		// listed one is rejected.
		return server.getPlayerList().getPlayer(serverPlayer.getUUID()) == serverPlayer;
	}

	public static boolean isRefillDisabledFor(Player player) {
		return player.entityTags().contains(REFILL_DISABLED_TAG);
	}

	public static void setRefillDisabledFor(Player player, boolean disabled) {
		if (disabled) {
			player.addTag(REFILL_DISABLED_TAG);
		} else {
			player.removeTag(REFILL_DISABLED_TAG);
		}
	}

	public static boolean isRefillableKind(ItemStack itemStack) {
		if (itemStack.isDamageableItem()) {
			return ConfigHandler.refillToolsAndWeapons;
		}
		return ConfigHandler.refillBlocksAndItems;
	}

	/**
	 * Empty stacks are refused first. Then the bucket flag, the blacklist and the whitelist are
	 * checked, in that order.
	 */
	public static boolean isAllowedItem(ItemStack itemStack) {
		if (itemStack.isEmpty()) {
			return false;
		}

		String itemId = BuiltInRegistries.ITEM.getKey(itemStack.getItem()).toString();

		// The match is a suffix test on the full id, so "minecraft:bucket" and
		// "minecraft:water_bucket" are both caught.
		if (!ConfigHandler.refillBuckets && itemId.endsWith("bucket")) {
			return false;
		}

		if (ConfigFunctions.isInIdList(ConfigHandler.itemBlacklist, itemId)) {
			return false;
		}

		if (!ConfigHandler.itemWhitelist.isBlank()) {
			return ConfigFunctions.isInIdList(ConfigHandler.itemWhitelist, itemId);
		}

		return true;
	}

	/**
	 * Only the item and the potion contents are compared, so a water bottle does not refill a
	 * healing potion. Other component differences are ignored. For non-potions both components are
	 * null, and Objects.equals treats two nulls as equal.
	 */
	public static boolean isSameRefillItem(ItemStack usedStack, ItemStack candidateStack) {
		if (!usedStack.getItem().equals(candidateStack.getItem())) {
			return false;
		}

		return Objects.equals(usedStack.get(DataComponents.POTION_CONTENTS), candidateStack.get(DataComponents.POTION_CONTENTS));
	}
}
