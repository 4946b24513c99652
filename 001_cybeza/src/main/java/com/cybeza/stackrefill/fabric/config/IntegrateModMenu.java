/*
 * Supplies Mod Menu with a config screen factory that opens the shared DuskConfig screen for
 * "stackrefill" on top of the given parent screen.
 */
package com.cybeza.stackrefill.fabric.config;

import com.natamus.collective_common_fabric.config.DuskConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class IntegrateModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> DuskConfig.DuskConfigScreen.getScreen(parent, "stackrefill");
    }
}
