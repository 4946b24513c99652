package stubs.console;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

/** The console's stand-in for a mod loader: it loads the mod as that loader does and fires that loader's events. */
interface Loader {
	void load(CommandDispatcher<CommandSourceStack> commands) throws Exception;

	void serverTick(MinecraftServer server);

	void useFinished(Player player, ItemStack before, ItemStack after, InteractionHand hand);

	void itemBroke(Player player, ItemStack broken, InteractionHand hand);

	void itemTossed(Player player, ItemEntity item);

	void rightClickItem(Player player, InteractionHand hand);

	void rightClickBlock(Player player, InteractionHand hand, BlockHitResult hit);

	/** The mod's config screen as the loader's mod list opens it, or null when the mod registers none. */
	default Screen configScreen() throws Exception {
		return null;
	}
}
