package com.natamus.collective_common_forge.functions;

/** The library's replacement on Forge: hands on to the Fabric package's. */
public class MessageFunctions extends com.natamus.collective_common_fabric.functions.MessageFunctions {
}
