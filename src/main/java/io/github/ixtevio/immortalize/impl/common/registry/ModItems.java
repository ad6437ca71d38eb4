/*
 * Creates the mod's two single-stack items and passes each with its id to the given consumer. Both
 * fields stay null until register runs. Each item's properties carry a key built from the same id
 * it is registered under, so the two strings must be kept in step.
 */
package io.github.ixtevio.immortalize.impl.common.registry;

import io.github.ixtevio.immortalize.impl.common.item.ImmortalizerItem;

import java.util.function.BiConsumer;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModItems {
	/**
	 * Read by the renderer mixin to build the halo stack, so it must be registered before any
	 * rendering.
	 */
	public static class_1792 HALO;
	public static class_1792 IMMORTALIZER;

	public static void register(BiConsumer<class_1792, class_2960> consumer) {
		HALO = new class_1792(new class_1792.class_1793().method_7889(1)
				.method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("immortalize", "halo"))));

		IMMORTALIZER = new ImmortalizerItem(new class_1792.class_1793().method_7889(1)
				.method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("immortalize", "immortalizer"))));

		consumer.accept(HALO, class_2960.method_60655("immortalize", "halo"));
		consumer.accept(IMMORTALIZER, class_2960.method_60655("immortalize", "immortalizer"));
	}
}
