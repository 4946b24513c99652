package net.minecraft.client;

/** Stand-in for the game's client, which Forge's config screen factory is handed. */
public class Minecraft {
}
