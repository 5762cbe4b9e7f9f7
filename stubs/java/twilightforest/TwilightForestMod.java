// Stand-in for Twilight Forest's content: the bosses, their loot tables and the progression advancements.
package twilightforest;

import java.util.List;
import net.minecraft.advancements.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public final class TwilightForestMod {
	private static final List<String> BOSSES =
		List.of("naga", "lich", "minoshroom", "hydra", "knight_phantom", "ur_ghast", "alpha_yeti", "snow_queen");
	private static final List<String> STAGES =
		List.of("naga", "lich", "labyrinth", "hydra", "trophy_pedestal", "knights", "ur_ghast", "yeti", "glacier");

	public static void register() {
		for (String boss : BOSSES) {
			// Registered straight into the registries, whereas Twilight Forest itself goes through
			// DeferredRegister.
			ForgeRegistries.ENTITY_TYPES.register(id(boss), new EntityType<LivingEntity>(LivingEntity::new));
			ForgeRegistries.ITEMS.register(id(boss + "_trophy"), new Item(new Item.Properties()));
		}
		ForgeRegistries.ITEMS.register(id("torchberries"), new Item(new Item.Properties()));
		ForgeRegistries.ITEMS.register(id("knightmetal_ingot"), new Item(new Item.Properties()));
	}

	public static void addData(MinecraftServer server) {
		for (String boss : BOSSES) {
			server.m_278653_().add(new LootTable(id("entities/" + boss), List.of(entry(boss + "_trophy", 1, 1), entry("torchberries", 2, 6))));
		}
		server.m_278653_().add(new LootTable(id("chests/stronghold_boss"), List.of(entry("knightmetal_ingot", 1, 6))));
		for (String stage : STAGES) {
			server.m_129889_().add(new Advancement(id("progress_" + stage),
				new DisplayInfo(Component.m_237113_("Progress: " + stage)), List.of(stage)));
		}
	}

	private static LootTable.Entry entry(String item, int min, int max) {
		return new LootTable.Entry(ForgeRegistries.ITEMS.getValue(id(item)), min, max);
	}

	private static ResourceLocation id(String path) { return new ResourceLocation("twilightforest", path); }
}
