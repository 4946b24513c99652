package com.natamus.collective_common_fabric.functions;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

/** Replacement for the library's message helpers. */
public class MessageFunctions {
	public static void sendTranslatableMessage(CommandSourceStack source, String key, ChatFormatting colour, Object... args) {
		source.sendSystemMessage(Component.translatable(key, args).withStyle(colour));
	}
}
