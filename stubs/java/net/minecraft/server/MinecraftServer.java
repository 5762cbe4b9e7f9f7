// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import net.minecraft.world.level.storage.loot.LootDataManager;

import twilightforest.TwilightForestMod;

public class MinecraftServer {
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final LootDataManager lootData = new LootDataManager();
	public MinecraftServer() { TwilightForestMod.addData(this); }
	public ServerAdvancementManager m_129889_() { return advancements; }
	public LootDataManager m_278653_() { return lootData; }
}
