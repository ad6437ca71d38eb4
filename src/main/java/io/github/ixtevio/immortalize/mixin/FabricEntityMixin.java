package io.github.ixtevio.immortalize.mixin;

import io.github.ixtevio.immortalize.api.common.data.ImmortalityAccessor;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1308;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class FabricEntityMixin {

	@Unique
	private static final String IMMORTALIZER$TAG = "ImmortalizerImmortality";

	/**
	 * Runs after vanilla loading; a missing tag reads as false, so old saves load mortal.
	 */
	@Inject(at = @At("TAIL"), method = "method_5651(Lnet/minecraft/class_11368;)V")
	private void immortalize$load(class_11368 input, CallbackInfo ci) {
		class_1297 self = (class_1297) (Object) this;
		if (self instanceof class_1308 mob) {
			boolean immortal = input.method_71433(IMMORTALIZER$TAG, false);
			ImmortalityAccessor accessor = (ImmortalityAccessor) mob;
			accessor.immortalizer$set(immortal);
		}
	}

	/**
	 * Moves the flag when one entity's data is copied to a new one, for example on conversion, so
	 * it carries over and the old one can go.
	 */
	@Inject(at = @At("TAIL"), method = "method_5878(Lnet/minecraft/class_1297;)V")
	private void immortalize$restoreFrom(class_1297 other, CallbackInfo ci) {
		class_1297 self = (class_1297) (Object) this;
		if (other instanceof class_1308 oldMob && self instanceof class_1308 newMob) {
			ImmortalityAccessor oldAccessor = (ImmortalityAccessor) oldMob;
			ImmortalityAccessor newAccessor = (ImmortalityAccessor) newMob;
			newAccessor.immortalizer$set(oldAccessor.immortalizer$get());
			oldAccessor.immortalizer$set(false);
		}
	}

	/**
	 * Must use the same tag name as loading, or the flag is lost over a save and reload.
	 */
	@Inject(at = @At("TAIL"), method = "method_5647(Lnet/minecraft/class_11372;)V")
	private void immortalize$saveWithoutId(class_11372 output, CallbackInfo ci) {
		class_1297 self = (class_1297) (Object) this;
		if (self instanceof class_1308 mob) {
			ImmortalityAccessor accessor = (ImmortalityAccessor) mob;
			boolean immortal = accessor.immortalizer$get();
			output.method_71472(IMMORTALIZER$TAG, immortal);
		}
	}

	/**
	 * The three removal hooks all cancel removal that destroys an immortal mob and refill health;
	 * removing any one of them lets that path delete the mob.
	 */
	@Inject(at = @At("HEAD"), method = "method_31472()V", cancellable = true)
	private void immortalize$discard(CallbackInfo ci) {
		class_1297 self = (class_1297) (Object) this;
		if (self instanceof class_1308 mob) {
			ImmortalityAccessor accessor = (ImmortalityAccessor) mob;
			if (accessor.immortalizer$get()) {
				ci.cancel();
				mob.method_6033(mob.method_6063());
			}
		}
	}

	/**
	 * This blocks removal that destroys the mob while the flag is set; unloading and dimension
	 * change still go through.
	 */
	@Inject(at = @At("HEAD"), method = "method_5650(Lnet/minecraft/class_1297$class_5529;)V", cancellable = true)
	private void immortalize$remove(class_1297.class_5529 reason, CallbackInfo ci) {
		class_1297 self = (class_1297) (Object) this;
		if (self instanceof class_1308 mob) {
			ImmortalityAccessor accessor = (ImmortalityAccessor) mob;
			if (accessor.immortalizer$get() && reason.method_31486()) {
				ci.cancel();
				mob.method_6033(mob.method_6063());
			}
		}
	}

	/**
	 * Last guard: even a direct call that marks the entity removed for good is cancelled.
	 */
	@Inject(at = @At("HEAD"), method = "method_31745(Lnet/minecraft/class_1297$class_5529;)V", cancellable = true)
	private void immortalize$setRemoved(class_1297.class_5529 removalReason, CallbackInfo ci) {
		class_1297 self = (class_1297) (Object) this;
		if (self instanceof class_1308 mob) {
			ImmortalityAccessor accessor = (ImmortalityAccessor) mob;
			if (accessor.immortalizer$get() && removalReason.method_31486()) {
				ci.cancel();
				mob.method_6033(mob.method_6063());
			}
		}
	}
}
