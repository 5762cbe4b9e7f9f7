// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory, Set<Block> blocks) {
	public T m_155264_(BlockPos pos, BlockState state) {
		return blocks.contains(state.block()) ? factory.create(pos, state) : null;
	}

	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}

	public record Builder<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory, Block[] blocks) {
		public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
			return new Builder<>(factory, blocks);
		}

		public BlockEntityType<T> m_58966_(Object dataFixerType) {
			// A block listed twice throws here, because Set.of rejects duplicates; Minecraft's set
			// keeps one copy.
			return new BlockEntityType<>(factory, Set.of(blocks));
		}
	}
}
