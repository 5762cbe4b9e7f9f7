// Stand-in for Minecraft's ChestBlockEntity, with its loot table: one inventory.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.Vec3;

public class ChestBlockEntity extends BlockEntity {
	public static final BlockEntityType<ChestBlockEntity> TYPE = BlockEntityType.Builder.<ChestBlockEntity>m_155273_(
		(pos, state) -> new ChestBlockEntity(ChestBlockEntity.TYPE, pos, state), Blocks.f_50087_).m_58966_(null);
	protected ResourceLocation lootTable;
	protected long lootTableSeed;
	public final Container items = new Container();
	public ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	public void m_59626_(ResourceLocation table, long seed) {
		this.lootTable = table;
		this.lootTableSeed = seed;
	}

	/** What the player sees on opening: the loot table is rolled the first time. */
	public Container open(Player player) {
		if (lootTable != null) {
			unpackLootTable(player, items, lootTable, lootTableSeed);
			lootTable = null;
			m_6596_();
		}
		return items;
	}

	/**
	 * The player is always added here; Minecraft adds the player and its luck only when a player
	 * is given, and does nothing without a server.
	 */
	public void unpackLootTable(Player player, Container container, ResourceLocation tableId, long seed) {
		ServerLevel level = (ServerLevel) f_58857_;
		LootParams parameters = new LootParams.Builder(level)
			.m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(f_58858_))
			.m_287286_(LootContextParams.f_81455_, player)
			.m_287239_(player.m_36336_())
			.m_287235_(LootContextParamSets.CHEST);
		level.m_7654_().m_278653_().m_278676_(tableId).m_287188_(container, parameters, seed);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		lootTable = tag.m_128441_("LootTable") ? ResourceLocation.m_135820_(tag.m_128461_("LootTable")) : null;
		lootTableSeed = tag.m_128441_("LootTableSeed") ? Long.parseLong(tag.m_128461_("LootTableSeed")) : 0;
		items.load(tag.m_128461_("Items"));
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		if (lootTable != null) {
			tag.m_128359_("LootTable", lootTable.toString());
			tag.m_128359_("LootTableSeed", Long.toString(lootTableSeed));
		}
		// Items are written even while a loot table is pending; Minecraft writes them only when no
		// table is pending.
		tag.m_128359_("Items", items.toString());
	}
}
