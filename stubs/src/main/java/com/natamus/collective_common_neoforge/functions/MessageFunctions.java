package com.natamus.collective_common_neoforge.functions;

/** The library's replacement on Neoforge: hands on to the Fabric package's. */
public class MessageFunctions extends com.natamus.collective_common_fabric.functions.MessageFunctions {
}
