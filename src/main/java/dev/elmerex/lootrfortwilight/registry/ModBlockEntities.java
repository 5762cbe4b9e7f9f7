/*
 * Registers a single block entity type, lootr_for_twilight:progression_chest, which creates
 * ProgressionChestBlockEntity instances for the progression chest block from ModBlocks.
 */
package dev.elmerex.lootrfortwilight.registry;

import dev.elmerex.lootrfortwilight.block.entity.ProgressionChestBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
	private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
		DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "lootr_for_twilight");

	public static final RegistryObject<BlockEntityType<ProgressionChestBlockEntity>> PROGRESSION_CHEST =
		BLOCK_ENTITIES.register("progression_chest", () -> BlockEntityType.Builder
			.m_155273_(ProgressionChestBlockEntity::new, ModBlocks.PROGRESSION_CHEST.get())
			.m_58966_(null));

	public static void register(IEventBus bus) {
		// Entries reach the registry only after this attaches the deferred register to the given
		// bus.
		BLOCK_ENTITIES.register(bus);
	}

	private ModBlockEntities() {
	}
}
