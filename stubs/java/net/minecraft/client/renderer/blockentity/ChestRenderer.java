// Stand-in for Minecraft's ChestRenderer (with Forge's getMaterial).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public abstract class ChestRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
	protected ChestRenderer(BlockEntityRendererProvider.Context context) {
	}

	protected abstract Material getMaterial(T entity, ChestType type);

	@Override
	public Material render(T entity) { return getMaterial(entity, ChestType.SINGLE); }
}
