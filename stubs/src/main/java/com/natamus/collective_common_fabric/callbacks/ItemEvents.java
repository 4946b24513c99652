package com.natamus.collective_common_fabric.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Replacement for the library's Fabric callbacks where Fabric API has no event: an item finished being used, broke, or was tossed. */
public class ItemEvents {
	public static final Event<ItemUseFinished> ITEM_USE_FINISHED = new Event<>();
	public static final Event<ItemBroken> ITEM_BROKEN = new Event<>();
	public static final Event<ItemTossed> ITEM_TOSSED = new Event<>();

	public interface ItemUseFinished {
		ItemStack onItemUseFinished(Player player, ItemStack used, ItemStack newItem, InteractionHand hand);
	}

	public interface ItemBroken {
		void onItemBroken(Player player, ItemStack broken, InteractionHand hand);
	}

	public interface ItemTossed {
		void onItemTossed(Player player, ItemStack tossed);
	}
}
