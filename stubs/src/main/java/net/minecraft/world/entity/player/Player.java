package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for the game's player: a name, a world, an inventory with its two hands, and entity tags. It is alive and never in the middle of using an item. */
public class Player extends LivingEntity {
	private final Level level;
	private final String name;
	private final Inventory inventory = new Inventory();
	private final Set<String> tags = new HashSet<>();

	public Player(Level level, String name) {
		this.level = level;
		this.name = name;
	}

	public Level level() {
		return level;
	}

	public Component getName() {
		return Component.literal(name);
	}

	public UUID getUUID() {
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}

	public Set<String> entityTags() {
		return tags;
	}

	/**
	 * No cap here, unlike the game, which refuses tags past 1024.
	 */
	public boolean addTag(String tag) {
		return tags.add(tag);
	}

	public boolean removeTag(String tag) {
		return tags.remove(tag);
	}

	public boolean isAlive() {
		return true;
	}

	public boolean isUsingItem() {
		return false;
	}

	public InteractionHand getUsedItemHand() {
		return InteractionHand.MAIN_HAND;
	}

	public Inventory getInventory() {
		return inventory;
	}

	private int slotOf(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return inventory.getItem(slotOf(hand));
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		inventory.setItem(slotOf(hand), stack);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	/**
	 * Only wraps the stack, spawning nothing and ignoring includeThrowerName; the game spawns the
	 * item and gives null for an empty stack.
	 */
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		return new ItemEntity(stack);
	}
}
