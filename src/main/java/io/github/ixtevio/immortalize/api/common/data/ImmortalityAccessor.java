/*
 * Read and write access to the per-mob immortality flag that the mob mixin adds.
 */
package io.github.ixtevio.immortalize.api.common.data;

public interface ImmortalityAccessor {
	boolean immortalizer$get();

	void immortalizer$set(boolean value);
}
