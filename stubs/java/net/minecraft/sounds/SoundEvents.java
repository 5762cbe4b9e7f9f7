// Stand-in for Minecraft's SoundEvents: the two sounds played here, by id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final ResourceLocation f_11859_ = new ResourceLocation("minecraft", "block.ender_chest.open");
	public static final ResourceLocation f_12275_ = new ResourceLocation("minecraft", "entity.player.levelup");
}
