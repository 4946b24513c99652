package net.minecraft.world;

/** Stand-in for the game's result of an interaction. */
public enum InteractionResult {
	PASS
}
