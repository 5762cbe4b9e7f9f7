/*
 * A Lootr chest block that, when player.m_6144_() is true, ends the interaction with SUCCESS
 * instead of passing it to LootrChestBlock. Each placed block gets a ProgressionChestBlockEntity
 * as its block entity.
 */
package dev.elmerex.lootrfortwilight.block;

import dev.elmerex.lootrfortwilight.block.entity.ProgressionChestBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import noobanidus.mods.lootr.block.LootrChestBlock;

public final class ProgressionChestBlock extends LootrChestBlock {

    public ProgressionChestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
            Player player, InteractionHand hand, BlockHitResult hit) {
        // Returning SUCCESS here consumes the interaction without calling the parent, so none of
        // the parent's m_6227_ handling runs in that case.
        return player.m_6144_()
            ? InteractionResult.SUCCESS
            : super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // BossChestHooks.replace casts the entity at the position to this type, and it returns
        // false if the entity is anything else.
        return new ProgressionChestBlockEntity(pos, state);
    }
}
