/*
 * Makes flagged mobs take no damage by cancelling the damage-applying method at its start.
 */
package io.github.ixtevio.immortalize.mixin;

import io.github.ixtevio.immortalize.api.common.data.ImmortalityAccessor;

import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class FabricLivingEntityMixin {

	/**
	 * Cancelling at the head skips the whole health change; living entities that are not mobs are
	 * never affected, since only class_1308 instances are checked.
	 */
	@Inject(at = @At("HEAD"), method = "method_6074(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)V", cancellable = true)
	private void immortalize$actuallyHurt(class_3218 level, class_1282 damageSource, float amount, CallbackInfo ci) {
		class_1309 self = (class_1309) (Object) this;
		if (self instanceof class_1308 mob) {
			ImmortalityAccessor accessor = (ImmortalityAccessor) mob;
			if (accessor.immortalizer$get()) {
				ci.cancel();
			}
		}
	}
}
