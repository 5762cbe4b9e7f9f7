// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ForgeRegistry<? super T> registry, ResourceLocation id) {
	@SuppressWarnings("unchecked")
	public T get() {
		T value = (T) registry.getValue(id);
		// Forge throws NullPointerException here instead.
		if (value == null) { throw new IllegalStateException("Registry object not present: " + id); }
		return value;
	}
}
