/*
 * Registers a /stackrefill command tree that lets a player turn automatic refilling off or on for
 * themselves, or read its usage. The bare command and "help" both print usage. "toggle", "enable"
 * and "disable" first resolve the executing player through getPlayer, and stop after a player-only
 * message when the source is not a player. They then pass the new state to setRefillDisabled,
 * which stores it through Util's player tag and reports the result. Every branch returns 1,
 * including the non-player case.
 */
package com.cybeza.stackrefill_common_fabric.cmds;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.natamus.collective_common_fabric.functions.MessageFunctions;
import com.cybeza.stackrefill_common_fabric.util.Util;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.player.Player;

public class CommandStackRefill {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("stackrefill")
				.executes(command -> {
					sendUsage(command.getSource());
					return 1;
				})
				.then(Commands.literal("help")
						.executes(command -> {
							sendUsage(command.getSource());
							return 1;
						})
				)
				.then(Commands.literal("toggle")
						.executes(command -> {
							CommandSourceStack source = command.getSource();
							Player player = getPlayer(source);
							if (player == null) {
								return 1;
							}

							// Toggle inverts the current tag state, so a player who has the
							// disabled tag gets it removed and refilling resumes.
							setRefillDisabled(source, player, !Util.isRefillDisabledFor(player));
							return 1;
						})
				)
				.then(Commands.literal("enable")
						.executes(command -> {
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
						.executes(command -> {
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
	 * Returns null instead of throwing, so each branch can stop with 1 after the source has
	 * already been told the command is player-only.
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
	 * Writes the state before messaging, so the confirmation always follows the change. It reports
	 * in yellow when disabling and dark green when enabling, and names the player.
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

	/**
	 * Sends the shared usage header with the mod name, then one line for each subcommand.
	 */
	private static void sendUsage(CommandSourceStack source) {
		MessageFunctions.sendTranslatableMessage(source, "collective.shared.message.usage", ChatFormatting.DARK_GREEN, "Stack Refill");
		MessageFunctions.sendTranslatableMessage(source, "collective.stackrefill.message.usage.toggle", ChatFormatting.DARK_GREEN);
		MessageFunctions.sendTranslatableMessage(source, "collective.stackrefill.message.usage.enable", ChatFormatting.DARK_GREEN);
		MessageFunctions.sendTranslatableMessage(source, "collective.stackrefill.message.usage.disable", ChatFormatting.DARK_GREEN);
		MessageFunctions.sendTranslatableMessage(source, "collective.stackrefill.message.usage.help", ChatFormatting.DARK_GREEN);
	}
}
