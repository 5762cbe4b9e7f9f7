// Stand-in for Forge's FMLJavaModLoadingContext: the mod's event bus and the configs it registers by file name.
package net.minecraftforge.fml.javafmlmod;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public final class FMLJavaModLoadingContext {
    private final String modId;
    private final IEventBus bus;
    public final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();

    public FMLJavaModLoadingContext(String modId, IEventBus bus) {
        this.modId = modId;
        this.bus = bus;
    }

    public IEventBus getModEventBus() {
        return bus;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.put(modId + "-" + type.name().toLowerCase() + ".toml", spec);
    }
}
