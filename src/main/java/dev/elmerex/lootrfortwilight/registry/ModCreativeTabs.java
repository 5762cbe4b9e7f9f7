/*
 * Registers one creative tab for the mod's items. Its icon is the NAGA waystar, and its contents
 * are every waystar followed by the unlock-all item.
 */
package dev.elmerex.lootrfortwilight.registry;

import dev.elmerex.lootrfortwilight.progression.Progression;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
	private static final DeferredRegister<CreativeModeTab> TABS =
		DeferredRegister.create(Registries.f_279569_, "lootr_for_twilight");

	public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("main", () -> CreativeModeTab.builder()
		.m_257941_(Component.m_237115_("creativetab.lootr_for_twilight"))
		.m_257737_(() -> new ItemStack(ModItems.get(Progression.NAGA).get()))
		.m_257501_((parameters, output) -> {
			// WAYSTARS is an EnumMap, so the waystars appear in Progression declaration order,
			// NAGA first and SNOW_QUEEN last, with the unlock item added after them.
			ModItems.WAYSTARS.values().forEach(item -> output.m_246326_(item.get()));
			output.m_246326_(ModItems.UNLOCK_ALL_PROGRESSION.get());
		})
		.m_257652_());

	public static void register(IEventBus bus) {
		TABS.register(bus);
	}

	private ModCreativeTabs() {
	}
}
