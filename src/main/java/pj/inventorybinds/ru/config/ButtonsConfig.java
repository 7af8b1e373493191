/*
 * Keeps all settings and binds in one static Contents object: load replaces it with what Gson
 * reads from inventorybinds.json, and save writes it back whole. The getters return that live
 * object and its list, so changes made through them reach the file only when save runs. Both turn
 * I/O errors into UncheckedIOException, except that a missing file on load is answered by writing
 * the defaults.
 */
package pj.inventorybinds.ru.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

import pj.inventorybinds.ru.config.buttons.ButtonJson;
import pj.inventorybinds.ru.config.buttons.InventoryBindsConfig;

/** The settings and the binds, in one JSON file in Fabric's config folder. */
public final class ButtonsConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Starts as defaults, so the getters work before load and a first save writes those defaults.
     */
    private static Contents contents = new Contents();

    /** The file holds the settings at its top level beside the list of binds. */
    private static final class Contents extends InventoryBindsConfig {
        private List<ButtonJson> binds = new ArrayList<>();
    }

    private ButtonsConfig() {
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("inventorybinds.json");
    }

    public static void load() {
        try {
            contents = GSON.fromJson(Files.readString(file()), Contents.class);
        } catch (NoSuchFileException e) {
            save();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            // The config folder may not exist yet, as on a first start, and the write below would
            // fail without it.
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(contents));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static InventoryBindsConfig getInventoryBindsConfig() {
        return contents;
    }

    public static List<ButtonJson> getButtons() {
        return contents.binds;
    }

    public static void addBind(ButtonJson bind) {
        contents.binds.add(bind);
        save();
    }
}
