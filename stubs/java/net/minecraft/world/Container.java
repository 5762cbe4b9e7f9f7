// Stand-in for Minecraft's Container.
package net.minecraft.world;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Container {
	public final List<ItemStack> items = new ArrayList<>();

	/**
	 * Parses "count id" text; Minecraft's Container is an interface without this.
	 */
	public Container load(String text) {
		items.clear();
		for (String stack : text.split(", ")) {
			if (!stack.isEmpty()) {
				String[] parts = stack.split(" ");
				items.add(new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(parts[1])), Integer.parseInt(parts[0])));
			}
		}
		return this;
	}

	@Override
	public String toString() { return items.stream().map(ItemStack::toString).collect(Collectors.joining(", ")); }
}
