/*
 * Stores which boss a Lootr chest belongs to and fills it with loot as if that boss had been the
 * loot context's main entity. setBossData records the boss type together with a loot table and
 * seed. m_183515_ saves the type under BossEntityType, and m_142466_ reads it back. When no type
 * was saved, m_142466_ infers it from the Progression that matches the stored loot table.
 * unpackLootTable uses the plain Lootr path when no boss type is known. Otherwise it recreates the
 * boss, or uses the opener if that fails, and rolls the table into the container.
 */
package dev.elmerex.lootrfortwilight.block.entity;

import dev.elmerex.lootrfortwilight.LootrForTwilight;
import dev.elmerex.lootrfortwilight.progression.Progression;
import dev.elmerex.lootrfortwilight.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import noobanidus.mods.lootr.api.LootrAPI;
import noobanidus.mods.lootr.block.entities.LootrChestBlockEntity;

import org.jetbrains.annotations.Nullable;

public final class ProgressionChestBlockEntity extends LootrChestBlockEntity {
    /**
     * Changing this key makes chests saved under the old key lose their stored type, so they fall
     * back to inferring it from the loot table.
     */
    private static final String BOSS_TYPE_TAG = "BossEntityType";

    /**
     * When this is null, unpackLootTable defers to the parent and the renderer shows the default
     * texture.
     */
    @Nullable
    private ResourceLocation bossEntityType;

    public ProgressionChestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PROGRESSION_CHEST.get(), pos, state);
    }

    public void setBossData(ResourceLocation entityType, ResourceLocation lootTable, long seed) {
        this.bossEntityType = entityType;
        this.m_59626_(lootTable, seed);
        this.m_6596_();
        // m_6596_ runs in every case. updatePacketViaState runs only when a level is attached and
        // its f_46443_ flag is false.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.updatePacketViaState();
        }
    }

    @Nullable
    public ResourceLocation getBossEntityType() {
        return this.bossEntityType;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A missing tag resets the field to null rather than keeping an earlier value, which lets
        // the inference below run.
        this.bossEntityType = tag.m_128441_(BOSS_TYPE_TAG) ? ResourceLocation.m_135820_(tag.m_128461_(BOSS_TYPE_TAG)) : null;
        if (this.bossEntityType == null && this.getTable() != null) {
            // Without a stored boss type, infer the boss from the loot table.
            Progression progression = Progression.fromLootTable(this.getTable());
            this.bossEntityType = progression == null ? null : progression.entityType();
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (this.bossEntityType != null) {
            tag.m_128359_(BOSS_TYPE_TAG, this.bossEntityType.toString());
        }
    }

    @Override
    public void unpackLootTable(@Nullable Player player, Container container,
            @Nullable ResourceLocation tableId, long requestedSeed) {
        // With no boss type, Lootr's own generation handles the chest unchanged.
        if (this.bossEntityType == null) {
            super.unpackLootTable(player, container, tableId, requestedSeed);
            return;
        }
        // Without a ServerLevel and a ServerPlayer opener, nothing is generated.
        if (!(this.f_58857_ instanceof ServerLevel level) || !(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        ResourceLocation actualTableId = tableId != null ? tableId : this.getTable();
        LootTable table = level.m_7654_().m_278653_().m_278676_(actualTableId);
        // An id the loot data lookup does not know resolves to f_79105_. In that case an error is
        // logged and nothing is added to the container.
        if (table == LootTable.f_79105_) {
            LootrForTwilight.LOGGER.error("Missing boss loot table {} at {}", actualTableId, this.f_58858_);
            return;
        }

        // The boss fills the main entity parameter. The opener fills the remaining player
        // parameters, and the opener's m_36336_ is passed to m_287239_.
        LivingEntity boss = this.createBoss(level, serverPlayer);
        LootParams parameters = new LootParams.Builder(level)
            .m_287286_(LootContextParams.f_81455_, boss)
            .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(this.f_58858_))
            .m_287286_(LootContextParams.f_81457_, level.m_269111_().m_269075_(serverPlayer))
            .m_287286_(LootContextParams.f_81458_, serverPlayer)
            .m_287286_(LootContextParams.f_81459_, serverPlayer)
            .m_287286_(LootContextParams.f_81456_, serverPlayer)
            .m_287239_(serverPlayer.m_36336_())
            .m_287235_(LootContextParamSets.f_81415_);
        // Long.MIN_VALUE means no seed was requested. For example, a request of Long.MIN_VALUE
        // uses getSeed(), while 42 uses 42. Either value then passes through LootrAPI.getLootSeed.
        long seed = requestedSeed == Long.MIN_VALUE ? this.getSeed() : requestedSeed;
        table.m_287188_(container, parameters, LootrAPI.getLootSeed(seed));
    }

    private LivingEntity createBoss(ServerLevel level, ServerPlayer fallbackPlayer) {
        // If the registry has no type for the id, or the created entity is not a LivingEntity, the
        // opener is returned, so the loot parameter is never null.
        EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(this.bossEntityType);
        Entity created = entityType == null ? null : entityType.m_20615_(level);
        if (created instanceof LivingEntity livingEntity) {
            // Placing the boss at the block centre matches the origin parameter set in
            // unpackLootTable.
            livingEntity.m_20219_(Vec3.m_82512_(this.f_58858_));
            return livingEntity;
        }
        LootrForTwilight.LOGGER.warn("Could not recreate boss type {}; using the opener as loot context",
            this.bossEntityType);
        return fallbackPlayer;
    }
}
