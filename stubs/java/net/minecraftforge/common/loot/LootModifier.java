// Stand-in for Forge's LootModifier: applies when all its conditions hold; this host knows no condition types.
package net.minecraftforge.common.loot;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
	protected final LootItemCondition[] conditions;
	protected LootModifier(LootItemCondition[] conditions) { this.conditions = conditions; }

	protected static <T extends LootModifier> RecordCodecBuilder<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
		return new RecordCodecBuilder<>("conditions", json -> {
			// Any non-empty array throws here, where Forge would decode each condition, so a
			// parsed modifier has no conditions and apply always reaches doApply.
			if (!json.getAsJsonArray().isEmpty()) { throw new IllegalArgumentException("Unknown loot condition in " + json); }
			return new LootItemCondition[0];
		});
	}

	@Override
	public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
		for (LootItemCondition condition : conditions) {
			if (!condition.test(context)) { return generatedLoot; }
		}
		return doApply(generatedLoot, context);
	}

	protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
