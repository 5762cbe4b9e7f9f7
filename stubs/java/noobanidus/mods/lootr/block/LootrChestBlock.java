// Stand-in for Lootr's chest block.
package noobanidus.mods.lootr.block;

import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LootrChestBlock extends ChestBlock {
	public LootrChestBlock(BlockBehaviour.Properties properties) { super(properties); }
}
