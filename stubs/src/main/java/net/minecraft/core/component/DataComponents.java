package net.minecraft.core.component;

/** Stand-in for the game's data components: a potion (by name) and the durability that makes an item damageable. */
public class DataComponents {
	public static final DataComponentType<String> POTION_CONTENTS = new DataComponentType<>();
	public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
}
