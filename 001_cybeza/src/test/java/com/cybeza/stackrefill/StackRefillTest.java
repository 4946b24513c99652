/*
 * Runs the mod end to end for each loader. A stub console starts with the chosen loader's entry
 * point, each test feeds it ';'-separated command lines, and the test compares everything the
 * console has printed, with newlines turned into ';'. Settings tests write a properties file into
 * the temporary directory before the console starts, so it is read at start-up.
 */
package com.cybeza.stackrefill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import stubs.console.Console;

/** The jobs, through the console with the mod loaded by its loader's start; lines and printed lines are joined by ';'. */
class StackRefillTest {
	/**
	 * Each test gets a fresh directory, handed to the console, and settings files go under its
	 * config folder, so they never carry over between tests.
	 */
	@TempDir
	Path dir;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	private Console start(String loader) throws Exception {
		return new Console(loader, dir, new PrintStream(printed, true, StandardCharsets.UTF_8));
	}

	/**
	 * The returned text is cumulative, so a second call on the same test instance would repeat the
	 * first call's output too.
	 */
	private String run(Console console, String lines) {
		for (String line : lines.split(";")) {
			console.run(line);
		}
		return printed.toString(StandardCharsets.UTF_8).replace('\n', ';');
	}

	@ParameterizedTest
	@ValueSource(strings = {"fabric", "forge", "neoforge"})
	void placingTheLastBlockRefillsTheHandOnTheNextTickFromTheLastInventorySlot(String loader) throws Exception {
		// After place the hand slot is empty, so the first inv lists only slots 20 and 30. The
		// tick then moves slot 30, the last match, into slot 0.
		assertEquals("slot 20: 10 minecraft:stone;slot 30: 5 minecraft:stone;slot 0: 5 minecraft:stone;slot 20: 10 minecraft:stone;",
			run(start(loader), "give stone 1;give stone 10 20;give stone 5 30;place;inv;tick;inv"));
	}

	@Test
	void theCommandAloneOrWithHelpPrintsTheUsage() throws Exception {
		List<String> lines = List.of(run(start("neoforge"), "/stackrefill;/stackrefill help").split(";"));
		assertEquals("to Steve (DARK_GREEN): Stack Refill usage:", lines.get(0));
		// The bare command prints five usage lines, and help prints the same five again.
		assertEquals(lines.subList(0, 5), lines.subList(5, 10));
		assertEquals(10, lines.size());
	}

	@Test
	void toggleEnableAndDisableActOnThePlayerWhoRunsThem() throws Exception {
		// Toggle flips the state each time, and the last line shows that the console source is
		// refused.
		assertEquals("to Steve (YELLOW): Stack refilling is now off for Steve.;to Steve (DARK_GREEN): Stack refilling is now on for Steve.;"
			+ "to Steve (YELLOW): Stack refilling is now off for Steve.;to Steve (DARK_GREEN): Stack refilling is now on for Steve.;"
			+ "to Server (RED): Only a player can run this command.;",
			run(start("neoforge"), "/stackrefill toggle;/stackrefill toggle;/stackrefill disable;/stackrefill enable;console stackrefill toggle"));
	}

	/**
	 * In the potion case, the glass bottle left in hand moves to slot 1, and only the healing
	 * potion refills, not the swiftness potion in slot 30. In the egg case, the first throw leaves
	 * 1 egg, so there is no refill, and the second throw empties the hand so slot 9 moves in.
	 * Dropping needs no tick.
	 */
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
		"potion drunk, leftover kept, same potion only | give potion 1 potion=healing;give potion 1 30 potion=swiftness;give potion 1 20 potion=healing;finish glass_bottle;tick;inv"
			+ " | slot 0: 1 minecraft:potion potion=healing;slot 1: 1 minecraft:glass_bottle;slot 30: 1 minecraft:potion potion=swiftness;",
		"tool broke | give iron_sword 1 durable;give iron_sword 1 9 durable;break;tick;inv | slot 0: 1 minecraft:iron_sword durable;",
		"last item dropped, at once | give stone 1;give stone 3 12;drop;inv | slot 0: 3 minecraft:stone;",
		"egg thrown, only once the hand is empty | give egg 2;give egg 16 9;use;tick;inv;use;tick;inv | slot 0: 1 minecraft:egg;slot 9: 16 minecraft:egg;slot 0: 16 minecraft:egg;",
	})
	void usingUpTheLastItemRefillsTheHand(String job, String lines, String inventory) throws Exception {
		assertEquals(inventory, run(start("neoforge"), lines));
	}

	/**
	 * In the case with stone in slots 3 and 9, slot 9 wins because the main inventory is searched
	 * before the hotbar. When both lists name stone, there is no refill.
	 */
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
		"refillBlocksAndItems=false | give stone 1;give stone 5 20;place;tick;inv | slot 20: 5 minecraft:stone;",
		"refillToolsAndWeapons=false | give shears 1 durable;give shears 1 20 durable;break;tick;inv | slot 20: 1 minecraft:shears durable;",
		"refillAfterDroppingLastItem=false | give stone 1;give stone 5 20;drop;inv | slot 20: 5 minecraft:stone;",
		"refillBuckets=false | give water_bucket 1;give water_bucket 1 20;use;tick;inv | slot 20: 1 minecraft:water_bucket;",
		"refillFromOtherHotbarSlots=true | give stone 1;give stone 5 3;place;tick;inv | slot 0: 5 minecraft:stone;",
		"refillFromOtherHotbarSlots=true | give stone 1;give stone 5 3;give stone 7 9;place;tick;inv | slot 0: 7 minecraft:stone;slot 3: 5 minecraft:stone;",
		"refillFromOtherHotbarSlots=true | give stone 1 offhand;give stone 5;place offhand;tick;inv | slot 0: 5 minecraft:stone;",
		"itemBlacklist=*stone | give cobblestone 1;give cobblestone 5 20;place;tick;inv | slot 20: 5 minecraft:cobblestone;",
		"itemWhitelist=minecraft:*_planks, cobblestone | give cobblestone 1;give cobblestone 5 20;place;tick;inv | slot 0: 5 minecraft:cobblestone;",
		"itemWhitelist=minecraft:*_planks, cobblestone | give stone 1;give stone 5 20;place;tick;inv | slot 20: 5 minecraft:stone;",
		"itemBlacklist=stone&itemWhitelist=stone | give stone 1;give stone 5 20;place;tick;inv | slot 20: 5 minecraft:stone;",
	})
	void theSettingsFileIsReadAtStart(String settings, String lines, String inventory) throws Exception {
		Files.createDirectories(dir.resolve("config"));
		// '&' in a case stands for a line break, so one cell can hold several settings.
		Files.writeString(dir.resolve("config/stackrefill.properties"), settings.replace('&', '\n'));
		assertEquals(inventory, run(start("neoforge"), lines));
	}

	@ParameterizedTest
	@ValueSource(strings = {"fabric", "forge"})
	void theConfigScreenShowsEachSettingAndSavesAChange(String loader) throws Exception {
		String shown = run(start(loader), "config refillBuckets false");
		assertTrue(shown.startsWith("Stack Refill;refillBlocksAndItems = true;    Whether the hand is refilled when the last item"), shown);
		assertTrue(shown.contains(";refillBuckets = false;    Whether buckets are refilled."), shown);
		// The title line plus the setting lines come to 15 ';'-separated parts.
		assertEquals(15, shown.split(";").length);
		assertTrue(Files.readString(dir.resolve("config/stackrefill.properties")).contains("\nrefillBuckets=false\n"));
	}

	/**
	 * Each case starts with one stone in hand and five in slot 20, so slot 20 left unchanged means
	 * no refill. select 1 moves off the queued slot, and a hand given 2 stones keeps one after
	 * placing or dropping.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
		"gamemode creative;place;tick;inv | slot 20: 5 minecraft:stone;",
		"gamemode spectator;place;tick;inv | slot 20: 5 minecraft:stone;",
		"/stackrefill disable;place;tick;inv | to Steve (YELLOW): Stack refilling is now off for Steve.;slot 20: 5 minecraft:stone;",
		"place;select 1;tick;inv | slot 20: 5 minecraft:stone;",
		"give stone 2 0;place;tick;inv | slot 0: 1 minecraft:stone;slot 20: 5 minecraft:stone;",
		"give stone 2 0;drop;inv | slot 0: 1 minecraft:stone;slot 20: 5 minecraft:stone;",
	})
	void noRefillWhenAPlayerOrTheHandRulesItOut(String lines, String inventory) throws Exception {
		assertEquals(inventory, run(start("neoforge"), "give stone 1;give stone 5 20;" + lines));
	}

	@Test
	void noRefillForAStalePlayerInstance() throws Exception {
		Console console = start("neoforge");
		// Replacing the listed player with a new ServerPlayer of the same name leaves the queued
		// refill unapplied.
		console.server.getPlayerList().getPlayers().set(0, new ServerPlayer(console.player.level(), "Steve"));
		assertEquals("slot 20: 5 minecraft:stone;", run(console, "give stone 1;give stone 5 20;place;tick;inv"));
	}
}
