package com.cybeza.stackrefill_common_neoforge.util;

import com.natamus.collective_common_neoforge.functions.ConfigFunctions;
import com.cybeza.stackrefill_common_neoforge.config.ConfigHandler;

import java.util.Objects;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Util {

    /**
     * Entity tag that marks a player who has disabled the automatic refill.
     */
    private static final String REFILL_DISABLED_TAG = "stackrefill.disabled";

    /**
     * A player is only serviced while they are a non creative, non spectator server
     * player with refill enabled, and the instance is still the one registered in
     * the server's player list.
     */
    public static boolean shouldRefillFor(Player player) {
        // Refills are only done on the server side; client player instances always return false.
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return false;
        }
        if (serverPlayer.isCreative() || serverPlayer.isSpectator() || isRefillDisabledFor(serverPlayer)) {
            return false;
        }
        MinecraftServer server = serverPlayer.level().getServer();
        // A stale instance, such as one replaced on respawn or left over after a disconnect, no
        // longer matches the registry entry and is skipped.
        return server.getPlayerList().getPlayer(serverPlayer.getUUID()) == serverPlayer;
    }

    public static boolean isRefillDisabledFor(Player player) {
        // The tag is stored on the entity, so each player's choice is kept separately.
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
        // Anything with durability falls under the tools setting, every other item under the
        // blocks setting.
        if (itemStack.isDamageableItem()) {
            return ConfigHandler.refillToolsAndWeapons;
        }
        return ConfigHandler.refillBlocksAndItems;
    }

    public static boolean isAllowedItem(ItemStack itemStack) {
        if (itemStack.isEmpty()) {
            return false;
        }

        String itemId = BuiltInRegistries.ITEM.getKey(itemStack.getItem()).toString();

        // Matches on the id's suffix, so any item whose id ends in "bucket" counts, including
        // filled and modded buckets.
        if (!ConfigHandler.refillBuckets && itemId.endsWith("bucket")) {
            return false;
        }

        // The blacklist is checked before the whitelist, so an id listed in both is rejected.
        if (ConfigFunctions.isInIdList(ConfigHandler.itemBlacklist, itemId)) {
            return false;
        }

        if (!ConfigHandler.itemWhitelist.isBlank()) {
            return ConfigFunctions.isInIdList(ConfigHandler.itemWhitelist, itemId);
        }

        return true;
    }

    /**
     * Two stacks represent "the same thing" when they use the same item type and
     * the same potion contents component.
     */
    public static boolean isSameRefillItem(ItemStack usedStack, ItemStack candidateStack) {
        if (!usedStack.getItem().equals(candidateStack.getItem())) {
            return false;
        }
        // Without the potion check, a potion could be refilled with a different potion of the same
        // item type. Other components such as damage or name are ignored.
        return Objects.equals(usedStack.get(DataComponents.POTION_CONTENTS), candidateStack.get(DataComponents.POTION_CONTENTS));
    }
}
