package com.mojang.brigadier.context;

/** Replacement for brigadier's context: the source that runs the command. */
public class CommandContext<S> {
	private final S source;

	public CommandContext(S source) {
		this.source = source;
	}

	public S getSource() {
		return source;
	}
}
