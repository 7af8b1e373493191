package pj.inventorybinds.ru.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import pj.inventorybinds.ru.config.buttons.ButtonJson;

/** The bind editor's screen. Its lists and fields are not written yet, so it shows only its title. */
public class BindEditorScreen extends class_437 {

    public BindEditorScreen(class_437 parent) {
        this(parent, null);
    }

    public BindEditorScreen(class_437 parent, ButtonJson bind) {
        super(class_2561.method_43471("gui.inventorybinds.editor"));
    }
}
