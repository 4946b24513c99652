package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

/** Stand-in for the game's world on the server. */
public class Level {
	private final MinecraftServer server;

	public Level(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}
}
