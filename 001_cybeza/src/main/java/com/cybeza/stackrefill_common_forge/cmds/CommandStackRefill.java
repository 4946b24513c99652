/*
 * Provides the /stackrefill chat command, which lets a player turn automatic hand refilling on or
 * off for themselves. The bare command and help only print usage lines. Toggle, enable and disable
 * first resolve the calling player through getPlayer and then pass the new state to
 * setRefillDisabled, which stores it through Util and reports it back. The state is kept only as a
 * tag on the player, which Util.shouldRefillFor checks before any refill.
 */
package com.cybeza.stackrefill_common_forge.cmds;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.natamus.collective_common_forge.functions.MessageFunctions;
import com.cybeza.stackrefill_common_forge.util.Util;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.player.Player;

public class CommandStackRefill {

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Every branch returns 1, Brigadier's success count, even when no player could be
		// resolved; that failure is reported by a chat message instead.
		dispatcher.register(Commands.literal("stackrefill")
			.executes((command) -> {
				sendUsage(command.getSource());
				return 1;
			})
			.then(Commands.literal("help")
				.executes((command) -> {
					sendUsage(command.getSource());
					return 1;
				})
			)
			.then(Commands.literal("toggle")
				.executes((command) -> {
					CommandSourceStack source = command.getSource();
					Player player = getPlayer(source);
					if (player == null) {
						return 1;
					}

					// Toggle reads the current tag and writes its inverse, so running it twice
					// leaves the player as they started.
					setRefillDisabled(source, player, !Util.isRefillDisabledFor(player));
					return 1;
				})
			)
			.then(Commands.literal("enable")
				.executes((command) -> {
					CommandSourceStack source = command.getSource();
					Player player = getPlayer(source);
					if (player == null) {
						return 1;
					}

					setRefillDisabled(source, player, false);
					return 1;
				})
			)
			.then(Commands.literal("disable")
				.executes((command) -> {
					CommandSourceStack source = command.getSource();
					Player player = getPlayer(source);
					if (player == null) {
						return 1;
					}

					setRefillDisabled(source, player, true);
					return 1;
				})
			)
		);
	}

	/**
	 * getPlayerOrException throws when the source is not a player, for example the server console.
	 * That case becomes a red player-only message and a null return, which every caller checks
	 * before use.
	 */
	private static Player getPlayer(CommandSourceStack source) {
		try {
			return source.getPlayerOrException();
		} catch (CommandSyntaxException ex) {
			MessageFunctions.sendTranslatableMessage(source, "collective.shared.message.playeronly", ChatFormatting.RED);
			return null;
		}
	}

	/**
	 * The tag is written before the report is sent. Disabled is reported in yellow and enabled in
	 * dark green, with the player's name as the message argument. The report is sent even when the
	 * state was already set.
	 */
	private static void setRefillDisabled(CommandSourceStack source, Player player, boolean disabled) {
		Util.setRefillDisabledFor(player, disabled);

		String playerName = player.getName().getString();
		if (disabled) {
			MessageFunctions.sendTranslatableMessage(source, "collective.stackrefill.message.disabled", ChatFormatting.YELLOW, playerName);
		} else {
			MessageFunctions.sendTranslatableMessage(source, "collective.stackrefill.message.enabled", ChatFormatting.DARK_GREEN, playerName);
		}
	}

	private static void sendUsage(CommandSourceStack source) {
		MessageFunctions.sendTranslatableMessage(source, "collective.shared.message.usage", ChatFormatting.DARK_GREEN, "Stack Refill");
		MessageFunctions.sendTranslatableMessage(source, "collective.stackrefill.message.usage.toggle", ChatFormatting.DARK_GREEN);
		MessageFunctions.sendTranslatableMessage(source, "collective.stackrefill.message.usage.enable", ChatFormatting.DARK_GREEN);
		MessageFunctions.sendTranslatableMessage(source, "collective.stackrefill.message.usage.disable", ChatFormatting.DARK_GREEN);
		MessageFunctions.sendTranslatableMessage(source, "collective.stackrefill.message.usage.help", ChatFormatting.DARK_GREEN);
	}
}
