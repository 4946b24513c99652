package com.natamus.collective_common_neoforge.functions;

/** Replacement for the library's helpers on Neoforge: the one implementation, in the Fabric package. */
public class ItemFunctions extends com.natamus.collective_common_fabric.functions.ItemFunctions {
}
