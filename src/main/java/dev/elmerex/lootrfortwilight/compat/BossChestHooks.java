/*
 * Replaces a boss's chest block with a progression chest when CommonConfig.PERSONAL_BOSS_CHESTS is
 * on and the boss's registry id maps to a Progression. It returns true only after the block is set
 * and its entity has received the boss type, loot table and seed. The caller is told false in
 * every other case.
 */
package dev.elmerex.lootrfortwilight.compat;

import dev.elmerex.lootrfortwilight.block.entity.ProgressionChestBlockEntity;
import dev.elmerex.lootrfortwilight.config.CommonConfig;
import dev.elmerex.lootrfortwilight.progression.Progression;
import dev.elmerex.lootrfortwilight.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public final class BossChestHooks {
    private BossChestHooks() {
    }

    public static boolean replace(LivingEntity boss, BlockState incomingState, BlockPos pos, ServerLevel level) {
        ResourceLocation entityType = ForgeRegistries.ENTITY_TYPES.getKey(boss.m_6095_());
        if (!CommonConfig.PERSONAL_BOSS_CHESTS.get()
                || entityType == null
                || Progression.fromEntityType(entityType) == null) {
            return false;
        }

        // The f_51478_ value is copied from the incoming state, so the replacement keeps that
        // property.
        BlockState chestState = ModBlocks.PROGRESSION_CHEST.get().m_49966_()
            .m_61124_(ChestBlock.f_51478_,
                incomingState.m_61143_(ChestBlock.f_51478_));
        // Flag 2 is passed to m_7731_. If placement fails, or the entity at pos is not a
        // ProgressionChestBlockEntity, false is returned. In the second case the block may already
        // have been changed.
        if (!level.m_7731_(pos, chestState, 2)
                || !(level.m_7702_(pos) instanceof ProgressionChestBlockEntity chest)) {
            return false;
        }

        // The boss's own m_5743_ table and m_287233_ seed are stored, so unpackLootTable later
        // rolls that table for each opener with the boss recreated as context.
        chest.setBossData(entityType, boss.m_5743_(), boss.m_287233_());
        level.m_5594_(null, pos, SoundEvents.f_11859_,
            SoundSource.BLOCKS, 1.20F, 0.75F);
        return true;
    }
}
