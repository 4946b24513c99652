/*
 * Loads the shared config, then hooks each Fabric command, tick, item and block event onto the
 * matching static handler of the common RefillEvent, which queues or performs hand refills. This
 * class only adapts callback signatures and holds no state of its own.
 */
package com.cybeza.stackrefill.fabric;

import com.cybeza.stackrefill_common_fabric.cmds.CommandStackRefill;
import com.cybeza.stackrefill_common_fabric.config.ConfigHandler;
import com.cybeza.stackrefill_common_fabric.events.RefillEvent;
import com.natamus.collective_common_fabric.callbacks.ItemEvents;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.world.InteractionResult;

public class ModFabric implements ModInitializer {
	@Override
	public void onInitialize() {
		ConfigHandler.initConfig();

		CommandRegistrationCallback.EVENT.register(CommandStackRefill::register);
		ServerTickEvents.END_SERVER_TICK.register(RefillEvent::onServerTick);
		ItemEvents.ITEM_USE_FINISHED.register(RefillEvent::onItemUse);
		ItemEvents.ITEM_BROKEN.register(RefillEvent::onItemBreak);
		ItemEvents.ITEM_TOSSED.register(RefillEvent::onItemToss);
		UseItemCallback.EVENT.register(RefillEvent::onItemRightClick);
		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
			RefillEvent.onBlockRightClick(world, player, hand, hitResult.getBlockPos(), hitResult);
			// The result is always PASS, so the block click still goes on to its normal handling;
			// the refill hook only observes it.
			return InteractionResult.PASS;
		});
	}
}
