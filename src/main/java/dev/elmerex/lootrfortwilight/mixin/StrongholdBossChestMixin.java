/*
 * Hooks into Twilight Forest's TFLootTables through Mixin at two points. When a boss drops its
 * reward into a container, BossChestHooks.replace may take over and cancel the normal placement.
 * When a container is generated for the stronghold boss table, the block state is swapped for a
 * progression chest before placement. After placement, the resulting block entity receives Knight
 * Phantom boss data, the table and the seed. Both generateLootContainer hooks test this instance's
 * lootTable field with the same config check, so they always agree on whether to act.
 */
package dev.elmerex.lootrfortwilight.mixin;

import dev.elmerex.lootrfortwilight.block.entity.ProgressionChestBlockEntity;
import dev.elmerex.lootrfortwilight.compat.BossChestHooks;
import dev.elmerex.lootrfortwilight.config.CommonConfig;
import dev.elmerex.lootrfortwilight.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import twilightforest.loot.TFLootTables;

/**
 * Replaces Twilight Forest boss reward chests with per-player progression
 * chests, including the Knight Phantom chest placed for the stronghold boss
 * loot table.
 */
@Mixin(value = TFLootTables.class, remap = false)
public abstract class StrongholdBossChestMixin {
    /**
     * Bound to the target's own field. It is how the two container hooks recognise the stronghold
     * boss table.
     */
    @Shadow(remap = false)
    public ResourceLocation lootTable;

    @Inject(method = "entityDropsIntoContainer", at = @At("HEAD"), cancellable = true, remap = false)
    private static void lootrForTwilight$replaceImmediateBossChest(LivingEntity boss, DamageSource source, BlockState chest,
                                                                   BlockPos pos, CallbackInfo callback) {
        // Replacement needs a ServerLevel; in any other level the boss's normal drop runs
        // unchanged.
        if (!(boss.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        // Cancelling at HEAD skips Twilight Forest's own container placement entirely. It
        // therefore happens only when replace reports that it handled the drop.
        if (BossChestHooks.replace(boss, chest, pos, level)) {
            callback.cancel();
        }
    }

    @ModifyVariable(method = "generateLootContainer(Lnet/minecraft/world/level/WorldGenLevel;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)V",
            at = @At("HEAD"), argsOnly = true, remap = false)
    private BlockState lootrForTwilight$replaceKnightChest(BlockState original) {
        // The progression chest starts from its default state but copies the ChestBlock.f_51478_
        // value from the incoming state, so that property matches what would have been placed.
        if (CommonConfig.PERSONAL_BOSS_CHESTS.get() &&
                new ResourceLocation("twilightforest", "chests/stronghold_boss").equals(lootTable)) {
            return ModBlocks.PROGRESSION_CHEST.get().m_49966_()
                    .m_61124_(ChestBlock.f_51478_, original.m_61143_(ChestBlock.f_51478_));
        }
        return original;
    }

    @Inject(method = "generateLootContainer(Lnet/minecraft/world/level/WorldGenLevel;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)V",
            at = @At("RETURN"), remap = false)
    private void lootrForTwilight$configureKnightChest(WorldGenLevel world, BlockPos pos, BlockState original,
                                                       int seed, CallbackInfo callback) {
        // Runs at RETURN, after placement. The instanceof test also skips the step when the block
        // entity at pos is not a ProgressionChestBlockEntity.
        if (!CommonConfig.PERSONAL_BOSS_CHESTS.get() ||
                !new ResourceLocation("twilightforest", "chests/stronghold_boss").equals(lootTable) ||
                !(world.m_7702_(pos) instanceof ProgressionChestBlockEntity chest)) {
            return;
        }
        // Hands the chest the boss id, this instance's table and the seed passed to
        // generateLootContainer.
        chest.setBossData(new ResourceLocation("twilightforest", "knight_phantom"), lootTable, seed);
    }
}
