/*
 * Holds the mod's identity constants. MOD_ID also forms the player tag used by Util.
 */
package com.cybeza.stackrefill_common_forge.util;

public class Reference {

	public static final String MOD_ID = "stackrefill";
	public static final String NAME = "Stack Refill";
	public static final String VERSION = "6.2";
	public static final String ACCEPTED_VERSIONS = "[26.3.0]";
}
