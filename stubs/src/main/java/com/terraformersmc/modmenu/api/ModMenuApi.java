package com.terraformersmc.modmenu.api;

/** Stand-in for ModMenu's API: what a mod's modmenu entrypoint implements. */
public interface ModMenuApi {
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
