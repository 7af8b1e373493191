/*
 * Carries out one bind by its type: a command goes to the server, chat text is sent as a message,
 * and a suggestion opens the chat screen holding the text for the player to finish.
 */
package pj.inventorybinds.ru;

import net.minecraft.class_310;
import net.minecraft.class_408;

import pj.inventorybinds.ru.config.buttons.ButtonJson;

public final class BindExecutor {

    private BindExecutor() {
    }

    public static void run(ButtonJson bind) {
        class_310 client = class_310.method_1551();
        String text = bind.getCommand();
        switch (bind.getBindType()) {
            // The command is sent without its slash.
            case COMMAND -> client.field_1724.field_3944.method_45730(text.startsWith("/") ? text.substring(1) : text);
            case CHAT -> client.field_1724.field_3944.method_45729(text);
            case SUGGEST -> client.method_1507(new class_408(text, false));
        }
    }
}
