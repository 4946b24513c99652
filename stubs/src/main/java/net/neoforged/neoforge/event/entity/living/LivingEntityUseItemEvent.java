package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's item use events. */
public abstract class LivingEntityUseItemEvent extends Event {
	private final LivingEntity entity;
	private final ItemStack item;
	private final InteractionHand hand;

	protected LivingEntityUseItemEvent(LivingEntity entity, ItemStack item, InteractionHand hand) {
		this.entity = entity;
		this.item = item;
		this.hand = hand;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public ItemStack getItem() {
		return item;
	}

	public InteractionHand getHand() {
		return hand;
	}

	/** An item finished being used: the item as it was before, and what the hand holds after. */
	public static class Finish extends LivingEntityUseItemEvent {
		private final ItemStack result;

		public Finish(LivingEntity entity, ItemStack item, InteractionHand hand, ItemStack result) {
			super(entity, item, hand);
			this.result = result;
		}

		public ItemStack getResultStack() {
			return result;
		}
	}
}
