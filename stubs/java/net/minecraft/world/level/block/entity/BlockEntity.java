// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	public Level f_58857_;
	protected final BlockPos f_58858_;

	protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos;
	}

	public BlockEntityType<?> getType() { return type; }
	public abstract void m_142466_(CompoundTag tag);
	protected abstract void m_183515_(CompoundTag tag);

	/**
	 * Only queues the position for reload's save here; Minecraft also marks the chunk changed and
	 * updates neighbouring comparators.
	 */
	public void m_6596_() {
		if (f_58857_ != null) { f_58857_.markUnsaved(f_58858_); }
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("id", ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type).toString());
		m_183515_(tag);
		return tag;
	}
}
