// Stand-in for Minecraft's server advancement manager.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementList;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager extends AdvancementList {
	public Advancement m_136041_(ResourceLocation id) { return m_139337_(id); }
}
