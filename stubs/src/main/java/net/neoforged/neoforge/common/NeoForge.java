package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/** Stand-in for NeoForge's game event bus, on the real net.neoforged:bus; the host makes a new one at each start. */
public class NeoForge {
	public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
