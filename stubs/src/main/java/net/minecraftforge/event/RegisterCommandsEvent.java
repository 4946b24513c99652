package net.minecraftforge.event;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;

/** Stand-in for Forge's event: the server registers its commands (NeoForge's stand-in under Forge's name). */
public class RegisterCommandsEvent extends net.neoforged.neoforge.event.RegisterCommandsEvent {
	public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> dispatcher) {
		super(dispatcher);
	}
}
