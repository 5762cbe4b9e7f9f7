// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	private final Item item;
	private int count;
	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item.m_5456_();
		this.count = count;
	}

	public Item getItem() { return item; }
	public int getCount() { return count; }
	public void m_41774_(int amount) { count -= amount; }

	/**
	 * Shows the full id with its namespace here, where Minecraft shows only the path.
	 */
	@Override
	public String toString() { return count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
