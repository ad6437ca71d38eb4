/*
 * Holds the mod id, display name and one shared logger named after the display name.
 */
package io.github.ixtevio.immortalize;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
	public static final String MOD_ID = "immortalize";
	public static final String MOD_NAME = "Immortalize";

	public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
