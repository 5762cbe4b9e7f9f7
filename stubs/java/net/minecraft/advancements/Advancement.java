// Stand-in for Minecraft's Advancement.
package net.minecraft.advancements;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

/**
 * Criteria are plain names here, not Minecraft's criterion map.
 */
public record Advancement(ResourceLocation id, DisplayInfo m_138320_, List<String> criteria) {
}
