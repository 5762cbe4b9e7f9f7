// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.*;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.ModLoader;

public record LootTable(ResourceLocation id, List<Entry> entries) {
	public static final LootTable f_79105_ = new LootTable(null, List.of());

	public void m_287188_(Container container, LootParams params, long seed) {
		LootContext context = new LootContext(params, new Random(seed), id);
		ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
		for (Entry entry : entries) {
			int count = entry.min + context.random().nextInt(entry.max - entry.min + 1) + (int) params.luck();
			if (count > 0) { loot.add(new ItemStack(entry.item, count)); }
		}
		for (IGlobalLootModifier modifier : ModLoader.LOOT_MODIFIERS) { loot = modifier.apply(loot, context); }
		// Stacks are appended here; Minecraft splits them and spreads them over random empty
		// slots.
		container.items.addAll(loot);
	}

	public record Entry(Item item, int min, int max) {
	}
}
