package com.natamus.collective_common_forge.functions;

/** Replacement for the library's helpers on Forge: the one implementation, in the Fabric package. */
public class MessageFunctions extends com.natamus.collective_common_fabric.functions.MessageFunctions {
}
