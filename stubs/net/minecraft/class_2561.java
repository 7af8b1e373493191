// Stand-in for Minecraft's Text; gui.<mod>.* keys are translated from that mod's en_us.json.
package net.minecraft;

import java.io.InputStreamReader;
import java.util.Map;

import com.google.gson.Gson;

public record class_2561(String getString) {
    public static class_2561 method_43470(String text) { return new class_2561(text); }
    public class_5481 method_30937() { return new class_5481(getString); }

    public static class_2561 method_43471(String key) {
        var lang = class_2561.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        return new class_2561(new Gson().fromJson(new InputStreamReader(lang), Map.class).getOrDefault(key, key).toString());
    }
}
