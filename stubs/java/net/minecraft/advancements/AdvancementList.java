// Stand-in for Minecraft's AdvancementList, also the server's manager.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class AdvancementList {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();
	/**
	 * Adds one built advancement, not Minecraft's builder map.
	 */
	public void add(Advancement advancement) { advancements.put(advancement.id(), advancement); }
	public Advancement m_139337_(ResourceLocation id) { return advancements.get(id); }
	public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
