/*
 * Constant mod id, display name and version strings; ConfigHandler passes NAME and MOD_ID to
 * DuskConfig.init.
 */
package com.cybeza.stackrefill_common_neoforge.util;

public class Reference {
    public static final String MOD_ID = "stackrefill";
    
    public static final String NAME = "Stack Refill";
    public static final String VERSION = "6.2";
    public static final String ACCEPTED_VERSIONS = "[26.3.0]";
}
