/*
 * Listeners are kept as plain lists on each event, so loading clears them and each call walks the
 * list itself.
 */
package stubs.console;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.natamus.collective_common_fabric.callbacks.ItemEvents;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

/** The console's Fabric: runs the main entrypoints of fabric.mod.json, calls the callbacks the mod registered, and opens the config screen by the modmenu entrypoint. */
class FabricLoader implements Loader {
	private JsonObject entrypoints;

	public void load(CommandDispatcher<CommandSourceStack> commands) throws Exception {
		// Clearing first keeps a second Console from adding each callback twice.
		Event.ALL.forEach(event -> event.listeners.clear());
		entrypoints = JsonParser.parseReader(new InputStreamReader(getClass().getClassLoader().getResourceAsStream("fabric.mod.json")))
			.getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(commands));
	}

	public void serverTick(MinecraftServer server) {
		ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(server));
	}

	public void useFinished(Player player, ItemStack before, ItemStack after, InteractionHand hand) {
		ItemEvents.ITEM_USE_FINISHED.listeners.forEach(listener -> listener.onItemUseFinished(player, before, after, hand));
	}

	public void itemBroke(Player player, ItemStack broken, InteractionHand hand) {
		ItemEvents.ITEM_BROKEN.listeners.forEach(listener -> listener.onItemBroken(player, broken, hand));
	}

	public void itemTossed(Player player, ItemEntity item) {
		ItemEvents.ITEM_TOSSED.listeners.forEach(listener -> listener.onItemTossed(player, item.getItem()));
	}

	/**
	 * Every listener is called and its result ignored, unlike Fabric, which stops at the first
	 * result that is not PASS.
	 */
	public void rightClickItem(Player player, InteractionHand hand) {
		UseItemCallback.EVENT.listeners.forEach(listener -> listener.interact(player, player.level(), hand));
	}

	public void rightClickBlock(Player player, InteractionHand hand, BlockHitResult hit) {
		UseBlockCallback.EVENT.listeners.forEach(listener -> listener.interact(player, player.level(), hand, hit));
	}

	public Screen configScreen() throws Exception {
		String modmenu = entrypoints.getAsJsonArray("modmenu").get(0).getAsString();
		return ((ModMenuApi) Class.forName(modmenu).getConstructor().newInstance()).getModConfigScreenFactory().create(null);
	}
}
