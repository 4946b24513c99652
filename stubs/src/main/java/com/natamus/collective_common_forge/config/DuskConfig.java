package com.natamus.collective_common_forge.config;

/** Replacement for the library's config on Forge: the one implementation, in the Fabric package. */
public class DuskConfig extends com.natamus.collective_common_fabric.config.DuskConfig {
}
