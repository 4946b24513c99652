package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Fabric API's callback: a right-click with an item. */
public interface UseItemCallback {
	/**
	 * Unlike Fabric API, no invoker here stops at a non-PASS result.
	 */
	Event<UseItemCallback> EVENT = new Event<>();

	InteractionResultHolder<ItemStack> interact(Player player, Level world, InteractionHand hand);
}
