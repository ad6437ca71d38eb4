/*
 * Draws a halo item above immortal mobs. After the renderer extracts an entity's render state, the
 * flag is copied into that state and the halo item state is filled from a HALO stack, or cleared.
 * After the state is submitted, the halo is drawn from the state alone, so drawing never touches
 * the entity. Extraction has to run before submission for a given state.
 */
package io.github.ixtevio.immortalize.mixin;

import io.github.ixtevio.immortalize.ImmortalityRenderStateAccessor;
import io.github.ixtevio.immortalize.api.common.data.ImmortalityAccessor;
import io.github.ixtevio.immortalize.impl.common.registry.ModItems;

import net.minecraft.class_10042;
import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public abstract class FabricLivingEntityRendererMixin<T extends class_1309, S extends class_10042, M extends class_583<? super S>>
		extends class_897<T, S> implements class_3883<S, M> {

	/**
	 * Shadowed renderer field used to fill the halo item state from the HALO stack.
	 */
	@Shadow
	protected class_10442 field_55298;

	protected FabricLivingEntityRendererMixin(class_5617.class_5618 context) {
		super(context);
	}

	@Inject(at = @At("TAIL"), method = "method_62355(Lnet/minecraft/class_1309;Lnet/minecraft/class_10042;F)V")
	private void immortalizer$extractRenderState(T livingEntity, S renderState, float partialTick, CallbackInfo ci) {
		ImmortalityRenderStateAccessor stateAccessor = (ImmortalityRenderStateAccessor) renderState;
		// The flag comes from the mob's synced data, so the client sees the value set on the
		// server.
		if (livingEntity instanceof class_1308 mob && ((ImmortalityAccessor) mob).immortalizer$get()) {
			stateAccessor.immortalizer$setImmortal(true);
			field_55298.method_65597(stateAccessor.immortalizer$getHaloItem(), new class_1799(ModItems.HALO),
					class_811.field_4319, livingEntity);
		} else {
			// Both are reset so that nothing left from an earlier extraction into this state is
			// drawn for a mob without the flag.
			stateAccessor.immortalizer$setImmortal(false);
			stateAccessor.immortalizer$getHaloItem().method_65605();
		}
	}

	@Inject(at = @At("TAIL"), method = "method_4054(Lnet/minecraft/class_10042;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V")
	private void immortalizer$submit(S renderState, class_4587 poseStack,
			class_11659 nodeCollector, class_12075 cameraRenderState, CallbackInfo ci) {
		ImmortalityRenderStateAccessor stateAccessor = (ImmortalityRenderStateAccessor) renderState;

		// Exits early for non-immortal states, so most entities pay only this check.
		if (!stateAccessor.immortalizer$isImmortal())
			return;

		class_10444 haloItem = stateAccessor.immortalizer$getHaloItem();
		// Also skips when the halo item state is empty, for example after it was cleared.
		if (haloItem.method_65606())
			return;

		// The push and pop keep the translation and rotation from leaking into later rendering.
		poseStack.method_22903();
		// Lifts the halo 0.3 above the state's field_53330 value; a value of 1.8 places it at 2.1.
		poseStack.method_22904(0.0, renderState.field_53330 + 0.3, 0.0);
		// Rotates about class_7833.field_40716 by 180 minus field_53446 degrees; a value of 90
		// gives 90.
		poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F - renderState.field_53446));

		haloItem.method_65604(poseStack, nodeCollector, renderState.field_61820, class_4608.field_21444,
				renderState.field_61821);

		// Must match the push above, or the pose stack is left unbalanced.
		poseStack.method_22909();
	}
}
