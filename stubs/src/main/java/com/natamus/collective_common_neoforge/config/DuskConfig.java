package com.natamus.collective_common_neoforge.config;

/** The library's replacement on Neoforge: hands on to the Fabric package's. */
public class DuskConfig extends com.natamus.collective_common_fabric.config.DuskConfig {
}
