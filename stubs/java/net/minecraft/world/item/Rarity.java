// Stand-in for Minecraft's Rarity.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public enum Rarity {
	/**
	 * UNCOMMON, which is yellow in Minecraft, is missing here.
	 */
	COMMON(ChatFormatting.WHITE), RARE(ChatFormatting.AQUA), EPIC(ChatFormatting.LIGHT_PURPLE);

	public final ChatFormatting color;

	Rarity(ChatFormatting color) { this.color = color; }
}
