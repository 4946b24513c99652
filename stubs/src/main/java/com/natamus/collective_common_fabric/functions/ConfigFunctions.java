package com.natamus.collective_common_fabric.functions;

/** Replacement for the library's config helpers. */
public class ConfigFunctions {
	/** Whether the id is in the comma separated list: * matches anything, and an entry without a namespace matches every namespace. */
	public static boolean isInIdList(String idList, String id) {
		for (String entry : idList.split(",")) {
			entry = entry.trim();
			if (entry.isEmpty()) {
				continue;
			}
			String pattern = "\\Q" + (entry.contains(":") ? entry : "*:" + entry) + "\\E";
			if (id.matches(pattern.replace("*", "\\E.*\\Q"))) {
				return true;
			}
		}
		return false;
	}
}
