/*
 * Chooses each ProgressionChestBlockEntity's texture from its boss type and from whether the
 * current client player is among its openers. Textures live under lootr_for_twilight, named
 * progression_chest plus an optional boss suffix, each with an _opened variant.
 */
package dev.elmerex.lootrfortwilight.client.render;

import dev.elmerex.lootrfortwilight.block.entity.ProgressionChestBlockEntity;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.ChestType;

public final class ProgressionChestRenderer extends ChestRenderer<ProgressionChestBlockEntity> {
    /**
     * An empty suffix gives progression_chest and progression_chest_opened.
     */
    private static final ChestMaterials DEFAULT = materials("");
    /**
     * Keyed by twilightforest ids. Map.ofEntries rejects duplicate keys, so listing a boss twice
     * fails when the class is initialised.
     */
    private static final Map<ResourceLocation, ChestMaterials> BOSS_MATERIALS = Map.ofEntries(
        entry("naga"), entry("lich"), entry("minoshroom"), entry("hydra"), entry("knight_phantom"),
        entry("ur_ghast"), entry("alpha_yeti"), entry("snow_queen"));

    public ProgressionChestRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected Material getMaterial(ProgressionChestBlockEntity entity, ChestType type) {
        ResourceLocation bossType = entity.getBossEntityType();
        // A null type or an unlisted boss uses DEFAULT. The ChestType argument is ignored, so
        // every chest type gets the same material.
        ChestMaterials materials = bossType == null ? DEFAULT : BOSS_MATERIALS.getOrDefault(bossType, DEFAULT);
        // The texture is per viewer: it is opened only if f_91074_'s m_20148_ is in getOpeners().
        // With no f_91074_, the closed texture is used.
        boolean opened = Minecraft.m_91087_().f_91074_ != null && entity.getOpeners().contains(Minecraft.m_91087_().f_91074_.m_20148_());
        return opened ? materials.opened() : materials.closed();
    }

    private static Map.Entry<ResourceLocation, ChestMaterials> entry(String boss) {
        // For example, entry("lich") maps twilightforest:lich to progression_chest_lich and
        // progression_chest_lich_opened.
        return Map.entry(new ResourceLocation("twilightforest", boss), materials("_" + boss));
    }

    private static ChestMaterials materials(String suffix) {
        return new ChestMaterials(material("progression_chest" + suffix), material("progression_chest" + suffix + "_opened"));
    }

    private static Material material(String texture) {
        return new Material(Sheets.f_110740_, new ResourceLocation("lootr_for_twilight", texture));
    }

    private record ChestMaterials(Material closed, Material opened) {
    }
}
