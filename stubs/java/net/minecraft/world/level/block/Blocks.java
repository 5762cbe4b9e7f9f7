// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	public static final Block f_50087_ = new ChestBlock(new BlockBehaviour.Properties().m_60978_(2.5F));
}
