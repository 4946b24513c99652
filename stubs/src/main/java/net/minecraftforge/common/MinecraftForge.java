package net.minecraftforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/** Stand-in for Forge's game event bus, handing on to the real net.neoforged:bus; the host makes a new one at each start. */
public class MinecraftForge {
	public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
