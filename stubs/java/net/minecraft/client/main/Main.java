// Stand-in for the game, the start: loads the mod, then runs typed commands and prints what a player would see.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import twilightforest.loot.TFLootTables;

public final class Main {
	private final Random random = new Random();
	private final Map<String, ServerPlayer> players = new HashMap<>();
	private final ServerLevel level;

	public Main() {
		ModLoader.load();
		level = new ServerLevel(new MinecraftServer());
	}

	public static void main(String[] args) throws IOException {
		Main game = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) { game.run(line); }
	}

	/**
	 * Unlike Minecraft's Main, whose main method takes launch options and opens the client, each
	 * call here runs one whitespace-split command against a single server level. Any
	 * RuntimeException, such as an unknown command or name, a missing argument or a bad number,
	 * prints one error line and returns, so later commands still run.
	 */
	public void run(String line) {
		String[] args = line.trim().split("\\s+");
		try {
			switch (args[0]) {
				case "" -> { }
				case "kill" -> {
					LivingEntity boss = (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("twilightforest", args[1])).m_20615_(level);
					BlockPos pos = pos(args, 2);
					boss.m_20219_(Vec3.m_82512_(pos));
					boss.dead = true;
					TFLootTables.entityDropsIntoContainer(boss, new DamageSource("generic", null), chest("The " + args[1] + " dies"), pos);
					describe(pos);
				}
				case "stronghold" -> {
					int seed = random.nextInt();
					BlockState chest = chest("Seed " + seed + ": the stronghold boss chest");
					BlockPos pos = pos(args, 1);
					new TFLootTables(new ResourceLocation("twilightforest", "chests/stronghold_boss")).generateLootContainer(level, pos, chest, seed);
					describe(pos);
				}
				case "open" -> {
					BlockPos pos = pos(args, 2);
					BlockState state = level.m_8055_(pos);
					ServerPlayer player = player(args[1]);
					player.shiftKeyDown = args.length > 5 && args[5].equals("sneaking");
					System.out.println("-> " + ((ChestBlock) state.block()).m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos)));
					player.shiftKeyDown = false;
				}
				case "give" -> {
					Item item = ForgeRegistries.ITEMS.getValue(args[2].contains(":") ? ResourceLocation.m_135820_(args[2]) : new ResourceLocation(ModLoader.modId(), args[2]));
					player(args[1]).hands[0] = new ItemStack(item, Math.min(args.length > 3 ? Integer.parseInt(args[3]) : 1, item.maxStackSize));
					System.out.println(args[1] + " holds " + player(args[1]).hands[0]);
				}
				case "use" -> {
					InteractionResultHolder<ItemStack> result = held(args[1]).getItem().m_7203_(level, player(args[1]), InteractionHand.MAIN_HAND);
					// An emptied stack becomes null and prints as nothing, where Minecraft keeps
					// ItemStack.EMPTY in the hand.
					ItemStack left = result.object().getCount() > 0 ? result.object() : null;
					player(args[1]).hands[0] = left;
					System.out.println("-> " + result.result() + "; " + args[1] + " holds " + (left == null ? "nothing" : left));
				}
				case "gamemode" -> {
					player(args[1]).m_150110_().f_35937_ = switch (args[2]) {
						case "creative" -> true;
						case "survival" -> false;
						default -> throw new IllegalArgumentException();
					};
					System.out.println(args[1] + " is now in " + args[2]);
				}
				case "tooltip" -> {
					ItemStack stack = held(args[1]);
					Minecraft.m_91087_().setLocalPlayer(player(args[1]));
					List<Component> lines = new ArrayList<>(List.of(stack.getItem().m_41466_().m_130940_(stack.getItem().rarity.color)));
					stack.getItem().m_7373_(stack, level, lines, null);
					lines.forEach(tooltip -> System.out.println("  " + tooltip));
					if (stack.getItem().m_5812_(stack)) { System.out.println("  (the stack glints)"); }
				}
				case "render" -> {
					BlockEntity entity = level.m_7702_(pos(args, 2));
					@SuppressWarnings("unchecked")
					var provider = (BlockEntityRendererProvider<BlockEntity>) EntityRenderersEvent.BLOCK_ENTITY_RENDERERS.get(entity.getType());
					Minecraft.m_91087_().setLocalPlayer(player(args[1]));
					System.out.println(args[1] + " sees it drawn with " + provider.m_173570_(new BlockEntityRendererProvider.Context()).render(entity).texture());
				}
				case "reload" -> System.out.println("Saved and loaded " + level.reload() + " block entities");
				case "tab" -> Registries.f_279569_.getEntries().values().forEach(tab -> {
					System.out.println(tab.title() + " (icon: " + tab.icon().get() + ")");
					tab.displayItems().forEach(stack -> System.out.println("  " + stack + " " + stack.getItem().m_41466_()));
				});
				case "advancements" -> {
					System.out.println(args[1] + " has completed:");
					player(args[1]).m_8960_().progress.forEach((advancement, progress) -> System.out.print(
						progress.m_8193_() ? "  " + advancement.id() + " " + advancement.m_138320_().m_14977_() + "\n" : ""));
				}
				default -> throw new IllegalArgumentException();
			}
		} catch (RuntimeException e) {
			System.out.println("Error: unknown command, name or position in '" + line + "'");
		}
	}

	private ServerPlayer player(String name) {
		return players.computeIfAbsent(name, key -> new ServerPlayer(level, key));
	}

	private ItemStack held(String name) { return player(name).m_21120_(InteractionHand.MAIN_HAND); }

	private static BlockPos pos(String[] args, int from) {
		return new BlockPos(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]), Integer.parseInt(args[from + 2]));
	}

	/** A chest state as Twilight Forest would place it, facing a random way. */
	private BlockState chest(String what) {
		Direction facing = Direction.values()[random.nextInt(4)];
		System.out.println(what + "; Twilight Forest places a chest facing " + facing);
		return Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51478_, facing);
	}

	private void describe(BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		System.out.println("At " + pos + ": " + ForgeRegistries.BLOCKS.getKey(state.block()) + " facing "
			+ state.m_61143_(ChestBlock.f_51478_) + " " + level.m_7702_(pos).save());
	}
}
