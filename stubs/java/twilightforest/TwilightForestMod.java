// Stand-in for the parts of Twilight Forest this mod meets: the boss entity types, the items their tables drop, the
// boss and stronghold loot tables, and the progression advancements.
package twilightforest;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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
			ForgeRegistries.ENTITY_TYPES.register(id(boss), new EntityType<LivingEntity>(LivingEntity::new));
			ForgeRegistries.ITEMS.register(id(boss + "_trophy"), new Item(new Item.Properties()));
		}
		for (String item : List.of("torchberries", "knightmetal_ingot", "phantom_helmet")) {
			ForgeRegistries.ITEMS.register(id(item), new Item(new Item.Properties()));
		}
	}

	public static void addData(MinecraftServer server) {
		for (String boss : BOSSES) {
			server.m_278653_().add(new LootTable(id("entities/" + boss), List.of(entry(boss + "_trophy", 1, 1), entry("torchberries", 2, 6))));
		}
		server.m_278653_().add(new LootTable(id("chests/stronghold_boss"), List.of(entry("knightmetal_ingot", 2, 6), entry("phantom_helmet", 0, 1))));
		for (String stage : STAGES) {
			server.m_129889_().add(new Advancement(id("progress_" + stage),
				new DisplayInfo(Component.m_237115_("advancement.twilightforest.progress_" + stage)), List.of(stage)));
		}
	}

	private static LootTable.Entry entry(String item, int min, int max) {
		return new LootTable.Entry(ForgeRegistries.ITEMS.getValue(id(item)), min, max);
	}

	private static ResourceLocation id(String path) { return new ResourceLocation("twilightforest", path); }
}
