// Stand-in for Minecraft's ChestRenderer: rendering gives the material a chest is drawn with.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public abstract class ChestRenderer<T extends BlockEntity> {
	protected ChestRenderer(BlockEntityRendererProvider.Context context) {
	}

	protected abstract Material getMaterial(T entity, ChestType type);

	public Material render(T entity) { return getMaterial(entity, ChestType.SINGLE); }
}
