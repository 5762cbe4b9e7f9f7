/*
 * Registers the codec for the boss waystar global loot modifier as
 * lootr_for_twilight:boss_waystar, the type name that loot modifier data refers to. Registration
 * takes effect once register attaches the deferred register to a bus.
 */
package dev.elmerex.lootrfortwilight.registry;

import com.mojang.serialization.Codec;

import dev.elmerex.lootrfortwilight.loot.BossWaystarLootModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModLootModifiers {
	private static final DeferredRegister<Codec<? extends IGlobalLootModifier>> MODIFIERS =
		DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "lootr_for_twilight");

	public static final RegistryObject<Codec<? extends IGlobalLootModifier>> BOSS_WAYSTAR =
		MODIFIERS.register("boss_waystar", BossWaystarLootModifier.CODEC);

	public static void register(IEventBus bus) {
		MODIFIERS.register(bus);
	}

	private ModLootModifiers() {
	}
}
