// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import java.util.Map;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Only stores the spec; Forge also loads its file.
 */
public record FMLJavaModLoadingContext(String modId, IEventBus getModEventBus, Map<String, ForgeConfigSpec> configs) {
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.put(modId + "-" + type.name().toLowerCase() + ".toml", spec);
	}
}
