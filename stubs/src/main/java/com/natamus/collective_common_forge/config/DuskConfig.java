package com.natamus.collective_common_forge.config;

/** The library's replacement on Forge: hands on to the Fabric package's. */
public class DuskConfig extends com.natamus.collective_common_fabric.config.DuskConfig {
}
