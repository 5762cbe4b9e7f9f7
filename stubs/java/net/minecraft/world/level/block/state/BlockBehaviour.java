// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
	public static final class Properties {
		public float strength;
		/**
		 * Copies only the strength; Minecraft copies every property.
		 */
		public static Properties m_60926_(Block block) { return new Properties().m_60978_(block.properties.strength); }

		public Properties m_60978_(float strength) {
			this.strength = strength;
			return this;
		}
	}
}
