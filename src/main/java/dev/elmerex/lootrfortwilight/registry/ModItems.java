/*
 * Registers one WaystarItem per Progression constant, named by that constant's item id, plus a
 * single unlock-all item. The waystar registry objects are kept in an EnumMap keyed by
 * progression, which get and the creative tab read.
 */
package dev.elmerex.lootrfortwilight.registry;

import dev.elmerex.lootrfortwilight.item.UnlockAllProgressionItem;
import dev.elmerex.lootrfortwilight.item.WaystarItem;
import dev.elmerex.lootrfortwilight.progression.Progression;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lootr_for_twilight");
	/**
	 * Iteration follows Progression declaration order because this is an EnumMap, and the creative
	 * tab lists the waystars in that order.
	 */
	public static final Map<Progression, RegistryObject<WaystarItem>> WAYSTARS = new EnumMap<>(Progression.class);
	public static final RegistryObject<UnlockAllProgressionItem> UNLOCK_ALL_PROGRESSION;

	static {
		// Calling register first triggers this static block, so every entry is already queued in
		// ITEMS when ITEMS.register(bus) runs.
		for (Progression progression : Progression.values()) {
			// Each lambda captures its own loop constant, so each item is built for the matching
			// progression, for example thornscale_waystar for NAGA. Waystars get m_41487_(16) and
			// Rarity.RARE.
			WAYSTARS.put(progression, ITEMS.register(progression.itemId(), () -> new WaystarItem(progression,
				new Item.Properties().m_41487_(16).m_41497_(Rarity.RARE))));
		}
		// The unlock item differs from the waystars by using m_41487_(1) and Rarity.EPIC.
		UNLOCK_ALL_PROGRESSION = ITEMS.register("unlock_all_progression", () -> new UnlockAllProgressionItem(
			new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC)));
	}

	/**
	 * Every constant is put into WAYSTARS during static initialisation, so a non-null Progression
	 * always finds a registry object here.
	 */
	public static RegistryObject<WaystarItem> get(Progression progression) {
		return WAYSTARS.get(progression);
	}

	public static void register(IEventBus bus) {
		ITEMS.register(bus);
	}

	private ModItems() {
	}
}
