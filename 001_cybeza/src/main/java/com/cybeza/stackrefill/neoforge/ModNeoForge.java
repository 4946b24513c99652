/*
 * NeoForge entry point: after loading the shared config, it adds listeners on the NeoForge event
 * bus. These turn command registration, server tick, item use, break, toss and right-click events
 * into calls on the static RefillEvent handlers. Unlike the Forge entry point, it registers no
 * config screen, and the class keeps no state.
 */
package com.cybeza.stackrefill.neoforge;

import com.cybeza.stackrefill_common_neoforge.cmds.CommandStackRefill;
import com.cybeza.stackrefill_common_neoforge.config.ConfigHandler;
import com.cybeza.stackrefill_common_neoforge.events.RefillEvent;
import com.cybeza.stackrefill_common_neoforge.util.Reference;

import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerDestroyItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod(Reference.MOD_ID)
public class ModNeoForge {
	public ModNeoForge() {
		ConfigHandler.initConfig();

		NeoForge.EVENT_BUS.addListener((RegisterCommandsEvent e) -> CommandStackRefill.register(e.getDispatcher()));
		// ServerTickEvent.Post makes the pending-refill queue drain at the end of each server
		// tick.
		NeoForge.EVENT_BUS.addListener((ServerTickEvent.Post e) -> RefillEvent.onServerTick(e.getServer()));
		NeoForge.EVENT_BUS.addListener((LivingEntityUseItemEvent.Finish e) -> {
			// Non-player entities finishing an item use never reach the refill logic.
			if (e.getEntity() instanceof Player player) {
				RefillEvent.onItemUse(player, e.getItem(), e.getResultStack(), e.getHand());
			}
		});
		NeoForge.EVENT_BUS.addListener((PlayerDestroyItemEvent e) -> RefillEvent.onItemBreak(e.getEntity(), e.getOriginal(), e.getHand()));
		NeoForge.EVENT_BUS.addListener((ItemTossEvent e) -> RefillEvent.onItemToss(e.getPlayer(), e.getEntity().getItem()));
		NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickItem e) -> RefillEvent.onItemRightClick(e.getEntity(), e.getLevel(), e.getHand()));
		NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickBlock e) -> RefillEvent.onBlockRightClick(e.getLevel(), e.getEntity(), e.getHand(), e.getPos(), e.getHitVec()));
	}
}
