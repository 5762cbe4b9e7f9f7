// Stand-in for Minecraft's LootContext (with Forge's queried table id).
package net.minecraft.world.level.storage.loot;

import java.util.Random;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public record LootContext(LootParams params, Random random, ResourceLocation getQueriedLootTableId) {
	public <T> T m_78953_(LootContextParams.Param<T> param) { return params.get(param); }
}
