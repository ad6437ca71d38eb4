package io.github.ixtevio.immortalize.api.common.data;

/**
 * Implemented on every mob by FabricMobMixin; cast any class_1308 to this to read or change the
 * immortal flag.
 */
public interface ImmortalityAccessor {
	boolean immortalizer$get();

	/**
	 * The setter uses the "immortalize$" prefix while the getter uses "immortalizer$"; callers
	 * must match each exactly.
	 */
	void immortalize$set(boolean value);
}
