/*
 * Checks the mod end to end, mostly by feeding text commands to a fresh game and matching the
 * captured console output with regular expressions. Each assertRuns call starts a new Main, so
 * players, chests and advancements carry over between the commands of one call but not between
 * calls. A few tests skip the console and call progression lookup, advancement granting or the
 * chest block entity directly after loading the mod. Tests that need other settings write a config
 * file first, and every test ends by writing an empty one.
 */
package dev.elmerex.lootrfortwilight;

import static org.junit.jupiter.api.Assertions.*;

import dev.elmerex.lootrfortwilight.block.entity.ProgressionChestBlockEntity;
import dev.elmerex.lootrfortwilight.config.CommonConfig;
import dev.elmerex.lootrfortwilight.progression.AdvancementGrants;
import dev.elmerex.lootrfortwilight.progression.Progression;
import dev.elmerex.lootrfortwilight.registry.ModBlocks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Pattern;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class JobsTest {
	/**
	 * Swaps System.out for an in-memory stream while the action runs and restores it in finally,
	 * so the real console comes back even if the action throws; returns what was printed in
	 * between.
	 */
	static String capture(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	/**
	 * Runs the commands in order on one game, then requires the regex to be found anywhere in the
	 * combined output; DOTALL lets .* cross line breaks. The output is also the failure message,
	 * so a mismatch shows what was printed.
	 */
	static void assertRuns(String regex, String... commands) {
		Main game = new Main();
		String out = capture(() -> Arrays.stream(commands).forEach(game::run));
		assertTrue(Pattern.compile(regex, Pattern.DOTALL).matcher(out).find(), out);
	}

	/**
	 * Writes the TOML as lootr_for_twilight-common.toml into a new temporary directory and has the
	 * loader read configs from there, so each call sees only the given text.
	 */
	static void config(String toml) throws IOException {
		ModLoader.loadConfigs(Files.writeString(Files.createTempDirectory("config").resolve("lootr_for_twilight-common.toml"), toml).getParent());
	}

	static ResourceLocation tf(String path) {
		return new ResourceLocation("twilightforest", path);
	}

	/**
	 * An empty file after every test puts all options back to the values a missing key gets, so a
	 * test that disables a feature does not leak into the next one.
	 */
	@AfterEach
	void defaults() throws IOException {
		config("");
	}

	@Test
	void loadRegistersTheModAndAppliesItsMixins() {
		assertRuns("drawn with \\S+_naga\n.*sees: .*thornscale_waystar].*Incomplete.*_waystar \\S+ Waystar\n  1 \\S+unlock_all_progression",
			"kill naga 0 0 0", "render A 0 0 0", "open A 0 0 0", "give A thornscale_waystar", "tooltip A", "tab");
	}

	@Test
	void configIsReadFromItsFile() throws IOException {
		config("enableWaystars = false\ngrantPrerequisites=false");
		assertFalse(CommonConfig.ENABLE_WAYSTARS.get() || CommonConfig.GRANT_PREREQUISITES.get());
		assertTrue(CommonConfig.PERSONAL_BOSS_CHESTS.get() && CommonConfig.CONSUME_WAYSTARS.get());
	}

	/**
	 * By default the placed chest becomes a progression chest facing the same way as the randomly
	 * faced original (the \1 backreference) and saves only its table, a seed and the boss type;
	 * with personal chests off, the plain chest keeps its items.
	 */
	@Test
	void bossRewardChestIsReplaced() throws IOException {
		assertRuns("facing (\\w+)\nSound \\S+ .*progression_chest facing \\1 .*Table=twilightforest:entities/naga, \\w+=-?\\d+, .*Type=twilightforest:naga}", "kill naga 0 0 0");
		config("personalBossChests = false");
		assertRuns("facing (\\w+)\nAt .*minecraft:chest facing \\1 .*Items=1 twilightforest:naga_trophy, \\d+ twilightforest:torchberries}", "kill naga 0 0 0");
	}

	/**
	 * The seed printed by the stronghold command must reappear as the chest's saved seed (\1), and
	 * the printed facing as the chest's facing (\2).
	 */
	@Test
	void strongholdChestIsReplaced() throws IOException {
		assertRuns("Seed (\\S+):.* facing (\\w+)\nAt .*_chest facing \\2 .*Table=twilightforest:chests/stronghold_boss, \\w+=\\1,.*Type=twilightforest:knight_phantom}", "stronghold 0 0 0");
		config("personalBossChests = false");
		assertRuns("minecraft:chest .*LootTable=twilightforest:chests/stronghold_boss", "stronghold 0 0 0");
	}

	/**
	 * Trace: A sees the naga loot, B gets a list of its own, A's second open shows exactly A's
	 * first list (\1), and the sneaking open prints only SUCCESS with no list.
	 */
	@Test
	void eachPlayerOpensTheirOwnInventory() {
		assertRuns("A sees: (\\[1 twilightforest:naga_trophy, .*?])\n-> SUCCESS\nB sees: \\[1 .*A sees: \\1\n-> SUCCESS\n-> SUCCESS\n$",
			"kill naga 0 0 0", "open A 0 0 0", "open B 0 0 0", "open A 0 0 0", "open A 0 0 0 sneaking");
	}

	@Test
	void bossLootHoldsTheWaystar() throws IOException {
		assertRuns("sees: \\[.*, 1 lootr_for_twilight:phantomsteel_waystar]", "stronghold 0 0 0", "open A 0 0 0");
		config("enableWaystars = false");
		assertRuns("sees: \\[[^]]*torchberries]", "kill naga 0 0 0", "open A 0 0 0");
	}

	/**
	 * Trace: the first of A's two waystars completes progress_naga and returns CONSUME with one
	 * left; the second says already unlocked and returns SUCCESS with the stack kept. B's
	 * cindermaw waystar leaves four stages complete, and creative C still holds its waystar.
	 */
	@Test
	void waystarUnlocksItsStage() throws IOException {
		assertRuns("bar: Thornscale Waystar: progression unlocked\n-> CONSUME; A holds 1 .*:\n  twilightforest:progress_naga Progress: naga\n"
			+ ".*Already unlocked\n-> SUCCESS; A holds 1 .*:\n  \\S+_naga .*\n  \\S+_lich .*\n  \\S+_labyrinth .*\n  \\S+_hydra .*C holds 1 \\S+\n$",
			"give A thornscale_waystar 2", "use A", "advancements A", "use A", "give B cindermaw_waystar", "use B", "advancements B",
			"gamemode C creative", "give C aurora_waystar", "use C");
		config("enableWaystars = false");
		assertRuns("Waystars are disabled\n-> FAIL", "give A thornscale_waystar", "use A");
	}

	@Test
	void waystarTooltipShowsTheLocalPlayersProgress() {
		assertRuns("\\[gray] Unlocks: \\[light_purple] Progress: naga\n  \\[red] Incomplete\n  \\[dark_gray] Use to unlock\n.*\\[green] Complete",
			"give A thornscale_waystar 2", "tooltip A", "use A", "tooltip A");
	}

	/**
	 * In survival the item is refused; in creative the first use unlocks everything, the second
	 * reports already unlocked, and nine progress_ advancements are then listed.
	 */
	@Test
	void unlockAllGrantsEveryStageInCreative() {
		assertRuns("Creative mode only\n.*All progression unlocked\n.*already unlocked\n.*(\n  twilightforest:progress_\\w+ [^\n]+){9}\n"
			+ ".*\\[dark_gray] Creative mode only\n  \\(the stack glints\\)",
			"give A unlock_all_progression", "use A", "gamemode A creative", "use A", "use A", "advancements A", "tooltip A");
	}

	/**
	 * The texture depends on boss and viewer: after A opens the chest, A sees the _opened variant
	 * while B still sees the closed one.
	 */
	@Test
	void rendererShowsBossAndOpenedState() {
		assertRuns("A sees it drawn with (\\S+_naga)\n.*A sees it drawn with \\1_opened\nB sees it drawn with \\1\n.*drawn with \\S+_knight_phantom\n",
			"kill naga 0 0 0", "render A 0 0 0", "open A 0 0 0", "render A 0 0 0", "render B 0 0 0", "stronghold 5 0 5", "render A 5 0 5");
	}

	/**
	 * After reload, A's opened state and the naga boss survive, and new player D gets fresh loot
	 * ending in the waystar.
	 */
	@Test
	void chestKeepsItsBossThroughSaveAndLoad() {
		assertRuns("Saved and loaded 1 block entities\nA sees it drawn with \\S+_naga_opened\nD sees it drawn with \\S+_naga\nD sees: \\[1 twilightforest:naga_trophy, .*thornscale_waystar]",
			"kill naga 0 0 0", "open A 0 0 0", "reload", "render A 0 0 0", "render D 0 0 0", "open D 0 0 0");
	}

	@Test
	void creativeTabListsTheWaystarsInStageOrderThenTheUnlockItem() {
		assertRuns("Lootr for Twilight \\(icon: 1 \\S+thornscale_waystar\\)\n  1 \\S+thornscale_waystar Thornscale Waystar\n.*scepterbound.*mazeheart"
			+ ".*cindermaw.*phantomsteel.*tearbound.*frostfur.*aurora_waystar[^\n]+\n  1 \\S+unlock_all_progression Unlock All Progression\n$", "tab");
	}

	/**
	 * Each of the three bad commands prints one error line, and the tab command after them still
	 * runs.
	 */
	@Test
	void consoleReportsBadInputAndGoesOn() {
		assertRuns("(Error: [^\n]+\n){3}Lootr for Twilight", "fly A", "kill dragon 0 0 0", "open A 9 9 9", "tab");
	}

	@Test
	void progressionMatchesOnlyTwilightForestBossesAndTables() {
		assertEquals(Progression.HYDRA, Progression.fromLootTable(tf("entities/hydra")));
		assertEquals(Progression.KNIGHTS, Progression.fromLootTable(tf("chests/stronghold_boss")));
		assertNull(Progression.fromLootTable(tf("entities/kobold")));
		assertNull(Progression.fromLootTable(new ResourceLocation("other", "entities/naga")));
		assertEquals(Progression.YETI, Progression.fromEntityType(tf("alpha_yeti")));
	}

	/**
	 * Unknown id fails, the first naga grant succeeds, and a repeat finds nothing left to grant.
	 */
	@Test
	void grantFailsForAnUnknownIdAndWhenNothingIsLeft() {
		ModLoader.load();
		ServerPlayer player = new ServerPlayer(new ServerLevel(new MinecraftServer()), "A");
		assertFalse(AdvancementGrants.grant(player, tf("progress_unknown")));
		assertTrue(AdvancementGrants.grant(player, tf("progress_naga")));
		assertFalse(AdvancementGrants.grant(player, tf("progress_naga")));
	}

	/**
	 * A tag holding only a LootTable yields the boss of a Twilight Forest entity table, here lich;
	 * a vanilla table leaves it null.
	 */
	@Test
	void savedChestWithoutBossTypeInfersItFromItsTable() {
		ModLoader.load();
		ProgressionChestBlockEntity chest = new ProgressionChestBlockEntity(new BlockPos(0, 0, 0), null);
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("LootTable", "twilightforest:entities/lich");
		chest.m_142466_(tag);
		assertEquals(tf("lich"), chest.getBossEntityType());
		tag.m_128359_("LootTable", "minecraft:chests/simple_dungeon");
		chest.m_142466_(tag);
		assertNull(chest.getBossEntityType());
	}

	/**
	 * A missing table logs an error and leaves the inventory empty; an unrecognised boss only logs
	 * a warning, and the naga table still fills the inventory.
	 */
	@Test
	void unpackingLogsAMissingTableAndUsesTheOpenerForAnUnknownBoss() {
		ModLoader.load();
		ServerLevel level = new ServerLevel(new MinecraftServer());
		level.m_7731_(new BlockPos(0, 0, 0), ModBlocks.PROGRESSION_CHEST.get().m_49966_(), 2);
		ProgressionChestBlockEntity chest = (ProgressionChestBlockEntity) level.m_7702_(new BlockPos(0, 0, 0));
		ServerPlayer player = new ServerPlayer(level, "A");
		Container inventory = new Container();
		chest.setBossData(tf("naga"), tf("entities/missing"), 1);
		assertTrue(capture(() -> chest.unpackLootTable(player, inventory, null, Long.MIN_VALUE)).contains("ERROR lootr_for_twilight - Missing boss loot table"));
		assertEquals("", inventory.toString());
		chest.setBossData(tf("dragon"), tf("entities/naga"), 1);
		assertTrue(capture(() -> chest.unpackLootTable(player, inventory, null, Long.MIN_VALUE)).contains("WARN lootr_for_twilight - Could not recreate boss"));
		assertTrue(inventory.toString().endsWith("1 lootr_for_twilight:thornscale_waystar"));
	}
}
