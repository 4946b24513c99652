package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** Stand-in for the game's command source: a player, or the server console when there is none, and where its messages go. */
public class CommandSourceStack {
	private final ServerPlayer player;
	private final Consumer<Component> messages;

	public CommandSourceStack(ServerPlayer player, Consumer<Component> messages) {
		this.player = player;
		this.messages = messages;
	}

	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (player == null) {
			throw new CommandSyntaxException("A player is required to run this command here");
		}
		return player;
	}

	public void sendSystemMessage(Component message) {
		messages.accept(message);
	}
}
