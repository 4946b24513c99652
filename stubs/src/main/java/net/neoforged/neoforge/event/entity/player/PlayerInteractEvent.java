/*
 * Keeps only the player, the hand and the block hit; unlike NeoForge, neither right-click event
 * can be canceled or given a result.
 */
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** Stand-in for NeoForge's right-click events. */
public abstract class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;

	protected PlayerInteractEvent(Player player, InteractionHand hand) {
		super(player);
		this.hand = hand;
	}

	public InteractionHand getHand() {
		return hand;
	}

	public Level getLevel() {
		return getEntity().level();
	}

	/** A right-click with an item in the air. */
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player, InteractionHand hand) {
			super(player, hand);
		}
	}

	/** A right-click on a block. */
	public static class RightClickBlock extends PlayerInteractEvent {
		private final BlockHitResult hitVec;

		public RightClickBlock(Player player, InteractionHand hand, BlockHitResult hitVec) {
			super(player, hand);
			this.hitVec = hitVec;
		}

		public BlockPos getPos() {
			return hitVec.getBlockPos();
		}

		public BlockHitResult getHitVec() {
			return hitVec;
		}
	}
}
