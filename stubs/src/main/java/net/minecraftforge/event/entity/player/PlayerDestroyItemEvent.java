package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Forge's event: a player's item broke (NeoForge's stand-in under Forge's name). */
public class PlayerDestroyItemEvent extends net.neoforged.neoforge.event.entity.player.PlayerDestroyItemEvent {
	public PlayerDestroyItemEvent(Player player, ItemStack original, InteractionHand hand) {
		super(player, original, hand);
	}
}
