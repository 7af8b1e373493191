/*
 * Maps a bind's stored offset to screen coordinates, tests whether the mouse is over a square, and
 * draws bind and settings buttons from the mod's sprites, using the hovered sprite when asked and
 * the bind's item 1 px in from the corner. encodeStack gives the item id text a bind keeps as its
 * icon.
 */
package pj.inventorybinds.ru.gui;

import net.minecraft.class_10799;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_7923;

import pj.inventorybinds.ru.InventoryBinds;
import pj.inventorybinds.ru.config.buttons.ButtonJson;

public final class BindRenderer {

    public static final int SIZE = 18;

    private BindRenderer() {
    }

    // Anchored right or bottom, a bind's x or y counts from that edge of the GUI.
    public static int worldX(ButtonJson bind, int guiLeft, int gw) {
        // With the GUI at 125,37 a bind at 2,-20 anchored right and bottom on a 176x166 GUI lands
        // at 125 + 2 + 176 = 303 and 37 - 20 + 166 = 183.
        return guiLeft + bind.getX() + (bind.isAnchorRight() ? gw : 0);
    }

    public static int worldY(ButtonJson bind, int guiTop, int gh) {
        return guiTop + bind.getY() + (bind.isAnchorBottom() ? gh : 0);
    }

    public static boolean isOver(int x, int y, double mouseX, double mouseY) {
        return isOver(x, y, SIZE, mouseX, mouseY);
    }

    public static boolean isOver(int x, int y, int size, double mouseX, double mouseY) {
        // Right and bottom edges are exclusive: an 18 px button at 135 is hit from 135 up to, not
        // including, 153.
        return mouseX >= x && mouseX < x + size && mouseY >= y && mouseY < y + size;
    }

    public static void drawBind(class_332 graphics, ButtonJson bind, int x, int y, boolean over) {
        graphics.method_52706(class_10799.field_56883, InventoryBinds.id(over ? "bind_hovered" : "bind"), x, y, SIZE, SIZE);
        class_2960 icon = class_2960.method_12829(bind.getIconId());
        // A bad or empty icon id leaves the button empty.
        if (icon != null) {
            graphics.method_51427(new class_1799(class_7923.field_41178.method_63535(icon)), x + 1, y + 1);
        }
    }

    public static void drawSettingsButton(class_332 graphics, int x, int y, boolean over) {
        graphics.method_52706(class_10799.field_56883, InventoryBinds.id(over ? "settings_hovered" : "settings"), x, y, 9, 9);
    }

    /** The item's registry id, which drawBind turns back into the item. */
    public static String encodeStack(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()).toString();
    }
}
