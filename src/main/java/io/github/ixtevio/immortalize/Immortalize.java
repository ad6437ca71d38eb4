/*
 * Common setup hook called from the Fabric initializer; its body is empty.
 */
package io.github.ixtevio.immortalize;

public class Immortalize {

	public static void init() {
	}
}
