// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
	public static Builder builder() { return new Builder(null, null, null); }

	public List<ItemStack> displayItems() {
		List<ItemStack> items = new ArrayList<>();
		// Generators get null parameters here, where Minecraft passes its display parameters, such
		// as the enabled features.
		generator.m_257865_(null, item -> items.add(new ItemStack(item)));
		return items;
	}

	public interface Output {
		void m_246326_(ItemLike item);
	}

	public interface DisplayItemsGenerator {
		void m_257865_(Object parameters, Output output);
	}

	public record Builder(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
		public Builder m_257941_(Component title) { return new Builder(title, icon, generator); }
		public Builder m_257737_(Supplier<ItemStack> icon) { return new Builder(title, icon, generator); }
		public Builder m_257501_(DisplayItemsGenerator generator) { return new Builder(title, icon, generator); }

		public CreativeModeTab m_257652_() { return new CreativeModeTab(title, icon, generator); }
	}
}
