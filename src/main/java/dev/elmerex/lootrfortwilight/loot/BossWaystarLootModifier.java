/*
 * A Forge global loot modifier that appends one waystar to the rolled loot when the queried table
 * maps to a Progression. The codec carries only the base conditions. Which tables qualify, and
 * which item is added, is decided in code by Progression.fromLootTable and ModItems.get.
 */
package dev.elmerex.lootrfortwilight.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.elmerex.lootrfortwilight.config.CommonConfig;
import dev.elmerex.lootrfortwilight.progression.Progression;
import dev.elmerex.lootrfortwilight.registry.ModItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

/** Adds exactly one matching waystar when a Twilight Forest boss loot table rolls, unless the looted entity is dead or dying. */
public final class BossWaystarLootModifier extends LootModifier {
    /**
     * Memoized, so the codec is built on the first get() and codec() returns that same instance
     * afterwards.
     */
    public static final Supplier<Codec<BossWaystarLootModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.create(instance -> codecStart(instance)
            .apply(instance, BossWaystarLootModifier::new)));

    public BossWaystarLootModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    @NotNull
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The switch is read on every roll, not once at load.
        if (!CommonConfig.ENABLE_WAYSTARS.get()) {
            return generatedLoot;
        }
        // The roll is skipped only when the f_81455_ value is a LivingEntity with m_21224_() true.
        // A null or non-living value fails the instanceof test and falls through to add the
        // waystar.
        if (context.m_78953_(LootContextParams.f_81455_) instanceof LivingEntity entity && entity.m_21224_()) {
            return generatedLoot;
        }

        // A table with no matching Progression yields null and leaves the loot unchanged.
        // Otherwise the list is modified in place and the same list is returned.
        Progression progression = Progression.fromLootTable(context.getQueriedLootTableId());
        if (progression != null) {
            generatedLoot.add(new ItemStack(ModItems.get(progression).get()));
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
