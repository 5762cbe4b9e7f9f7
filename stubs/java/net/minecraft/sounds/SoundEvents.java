// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final SoundEvent f_11859_ = new SoundEvent(new ResourceLocation("minecraft", "block.ender_chest.open"));
	public static final SoundEvent f_12275_ = new SoundEvent(new ResourceLocation("minecraft", "entity.player.levelup"));
}
