/*
 * Gives every mob a synced boolean immortality flag and implements ImmortalityAccessor over it, so
 * the command, the item and the other mixins read and write it by casting the mob. The flag is
 * added to the mob's synched data with a default of false, which also carries it to clients for
 * the halo renderer. Using the immortalizer item on a mob sets the flag on the server as well, in
 * addition to the item's own ray pick.
 */
package io.github.ixtevio.immortalize.mixin;

import io.github.ixtevio.immortalize.api.common.data.ImmortalityAccessor;
import io.github.ixtevio.immortalize.impl.common.item.ImmortalizerItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_8152;
import net.minecraft.class_9460;
import net.minecraft.class_9817;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public abstract class FabricMobMixin extends class_1309
		implements class_9460, class_9817, class_8152, ImmortalityAccessor {

	/**
	 * Key created once for the mob class; the defineSynchedData hook below gives it a value before
	 * get or set run.
	 */
	@Unique
	private static final class_2940<Boolean> IMMORTALIZER$IMMORTAL = class_2945.method_12791(class_1308.class,
			class_2943.field_13323);

	protected FabricMobMixin(class_1299<? extends class_1309> entityType, class_1937 level) {
		super(entityType, level);
	}

	@Override
	public boolean immortalizer$get() {
		return method_5841().method_12789(IMMORTALIZER$IMMORTAL);
	}

	@Override
	public void immortalizer$set(boolean enabled) {
		method_5841().method_12778(IMMORTALIZER$IMMORTAL, enabled);
	}

	/**
	 * Runs after the mob's own entries are defined, so every new mob starts with the flag off.
	 */
	@Inject(at = @At("TAIL"), method = "method_5693(Lnet/minecraft/class_2945$class_9222;)V")
	private void immortalize$defineSynchedData(class_2945.class_9222 builder, CallbackInfo ci) {
		builder.method_56912(IMMORTALIZER$IMMORTAL, false);
	}

	/**
	 * Server-side only, and only while the hand holds an ImmortalizerItem; the injection never
	 * cancels, so the normal interaction still runs afterwards.
	 */
	@Inject(at = @At("HEAD"), method = "method_5992(Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;")
	private void immortalize$mobInteract(class_1657 player, class_1268 hand,
			CallbackInfoReturnable<class_1269> cir) {
		class_1308 self = (class_1308) (Object) this;
		class_1937 level = player.method_73183();
		class_1799 handStack = player.method_5998(hand);
		if (!level.method_8608() && handStack.method_7909() instanceof ImmortalizerItem) {
			immortalizer$set(true);
			// Mirrors the item's use path, which also calls method_5684(true) after setting the
			// flag.
			self.method_5684(true);
		}
	}
}
