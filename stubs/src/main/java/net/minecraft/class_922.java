// Stand-in for the game's LivingEntityRenderer.
package net.minecraft;

public class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S>
		implements class_3883<S, M> {
	protected class_10442 field_55298;

	public class_922(class_5617.class_5618 context) {
		super(context);
		field_55298 = context.itemModelResolver;
	}

	public void method_62355(T entity, S state, float partialTick) {
		state.field_53330 = (float) (entity.method_5829().maxY() - entity.method_5829().minY());
		state.field_53446 = entity.yRot;
		state.field_61820 = 0xF000F0;
		state.field_61821 = 0;
	}

	/**
	 * Empty here, while the game's renderer submits the model for drawing.
	 */
	public void method_4054(S state, class_4587 poseStack, class_11659 collector, class_12075 camera) {
	}
}
