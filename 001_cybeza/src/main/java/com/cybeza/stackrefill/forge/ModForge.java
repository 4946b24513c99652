/*
 * Forge entry point: it loads the shared config, registers the config screen with the mod loading
 * context, then adds one listener per Forge event on the global event bus. Each listener unpacks
 * its event into the plain arguments of a static RefillEvent handler, so the same common refill
 * logic serves this loader. The listeners never cancel an event.
 */
package com.cybeza.stackrefill.forge;

import com.cybeza.stackrefill.forge.config.IntegrateForgeConfig;
import com.cybeza.stackrefill_common_forge.cmds.CommandStackRefill;
import com.cybeza.stackrefill_common_forge.config.ConfigHandler;
import com.cybeza.stackrefill_common_forge.events.RefillEvent;
import com.cybeza.stackrefill_common_forge.util.Reference;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

@Mod(Reference.MOD_ID)
public class ModForge {
	public ModForge() {
		ConfigHandler.initConfig();
		IntegrateForgeConfig.registerScreen(ModLoadingContext.get());

		MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent e) -> CommandStackRefill.register(e.getDispatcher()));
		// The Post phase drains the pending-refill queue once per server tick, after that tick's
		// work.
		MinecraftForge.EVENT_BUS.addListener((TickEvent.ServerTickEvent.Post e) -> RefillEvent.onServerTick(e.getServer()));
		MinecraftForge.EVENT_BUS.addListener((LivingEntityUseItemEvent.Finish e) -> {
			// Only players are passed on, so other living entities finishing an item use are
			// ignored; the stack that onItemUse returns is discarded.
			if (e.getEntity() instanceof Player player) {
				RefillEvent.onItemUse(player, e.getItem(), e.getResultStack(), e.getHand());
			}
		});
		MinecraftForge.EVENT_BUS.addListener((PlayerDestroyItemEvent e) -> RefillEvent.onItemBreak(e.getEntity(), e.getOriginal(), e.getHand()));
		// The toss handler gets the stack held by the dropped item entity, not the entity itself.
		MinecraftForge.EVENT_BUS.addListener((ItemTossEvent e) -> RefillEvent.onItemToss(e.getPlayer(), e.getEntity().getItem()));
		MinecraftForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickItem e) -> RefillEvent.onItemRightClick(e.getEntity(), e.getLevel(), e.getHand()));
		MinecraftForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickBlock e) -> RefillEvent.onBlockRightClick(e.getLevel(), e.getEntity(), e.getHand(), e.getPos(), e.getHitVec()));
	}
}
