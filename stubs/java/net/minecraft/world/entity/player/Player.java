// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final String name;
	public final ItemStack[] hands = new ItemStack[InteractionHand.values().length];
	private final Abilities abilities = new Abilities();

	public Player(Level level, String name) {
		super(null, level);
		this.name = name;
	}

	/**
	 * An unset hand gives null here, where Minecraft gives the empty stack.
	 */
	public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
	public Abilities m_150110_() { return abilities; }

	/** No attributes or effects here, so no luck. */
	public float m_36336_() { return 0; }

	public void m_5661_(Component message, boolean actionBar) {
		System.out.println(name + (actionBar ? " sees on the action bar: " : " reads: ") + message);
	}

	public void openMenu(Container container) { System.out.println(name + " sees: [" + container + "]"); }
}
