/*
 * Registers a Forge config screen factory on the given loading context. The factory ignores its
 * client argument and opens the DuskConfig "stackrefill" screen over the current screen.
 */
package com.cybeza.stackrefill.forge.config;

import com.natamus.collective_common_forge.config.DuskConfig;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

public class IntegrateForgeConfig {
    public static void registerScreen(ModLoadingContext modLoadingContext) {
        modLoadingContext.registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class, () -> new ConfigScreenHandler.ConfigScreenFactory((mc, screen) -> DuskConfig.DuskConfigScreen.getScreen(screen, "stackrefill")));
    }
}
