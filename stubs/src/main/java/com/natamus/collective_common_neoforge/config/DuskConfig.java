package com.natamus.collective_common_neoforge.config;

/** Replacement for the library's config on Neoforge: the one implementation, in the Fabric package. */
public class DuskConfig extends com.natamus.collective_common_fabric.config.DuskConfig {
}
