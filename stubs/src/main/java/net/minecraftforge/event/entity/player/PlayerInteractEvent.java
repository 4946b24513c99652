package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

/** Stand-in for Forge's right-click events (NeoForge's stand-ins under Forge's name). */
public class PlayerInteractEvent {
	public static class RightClickItem extends net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickItem {
		public RightClickItem(Player player, InteractionHand hand) {
			super(player, hand);
		}
	}

	public static class RightClickBlock extends net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock {
		/**
		 * Forge's constructor also takes a BlockPos, which this one lacks.
		 */
		public RightClickBlock(Player player, InteractionHand hand, BlockHitResult hitVec) {
			super(player, hand, hitVec);
		}
	}
}
