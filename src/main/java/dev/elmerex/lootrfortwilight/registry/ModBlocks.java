/*
 * Registers the progression chest block as lootr_for_twilight:progression_chest through a deferred
 * register, which takes effect once register attaches it to an event bus.
 */
package dev.elmerex.lootrfortwilight.registry;

import dev.elmerex.lootrfortwilight.block.ProgressionChestBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
	private static final DeferredRegister<Block> BLOCKS =
		DeferredRegister.create(ForgeRegistries.BLOCKS, "lootr_for_twilight");

	public static final RegistryObject<ProgressionChestBlock> PROGRESSION_CHEST =
		BLOCKS.register("progression_chest", () -> new ProgressionChestBlock(BlockBehaviour.Properties
			.m_60926_(Blocks.f_50087_)
			.m_60978_(3.5F)));

	public static void register(IEventBus bus) {
		BLOCKS.register(bus);
	}

	private ModBlocks() {
	}
}
