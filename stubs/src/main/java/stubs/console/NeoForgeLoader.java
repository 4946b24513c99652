/*
 * Does as ForgeLoader with NeoForge's classes and neoforge.mods.toml, but keeps the default
 * configScreen, so a config line fails here.
 */
package stubs.console;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerDestroyItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/** The console's NeoForge: makes the mod's @Mod class and posts NeoForge's events on NeoForge.EVENT_BUS. */
class NeoForgeLoader implements Loader {
	public void load(CommandDispatcher<CommandSourceStack> commands) throws Exception {
		NeoForge.EVENT_BUS = BusBuilder.builder().build();
		Console.constructMod("META-INF/neoforge.mods.toml", type -> type.isAnnotationPresent(Mod.class) ? type.getAnnotation(Mod.class).value() : null);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
	}

	public void serverTick(MinecraftServer server) {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
	}

	public void useFinished(Player player, ItemStack before, ItemStack after, InteractionHand hand) {
		NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, before, hand, after));
	}

	public void itemBroke(Player player, ItemStack broken, InteractionHand hand) {
		NeoForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player, broken, hand));
	}

	public void itemTossed(Player player, ItemEntity item) {
		NeoForge.EVENT_BUS.post(new ItemTossEvent(item, player));
	}

	public void rightClickItem(Player player, InteractionHand hand) {
		NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
	}

	public void rightClickBlock(Player player, InteractionHand hand, BlockHitResult hit) {
		NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit));
	}
}
