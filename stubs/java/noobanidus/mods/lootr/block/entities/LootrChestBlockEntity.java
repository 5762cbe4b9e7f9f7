// Stand-in for Lootr's chest block entity: an inventory for each player, rolled once and saved with the chest.
package noobanidus.mods.lootr.block.entities;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import noobanidus.mods.lootr.api.LootrAPI;

public class LootrChestBlockEntity extends ChestBlockEntity {
	private final Map<UUID, Container> inventories = new LinkedHashMap<>();
	public LootrChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public ResourceLocation getTable() { return lootTable; }
	public long getSeed() { return lootTableSeed; }
	public Set<UUID> getOpeners() { return inventories.keySet(); }

	/** The client shares this level, so there is no packet to send: the change is only marked for saving. */
	public void updatePacketViaState() { m_6596_(); }

	@Override
	public Container open(Player player) {
		return inventories.computeIfAbsent(player.m_20148_(), id -> {
			Container inventory = new Container();
			unpackLootTable(player, inventory, getTable(), getSeed());
			m_6596_();
			return inventory;
		});
	}

	@Override
	public void unpackLootTable(Player player, Container container, ResourceLocation tableId, long seed) {
		super.unpackLootTable(player, container, tableId, LootrAPI.getLootSeed(seed));
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		inventories.clear();
		for (String opener : tag.m_128461_("Openers").split(",")) {
			if (!opener.isEmpty()) {
				inventories.put(UUID.fromString(opener), new Container().load(tag.m_128461_("Inventory." + opener)));
			}
		}
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128359_("Openers", String.join(",", inventories.keySet().stream().map(UUID::toString).toList()));
		// Each inventory is saved inside the chest's own tag, whereas Lootr keeps them in separate
		// saved data.
		inventories.forEach((opener, inventory) -> tag.m_128359_("Inventory." + opener, inventory.toString()));
	}
}
