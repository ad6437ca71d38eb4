/*
 * Adds an immortal flag and a halo item render state to every living entity render state, exposed
 * through ImmortalityRenderStateAccessor. The renderer mixin fills both while extracting state and
 * reads them when drawing.
 */
package io.github.ixtevio.immortalize.mixin;

import io.github.ixtevio.immortalize.ImmortalityRenderStateAccessor;

import net.minecraft.class_10042;
import net.minecraft.class_10444;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10042.class)
public class FabricLivingEntityRenderStateMixin implements ImmortalityRenderStateAccessor {

	@Unique
	private boolean immortalizer$immortal = false;
	/**
	 * One halo item state per render state, refilled or cleared on each extraction rather than
	 * reallocated.
	 */
	@Unique
	public final class_10444 immortalizer$haloItem = new class_10444();

	@Override
	public boolean immortalizer$isImmortal() {
		return immortalizer$immortal;
	}

	@Override
	public void immortalizer$setImmortal(boolean v) {
		immortalizer$immortal = v;
	}

	@Override
	public class_10444 immortalizer$getHaloItem() {
		return immortalizer$haloItem;
	}
}
