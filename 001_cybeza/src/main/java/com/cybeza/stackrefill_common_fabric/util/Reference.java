/*
 * Holds the mod's id, display name, version and accepted-versions range as string constants.
 */
package com.cybeza.stackrefill_common_fabric.util;

public class Reference {
	public static final String MOD_ID = "stackrefill";
	public static final String NAME = "Stack Refill";
	public static final String VERSION = "6.2";
	public static final String ACCEPTED_VERSIONS = "[26.3.0]";
}
