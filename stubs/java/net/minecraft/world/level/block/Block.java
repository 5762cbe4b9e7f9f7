// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.*;

public class Block {
	public final BlockBehaviour.Properties properties;
	protected BlockState defaultState = new BlockState(this, Map.of());
	public Block(BlockBehaviour.Properties properties) { this.properties = properties; }
	public final BlockState m_49966_() { return defaultState; }
}
