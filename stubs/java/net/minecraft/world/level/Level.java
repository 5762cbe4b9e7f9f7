// Stand-in for Minecraft's Level: blocks and block entities by position, their saved tags, and sounds printed.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Level {
	public final boolean f_46443_;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<BlockPos, CompoundTag> saved = new HashMap<>();
	private final Set<BlockPos> unsaved = new HashSet<>();
	protected Level(boolean clientSide) { this.f_46443_ = clientSide; }
	/**
	 * An unset position gives null here, where Minecraft gives air.
	 */
	public BlockState m_8055_(BlockPos pos) { return blocks.get(pos); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.equals(blocks.put(pos, state))) { return false; }
		// Any change of state drops the block entity and its saved tag here, even a facing change;
		// Minecraft keeps the block entity while the block stays the same.
		blockEntities.remove(pos);
		saved.remove(pos);
		if (state.block() instanceof ChestBlock chest) {
			BlockEntity entity = chest.m_142194_(pos, state);
			entity.f_58857_ = this;
			blockEntities.put(pos, entity);
		}
		markUnsaved(pos);
		return true;
	}

	public void markUnsaved(BlockPos pos) { unsaved.add(pos); }

	/** Saves what changed, then loads every block entity from its tag. */
	public int reload() {
		unsaved.stream().filter(blockEntities::containsKey).forEach(pos -> saved.put(pos, blockEntities.get(pos).save()));
		unsaved.clear();
		saved.forEach((pos, tag) -> {
			BlockEntity entity = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(ResourceLocation.m_135820_(tag.m_128461_("id")))
				.m_155264_(pos, blocks.get(pos));
			entity.f_58857_ = this;
			entity.m_142466_(tag);
			blockEntities.put(pos, entity);
		});
		return saved.size();
	}

	public void m_5594_(Player except, BlockPos pos, ResourceLocation sound, SoundSource source, float volume, float pitch) {
		System.out.println("Sound " + sound + " (" + source.name().toLowerCase() + ") at " + pos);
	}
}
