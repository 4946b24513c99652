/*
 * Builds a new event bus, constructs the matching @Mod class, and posts each console action as a
 * Forge event.
 */
package stubs.console;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

/** The console's Forge: makes the mod's @Mod class, posts Forge's events on MinecraftForge.EVENT_BUS, and opens the config screen by the factory that the mod registered. */
class ForgeLoader implements Loader {
	public void load(CommandDispatcher<CommandSourceStack> commands) throws Exception {
		// A new bus drops handlers left on the static field by an earlier load.
		MinecraftForge.EVENT_BUS = BusBuilder.builder().build();
		Console.constructMod("META-INF/mods.toml", type -> type.isAnnotationPresent(Mod.class) ? type.getAnnotation(Mod.class).value() : null);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
	}

	public void serverTick(MinecraftServer server) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent.Post(server));
	}

	public void useFinished(Player player, ItemStack before, ItemStack after, InteractionHand hand) {
		MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, before, hand, after));
	}

	public void itemBroke(Player player, ItemStack broken, InteractionHand hand) {
		MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player, broken, hand));
	}

	public void itemTossed(Player player, ItemEntity item) {
		MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, player));
	}

	public void rightClickItem(Player player, InteractionHand hand) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
	}

	public void rightClickBlock(Player player, InteractionHand hand, BlockHitResult hit) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit));
	}

	public Screen configScreen() {
		// The factory gets a new Minecraft and a null parent screen.
		return ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class).screenFunction().apply(new Minecraft(), null);
	}
}
