package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** Stand-in for Fabric API's callback: a right-click on a block. */
public interface UseBlockCallback {
	/**
	 * Unlike Fabric API, no invoker here stops at a non-PASS result.
	 */
	Event<UseBlockCallback> EVENT = new Event<>();

	InteractionResult interact(Player player, Level world, InteractionHand hand, BlockHitResult hitResult);
}
