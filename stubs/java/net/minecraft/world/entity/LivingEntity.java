// Stand-in for Minecraft's LivingEntity (with Mob's loot table seed).
package net.minecraft.world.entity;

import java.util.concurrent.ThreadLocalRandom;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class LivingEntity extends Entity {
	private final long lootTableSeed = ThreadLocalRandom.current().nextLong();
	public boolean dead;
	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
	/**
	 * Dying here reads only the dead flag, where Minecraft checks for health at or below zero.
	 */
	public boolean m_21224_() { return dead; }

	public ResourceLocation m_5743_() {
		ResourceLocation type = ForgeRegistries.ENTITY_TYPES.getKey(m_6095_());
		return new ResourceLocation(type.m_135827_(), "entities/" + type.m_135815_());
	}

	public long m_287233_() { return lootTableSeed; }
}
