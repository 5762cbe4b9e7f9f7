/*
 * Registers the mod's blocks, block entities, items, creative tabs and loot modifiers on the mod
 * event bus when Forge constructs it, then its common config. On the physical client it also adds
 * a listener that binds the progression chest's block entity type to its renderer.
 */
package dev.elmerex.lootrfortwilight;

import dev.elmerex.lootrfortwilight.client.render.ProgressionChestRenderer;
import dev.elmerex.lootrfortwilight.config.CommonConfig;
import dev.elmerex.lootrfortwilight.registry.ModBlockEntities;
import dev.elmerex.lootrfortwilight.registry.ModBlocks;
import dev.elmerex.lootrfortwilight.registry.ModCreativeTabs;
import dev.elmerex.lootrfortwilight.registry.ModItems;
import dev.elmerex.lootrfortwilight.registry.ModLootModifiers;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("lootr_for_twilight")
public final class LootrForTwilight {
    public static final Logger LOGGER = LoggerFactory.getLogger("lootr_for_twilight");

    public LootrForTwilight(FMLJavaModLoadingContext context) {
        IEventBus bus = context.getModEventBus();
        ModBlocks.register(bus);
        ModBlockEntities.register(bus);
        ModItems.register(bus);
        ModCreativeTabs.register(bus);
        ModLootModifiers.register(bus);
        context.registerConfig(ModConfig.Type.COMMON, CommonConfig.SPEC);
        // Renderers are registered only on the physical client, so a dedicated server never
        // touches the client rendering classes.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // The block entity type is fetched inside the listener because its registry object
            // only resolves after registration has run.
            bus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterRenderers.class, event ->
                event.registerBlockEntityRenderer(ModBlockEntities.PROGRESSION_CHEST.get(), ProgressionChestRenderer::new));
        }
    }
}
