package net.minecraft;

/** Stand-in for the game's chat colours: those that the mod's messages use. */
public enum ChatFormatting {
	DARK_GREEN, YELLOW, RED
}
