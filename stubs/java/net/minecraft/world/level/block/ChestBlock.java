// Stand-in for Minecraft's ChestBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class ChestBlock extends Block {
	public static final Property<Direction> f_51478_ = new Property<>("facing");

	public ChestBlock(BlockBehaviour.Properties properties) {
		super(properties);
		defaultState = defaultState.m_61124_(f_51478_, Direction.NORTH);
	}

	/**
	 * Opens the menu on either side and returns SUCCESS; Minecraft opens it only on the server
	 * side, which returns CONSUME.
	 */
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (level.m_7702_(pos) instanceof ChestBlockEntity chest) { player.openMenu(chest.open(player)); }
		return InteractionResult.SUCCESS;
	}

	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ChestBlockEntity(ChestBlockEntity.TYPE, pos, state);
	}
}
