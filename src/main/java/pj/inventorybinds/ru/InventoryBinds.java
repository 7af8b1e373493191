/*
 * Client entry point: loading the bind file, which writes a default one when absent, comes before
 * BindScreenManager.register; id builds identifiers in the mod's namespace, so id("bind") gives
 * inventorybinds:bind.
 */
package pj.inventorybinds.ru;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2960;

import pj.inventorybinds.ru.config.ButtonsConfig;
import pj.inventorybinds.ru.gui.BindScreenManager;

public class InventoryBinds implements ClientModInitializer {

    public static final String MOD_ID = "inventorybinds";

    @Override
    public void onInitializeClient() {
        ButtonsConfig.load();
        BindScreenManager.register();
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
