// Stand-in for Twilight Forest's TFLootTables.
package twilightforest.loot;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.Vec3;

public class TFLootTables {
	public ResourceLocation lootTable;
	public TFLootTables(ResourceLocation lootTable) { this.lootTable = lootTable; }

	/** A dead boss's chest, filled at once with the boss as context. */
	public static void entityDropsIntoContainer(LivingEntity entity, DamageSource source, BlockState chest, BlockPos pos) {
		if (entity.m_9236_() instanceof ServerLevel level && level.m_7731_(pos, chest, 2)
				&& level.m_7702_(pos) instanceof ChestBlockEntity container) {
			LootParams parameters = new LootParams.Builder(level)
				.m_287286_(LootContextParams.f_81455_, entity)
				.m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
				.m_287286_(LootContextParams.f_81457_, source)
				.m_287235_(LootContextParamSets.f_81415_);
			level.m_7654_().m_278653_().m_278676_(entity.m_5743_()).m_287188_(container.items, parameters, entity.m_287233_());
		}
	}

	/** A structure's chest, rolled when opened. */
	public void generateLootContainer(WorldGenLevel world, BlockPos pos, BlockState state, int seed) {
		if (world.m_7731_(pos, state, 2) && world.m_7702_(pos) instanceof ChestBlockEntity chest) {
			chest.m_59626_(lootTable, seed);
		}
	}
}
