// Stand-in for the game itself, the start: a console that loads the mod through the stand-in loader, makes a level
// whose players are created by name when first named, and runs typed commands, printing what a player would see.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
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
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.run(line);
        }
    }

    public void run(String line) {
        String[] args = line.trim().split("\\s+");
        try {
            switch (args[0]) {
                case "" -> { }
                case "kill" -> kill(args);
                case "stronghold" -> stronghold(args);
                case "open" -> open(args);
                case "give" -> give(args);
                case "use" -> use(args);
                case "gamemode" -> gamemode(args);
                case "tooltip" -> tooltip(args);
                case "render" -> render(args);
                case "reload" -> System.out.println("Saved and loaded " + level.reload() + " block entities");
                case "tab" -> tab();
                case "advancements" -> advancements(args);
                default -> throw new IllegalArgumentException("unknown command " + args[0]);
            }
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            System.out.println("Error: wrong arguments for " + args[0]);
        } catch (RuntimeException e) {
            System.out.println("Error: " + e.getMessage());
        }
    }

    private void kill(String[] args) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("twilightforest", args[1]));
        if (type == null) {
            throw new IllegalArgumentException("unknown boss " + args[1]);
        }
        BlockPos pos = pos(args, 2);
        LivingEntity boss = (LivingEntity) type.m_20615_(level);
        boss.m_20219_(Vec3.m_82512_(pos));
        boss.dead = true;
        BlockState chest = chest();
        System.out.println("The " + args[1] + " dies; Twilight Forest places its chest facing " + facing(chest));
        TFLootTables.entityDropsIntoContainer(boss, new DamageSource("generic", null), chest, pos);
        describe(pos);
    }

    private void stronghold(String[] args) {
        BlockPos pos = pos(args, 1);
        BlockState chest = chest();
        int seed = random.nextInt();
        System.out.println("Twilight Forest generates the stronghold boss chest facing " + facing(chest) + " with seed " + seed);
        new TFLootTables(new ResourceLocation("twilightforest", "chests/stronghold_boss")).generateLootContainer(level, pos, chest, seed);
        describe(pos);
    }

    private void open(String[] args) {
        ServerPlayer player = player(args[1]);
        BlockPos pos = pos(args, 2);
        BlockState state = level.m_8055_(pos);
        if (state == null || !(state.block() instanceof ChestBlock chest)) {
            throw new IllegalArgumentException("no chest at " + pos);
        }
        player.shiftKeyDown = args.length > 5 && args[5].equals("sneaking");
        System.out.println("-> " + chest.m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos)));
        player.shiftKeyDown = false;
    }

    private void give(String[] args) {
        ServerPlayer player = player(args[1]);
        ResourceLocation id = args[2].contains(":") ? ResourceLocation.m_135820_(args[2]) : new ResourceLocation(ModLoader.modId(), args[2]);
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            throw new IllegalArgumentException("unknown item " + args[2]);
        }
        player.hands[0] = new ItemStack(item, Math.min(args.length > 3 ? Integer.parseInt(args[3]) : 1, item.maxStackSize));
        System.out.println(player.name + " holds " + player.hands[0]);
    }

    private void use(String[] args) {
        ServerPlayer player = player(args[1]);
        InteractionResultHolder<ItemStack> result = held(player).getItem().m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.hands[0] = result.object().getCount() > 0 ? result.object() : null;
        System.out.println("-> " + result.result() + "; " + player.name + " holds " + (player.hands[0] == null ? "nothing" : player.hands[0]));
    }

    private void gamemode(String[] args) {
        ServerPlayer player = player(args[1]);
        if (!List.of("creative", "survival").contains(args[2])) {
            throw new IllegalArgumentException("unknown game mode " + args[2]);
        }
        player.m_150110_().f_35937_ = args[2].equals("creative");
        System.out.println(player.name + " is now in " + args[2]);
    }

    private void tooltip(String[] args) {
        ServerPlayer player = player(args[1]);
        ItemStack stack = held(player);
        Minecraft.m_91087_().setLocalPlayer(player);
        List<Component> lines = new ArrayList<>(List.of(stack.getItem().m_41466_().m_130940_(stack.getItem().rarity.color)));
        stack.getItem().m_7373_(stack, level, lines, null);
        lines.forEach(line -> System.out.println("  " + line));
        if (stack.getItem().m_5812_(stack)) {
            System.out.println("  (the stack glints)");
        }
    }

    @SuppressWarnings("unchecked")
    private void render(String[] args) {
        ServerPlayer player = player(args[1]);
        BlockPos pos = pos(args, 2);
        BlockEntity entity = level.m_7702_(pos);
        var provider = entity == null ? null : (BlockEntityRendererProvider<BlockEntity>) EntityRenderersEvent.BLOCK_ENTITY_RENDERERS.get(entity.getType());
        if (provider == null) {
            throw new IllegalArgumentException("no block entity renderer at " + pos);
        }
        Minecraft.m_91087_().setLocalPlayer(player);
        System.out.println(player.name + " sees it drawn with " + provider.m_173570_(new BlockEntityRendererProvider.Context()).render(entity).texture());
    }

    private void tab() {
        Registries.f_279569_.getEntries().values().forEach(tab -> {
            System.out.println(tab.title() + " (icon: " + tab.icon().get() + ")");
            tab.displayItems().forEach(stack -> System.out.println("  " + stack + " " + stack.getItem().m_41466_()));
        });
    }

    private void advancements(String[] args) {
        ServerPlayer player = player(args[1]);
        System.out.println(player.name + " has completed:");
        player.m_8960_().progress.forEach((advancement, progress) -> {
            if (progress.m_8193_()) {
                System.out.println("  " + advancement.id() + " " + advancement.m_138320_().m_14977_());
            }
        });
    }

    private ServerPlayer player(String name) {
        return players.computeIfAbsent(name, key -> new ServerPlayer(level, key));
    }

    private static ItemStack held(ServerPlayer player) {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        if (stack == null) {
            throw new IllegalArgumentException(player.name + " holds nothing");
        }
        return stack;
    }

    private static BlockPos pos(String[] args, int from) {
        return new BlockPos(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]), Integer.parseInt(args[from + 2]));
    }

    private BlockState chest() {
        return Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51478_, Direction.values()[random.nextInt(4)]);
    }

    private static String facing(BlockState state) {
        return state.m_61143_(ChestBlock.f_51478_).name().toLowerCase();
    }

    private void describe(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        BlockEntity entity = level.m_7702_(pos);
        System.out.println("At " + pos + ": " + ForgeRegistries.BLOCKS.getKey(state.block()) + " facing " + facing(state)
            + (entity == null ? "" : " " + entity.save()));
    }
}
