// Stand-in for Minecraft's Text; gui.<mod>.* keys are translated from that mod's en_us.json.
package net.minecraft;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public record class_2561(String getString) {
    private static final Map<String, Map<String, String>> LANG = new HashMap<>();

    public static class_2561 method_43470(String text) { return new class_2561(text); }
    public class_5481 method_30937() { return new class_5481(getString); }

    /**
     * Looks the key up once, in en_us only, where Minecraft's translatable text resolves it
     * against the current language.
     */
    public static class_2561 method_43471(String key) {
        return new class_2561(LANG.computeIfAbsent(key.split("\\.")[1], mod -> (Map<String, String>) new Gson().fromJson(
                new InputStreamReader(class_2561.class.getResourceAsStream("/assets/" + mod + "/lang/en_us.json")), Map.class)).getOrDefault(key, key));
    }
}
