/*
 * Item lines change Steve's stacks directly and call the chosen Loader, so the mod's listeners
 * react as in the game. Slash lines run as Steve, and console lines run as the server with no
 * player, both through the dispatcher the loader filled. A failing line prints its message and the
 * usage, and the loop goes on.
 */
package stubs.console;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.natamus.collective_common_fabric.config.DuskConfig;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

/**
 * Stand-in for the game's server with its text console: it loads the mod as the chosen loader does, adds the
 * player Steve (survival, empty inventory, hotbar slot 0), and does for each typed line what the game would.
 */
public class Console {
	static final String USAGE = """
		Lines: give <id> [count] [slot|offhand] [durable] [potion=<name>] | select <0-8> | gamemode survival|creative|spectator
		  place [offhand] | use [offhand] | finish [offhand] [<leftover id>] | break [offhand] | drop | tick [n] | inv
		  /<command> (as Steve) | console <command> | config [<setting> [<value>]] | quit""";
	public final MinecraftServer server = new MinecraftServer();
	public final ServerPlayer player = new ServerPlayer(new Level(server), "Steve");
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
	private final Loader loader;
	private final PrintStream out;

	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	/** Starts the server with fabric, forge or neoforge; the settings are in runDir/config. */
	public Console(String loaderName, Path runDir, PrintStream out) throws Exception {
		this.out = out;
		this.loader = switch (loaderName) {
			case "fabric" -> new FabricLoader();
			case "forge" -> new ForgeLoader();
			case "neoforge" -> new NeoForgeLoader();
			default -> throw new IllegalArgumentException("The loader is fabric, forge or neoforge");
		};
		DuskConfig.configDir = runDir.resolve("config");
		loader.load(commands);
		server.getPlayerList().getPlayers().add(player);
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(args.length > 0 ? args[0] : "", Path.of("run"), System.out);
		System.out.println("Steve joined; the settings are in " + DuskConfig.configDir.resolve("stackrefill.properties") + ".\n" + USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			console.run(line);
		}
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		InteractionHand hand = List.of(words).contains("offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
		ItemStack held = player.getItemInHand(hand);
		try {
			switch (words[0]) {
				case "give" -> give(words);
				case "select" -> player.getInventory().selected = slot(words[1], 8);
				case "gamemode" -> player.setGameMode(GameType.valueOf(words[1].toUpperCase()));
				// Listeners see the stack before it shrinks; the shrink by one follows whatever
				// they did.
				case "place" -> {
					loader.rightClickBlock(player, hand, new BlockHitResult(new BlockPos(0, 64, 0)));
					held.shrink(1);
				}
				case "use" -> {
					loader.rightClickItem(player, hand);
					held.shrink(1);
				}
				case "finish" -> {
					ItemStack before = held.copy();
					held.shrink(1);
					// "finish bowl" on a one-item stack empties it and puts one bowl in that hand,
					// and then the event gets the copy from before and the bowl as after.
					String leftover = words[words.length - 1];
					if (held.isEmpty() && !leftover.equals("finish") && !leftover.equals("offhand")) {
						player.setItemInHand(hand, new ItemStack(ITEM.get(leftover), 1));
					}
					loader.useFinished(player, before, player.getItemInHand(hand), hand);
				}
				case "break" -> {
					player.setItemInHand(hand, ItemStack.EMPTY);
					loader.itemBroke(player, held, hand);
				}
				// Always drops one item from the main hand, even when the line names offhand.
				case "drop" -> loader.itemTossed(player, player.drop(player.getMainHandItem().split(1), true));
				case "tick" -> {
					for (int tick = words.length > 1 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--) {
						loader.serverTick(server);
					}
				}
				case "inv" -> inventory();
				case "config" -> config(line.trim().split("\\s+", 3));
				case "console" -> command(line.trim().substring(7), null, "Server");
				default -> {
					if (!words[0].startsWith("/")) {
						throw new IllegalArgumentException("Unknown line: " + line);
					}
					command(line.trim().substring(1), player, "Steve");
				}
			}
		} catch (Exception e) {
			out.println(e.getMessage() + "\n" + USAGE);
		}
	}

	private void give(String[] words) {
		ItemStack stack = new ItemStack(ITEM.get(words[1]), 1);
		int slot = -1;
		for (int i = 2; i < words.length; i++) {
			if (words[i].equals("durable")) {
				stack.set(DataComponents.MAX_DAMAGE, 250);
			} else if (words[i].startsWith("potion=")) {
				stack.set(DataComponents.POTION_CONTENTS, words[i].substring(7));
			} else if (i == 2 && !words[i].equals("offhand")) {
				stack.setCount(Integer.parseInt(words[i]));
			} else {
				slot = words[i].equals("offhand") ? Inventory.SLOT_OFFHAND : slot(words[i], 35);
			}
		}
		if (slot >= 0) {
			player.getInventory().setItem(slot, stack);
		} else if (!player.getInventory().add(stack)) {
			throw new IllegalStateException("The inventory is full");
		}
	}

	private static int slot(String word, int last) {
		int slot = Integer.parseInt(word);
		if (slot < 0 || slot > last) {
			throw new IllegalArgumentException("A slot here is 0 to " + last);
		}
		return slot;
	}

	private void inventory() {
		for (int slot = 0; slot <= Inventory.SLOT_OFFHAND; slot++) {
			ItemStack stack = player.getInventory().getItem(slot);
			if (!stack.isEmpty()) {
				String potion = stack.get(DataComponents.POTION_CONTENTS);
				out.println((slot == Inventory.SLOT_OFFHAND ? "offhand" : "slot " + slot) + ": " + stack.getCount() + " " + ITEM.getKey(stack.getItem())
					+ (potion == null ? "" : " potion=" + potion) + (stack.isDamageableItem() ? " durable" : ""));
			}
		}
	}

	private void command(String command, ServerPlayer sender, String name) {
		CommandSourceStack source = new CommandSourceStack(sender, message -> out.println("to " + name + " (" + message.color + "): " + message.getString()));
		try {
			commands.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendSystemMessage(Component.literal(e.getMessage()).withStyle(ChatFormatting.RED));
		}
	}

	private void config(String[] words) throws Exception {
		if (!(loader.configScreen() instanceof DuskConfig.DuskConfigScreen screen)) {
			throw new IllegalStateException("The mod has no config screen on this loader");
		}
		if (words.length > 1) {
			screen.change(words[1], words.length > 2 ? words[2] : "");
		}
		out.println(screen.getTitle().getString());
		for (String[] setting : screen.getSettings()) {
			out.println(setting[0] + " = " + setting[1] + "\n    " + setting[2]);
		}
	}

	/** Makes the mod's entry class as Forge and NeoForge do: the class beside the metadata whose @Mod names the metadata's modId. */
	static void constructMod(String metadata, Function<Class<?>, String> modIdOf) throws Exception {
		Path file = Path.of(Console.class.getClassLoader().getResource(metadata).toURI());
		Matcher modId = Pattern.compile("modId=\"(.+?)\"").matcher(Files.readString(file));
		modId.find();
		// Only the first modId counts, and two folders up from the metadata is the class-path root
		// walked for the @Mod class.
		Path root = file.getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Iterator<Path> i = files.filter(path -> path.toString().endsWith(".class")).iterator(); i.hasNext(); ) {
				String name = root.relativize(i.next()).toString().replace(".class", "").replace('/', '.');
				Class<?> type = Class.forName(name, false, Console.class.getClassLoader());
				if (modId.group(1).equals(modIdOf.apply(type))) {
					type.getConstructor().newInstance();
					return;
				}
			}
		}
		throw new IllegalStateException("No @Mod(\"" + modId.group(1) + "\") class beside " + metadata);
	}
}
