package com.mojang.brigadier.exceptions;

/** Replacement for brigadier's error for a command that cannot run. */
public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
