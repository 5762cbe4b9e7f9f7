// Stand-in for Minecraft's AdvancementList.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class AdvancementList {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();
	public void add(Advancement advancement) { advancements.put(advancement.id(), advancement); }
	public Advancement m_139337_(ResourceLocation id) { return advancements.get(id); }
}
