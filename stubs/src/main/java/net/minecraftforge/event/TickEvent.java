package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Forge's tick events (NeoForge's stand-in under Forge's name). */
public class TickEvent {
	public static class ServerTickEvent {
		public static class Post extends net.neoforged.neoforge.event.tick.ServerTickEvent.Post {
			public Post(MinecraftServer server) {
				super(server);
			}
		}
	}
}
