package com.natamus.collective_common_neoforge.functions;

/** The library's replacement on Neoforge: hands on to the Fabric package's. */
public class ConfigFunctions extends com.natamus.collective_common_fabric.functions.ConfigFunctions {
}
