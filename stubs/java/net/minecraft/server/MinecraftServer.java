// Stand-in for Minecraft's integrated server: its advancements and loot tables, from Twilight Forest's data.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementList;
import net.minecraft.world.level.storage.loot.LootDataManager;
import twilightforest.TwilightForestMod;

public record MinecraftServer(AdvancementList m_129889_, LootDataManager m_278653_) {
	public MinecraftServer() {
		this(new AdvancementList(), new LootDataManager());
		TwilightForestMod.addData(this);
	}
}
