/*
 * Constant mod identifier, display name, version and accepted version range for the NeoForge
 * build.
 */
package com.cybeza.stackrefill_common_neoforge.util;

public class Reference {

    public static final String MOD_ID = "stackrefill";
    public static final String NAME = "Stack Refill";
    public static final String VERSION = "6.1";
    public static final String ACCEPTED_VERSIONS = "[1.21.1]";

}
