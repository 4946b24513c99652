package net.minecraftforge.event.entity.living;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Forge's item use events (NeoForge's stand-in under Forge's name). */
public class LivingEntityUseItemEvent {
	public static class Finish extends net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent.Finish {
		public Finish(LivingEntity entity, ItemStack item, InteractionHand hand, ItemStack result) {
			super(entity, item, hand, result);
		}
	}
}
