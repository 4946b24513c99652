package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

/** Stand-in for Forge's event: a player tossed an item (NeoForge's stand-in under Forge's name). */
public class ItemTossEvent extends net.neoforged.neoforge.event.entity.item.ItemTossEvent {
	public ItemTossEvent(ItemEntity entity, Player player) {
		super(entity, player);
	}
}
