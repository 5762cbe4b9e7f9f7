// Stand-in for Minecraft's LootDataManager.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public final class LootDataManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();
	public void add(LootTable table) { tables.put(table.id(), table); }
	public LootTable m_278676_(ResourceLocation id) { return tables.getOrDefault(id, LootTable.f_79105_); }
}
