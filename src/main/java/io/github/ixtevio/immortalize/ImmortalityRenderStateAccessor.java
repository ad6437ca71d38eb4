/*
 * Lets renderer code read and write an immortal flag and a halo item slot on render states.
 */
package io.github.ixtevio.immortalize;

import net.minecraft.class_10444;

public interface ImmortalityRenderStateAccessor {
	boolean immortalizer$isImmortal();

	void immortalizer$setImmortal(boolean v);

	class_10444 immortalizer$getHaloItem();
}
