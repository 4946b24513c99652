/*
 * Decides whether a player's hand may be refilled and with which stack, and stores the per-player
 * opt-out. shouldRefillFor filters players. isRefillableKind and isAllowedItem filter the used
 * stack using ConfigHandler, and isSameRefillItem matches candidate stacks against it. The
 * disabled state is kept as a tag on the player, which the command writes and these methods read.
 */
package com.cybeza.stackrefill_common_fabric.util;

import com.natamus.collective_common_fabric.functions.ConfigFunctions;
import com.cybeza.stackrefill_common_fabric.config.ConfigHandler;

import java.util.Objects;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Util {
	// Player scoreboard tag that disables the item refilling when present.
	private static final String REFILL_DISABLED_TAG = "stackrefill.disabled";

	/**
	 * Only server-side players who are in neither creative nor spectator mode, and who have not
	 * opted out, qualify.
	 */
	public static boolean shouldRefillFor(Player player) {
		if (!(player instanceof ServerPlayer serverPlayer)) {
			return false;
		}

		if (serverPlayer.isCreative() || serverPlayer.isSpectator() || isRefillDisabledFor(serverPlayer)) {
			return false;
		}

		// Only a player that is still the one registered in the server's player list is refilled.
		MinecraftServer server = serverPlayer.level().getServer();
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

	/**
	 * Items with durability follow refillToolsAndWeapons, and everything else follows
	 * refillBlocksAndItems. For example, a damageable sword is rejected when tools are off, even
	 * if blocks are on.
	 */
	public static boolean isRefillableKind(ItemStack itemStack) {
		if (itemStack.isDamageableItem()) {
			return ConfigHandler.refillToolsAndWeapons;
		}

		return ConfigHandler.refillBlocksAndItems;
	}

	public static boolean isAllowedItem(ItemStack itemStack) {
		if (itemStack.isEmpty()) {
			return false;
		}

		// The id includes the namespace, for example "minecraft:water_bucket".
		String itemId = BuiltInRegistries.ITEM.getKey(itemStack.getItem()).toString();

		// This is a suffix check on the full id, so both "minecraft:bucket" and
		// "minecraft:water_bucket" are rejected when buckets are off.
		if (!ConfigHandler.refillBuckets && itemId.endsWith("bucket")) {
			return false;
		}
		if (ConfigFunctions.isInIdList(ConfigHandler.itemBlacklist, itemId)) {
			return false;
		}
		// The blacklist is checked first, so an item listed in both lists is rejected.
		if (!ConfigHandler.itemWhitelist.isBlank() && !ConfigFunctions.isInIdList(ConfigHandler.itemWhitelist, itemId)) {
			return false;
		}

		return true;
	}

	/**
	 * The item must be the same, and for potions the contents must match too, so a healing potion
	 * is not refilled from a poison one. Other components, such as damage or enchantments, are not
	 * compared.
	 */
	public static boolean isSameRefillItem(ItemStack usedStack, ItemStack candidateStack) {
		if (!usedStack.getItem().equals(candidateStack.getItem())) {
			return false;
		}

		return Objects.equals(usedStack.get(DataComponents.POTION_CONTENTS), candidateStack.get(DataComponents.POTION_CONTENTS));
	}
}
