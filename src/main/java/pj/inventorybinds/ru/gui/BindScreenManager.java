/*
 * Adds configurable bind buttons to container screens. When a container screen finishes init, it
 * can hide the recipe button, then hooks that screen's after-render and mouse-click events. Each
 * frame draws the binds, then at most one tooltip. A left click either opens the bind editor or
 * runs the first bind under the cursor. Drawing, tooltips and clicks all place binds through
 * bindPos and read the bind list from ButtonsConfig on every event, so the hit areas always match
 * what is drawn.
 */
package pj.inventorybinds.ru.gui;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_5481;

import pj.inventorybinds.ru.BindExecutor;
import pj.inventorybinds.ru.InventoryBinds;
import pj.inventorybinds.ru.config.ButtonsConfig;
import pj.inventorybinds.ru.config.buttons.ButtonJson;
import pj.inventorybinds.ru.mixin.AbstractContainerScreenAccessor;

public final class BindScreenManager {

    /** The baseline vanilla inventory GUI height; the per-section Y shift is measured against it. */
    private static final int INV_REF_H = 166;

    /** Bind Y from which an unanchored bind inside the body counts as the bottom band. */
    private static final int BOTTOM_BAND_Y = 80;

    /**
     * Padding between the tooltip text and the edge of its box. Because the text is clamped to at
     * least this distance from the screen edges, the box can touch an edge but never go past it.
     */
    private static final int TOOLTIP_MARGIN = 15;

    /**
     * A private constructor, so the class is only used through its static methods.
     */
    private BindScreenManager() {
    }

    public static void register() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // Only class_465 screens get binds, and the pattern variable is captured by both
            // lambdas below.
            if (!(screen instanceof class_465<?> containerScreen)) {
                return;
            }

            // Runs once per init, before the per-screen hooks are registered.
            hideRecipeButtonIfRequested(screen);

            ScreenEvents.afterRender(screen).register((s, graphics, mouseX, mouseY, tickDelta) -> {
                drawBinds(containerScreen, graphics, mouseX, mouseY);
                drawTooltip(containerScreen, graphics, mouseX, mouseY);
            });

            // allowMouseClick cancels vanilla handling when it returns false, so the result is
            // negated: a click that a bind consumed never reaches the screen.
            ScreenMouseEvents.allowMouseClick(screen).register((s, event) ->
                    !handleClick(containerScreen, event.comp_4798(), event.comp_4799(), event.method_74245()));
        });
    }

    private static void hideRecipeButtonIfRequested(class_437 screen) {
        // Only the player inventory (class_490) is touched.
        if (!(screen instanceof class_490)) {
            return;
        }
        if (!ButtonsConfig.getInventoryBindsConfig().getHideRecipeButton()) {
            return;
        }

        // Every class_344 child has both flags cleared, not just the first one found.
        for (class_364 child : screen.method_25396()) {
            if (child instanceof class_344 button) {
                button.field_22764 = false;
                button.field_22763 = false;
            }
        }
    }

    /**
     * The buttons are hidden when the master switch is off, or in creative when {@code hideInCreative} is on.
     */
    private static boolean bindsSuppressed() {
        if (!ButtonsConfig.getInventoryBindsConfig().getButtonsVisible()) {
            return true;
        }
        if (ButtonsConfig.getInventoryBindsConfig().getHideInCreative()) {
            class_310 mc = class_310.method_1551();
            // With no player the creative check is skipped, so the binds stay visible.
            if (mc.field_1724 != null && mc.field_1724.method_68878()) {
                return true;
            }
        }
        return false;
    }

    /** Top-left for {@code bind} on {@code screen}, or {@code null} to suppress it on craft/anvil/etc. */
    private static int[] bindPos(ButtonJson bind, class_465<?> screen,
                                 int guiLeft, int guiTop, int gw, int gh) {
        // worldX/worldY resolve the anchoring. The band rules below look at the raw config X/Y and
        // apply only to unanchored binds that lie fully within the 176-px body.
        int bx = BindRenderer.worldX(bind, guiLeft, gw);
        int by = BindRenderer.worldY(bind, guiTop, gh);

        boolean insideBody = !bind.isAnchorRight()
                && bind.getX() >= 0
                && bind.getX() + BindRenderer.SIZE <= 176;
        if (insideBody && !bind.isAnchorBottom()) {
            boolean playerInventory = screen instanceof class_490;

            // Example: on a 222-px-tall screen, a bind at y=90 moves down by 222-166=56 px. On the
            // player inventory it is not moved. A negative Y sits above the body and is shown
            // unchanged on every screen.
            if (bind.getY() >= BOTTOM_BAND_Y) {
                // Bottom band: shifted down by how much taller this screen is than the player inventory.
                if (!playerInventory) {
                    by += gh - INV_REF_H;
                }
            } else if (bind.getY() >= 0 && !playerInventory) {
                // Top band: hidden on every non-player-inventory screen.
                return null;
            }
        }
        return new int[]{bx, by};
    }

    private static void drawBinds(class_465<?> screen, class_332 graphics, int mouseX, int mouseY) {
        if (bindsSuppressed()) {
            return;
        }

        AbstractContainerScreenAccessor acc = (AbstractContainerScreenAccessor) screen;
        int guiLeft = acc.inventoryBinds$getLeftPos();
        int guiTop = acc.inventoryBinds$getTopPos();
        int gw = acc.inventoryBinds$getImageWidth();
        int gh = acc.inventoryBinds$getImageHeight();

        // Binds are drawn in config order, so a later bind is painted over an earlier one. The
        // settings button is drawn last, on top of them.
        for (ButtonJson bind : ButtonsConfig.getButtons()) {
            int[] pos = bindPos(bind, screen, guiLeft, guiTop, gw, gh);
            if (pos == null) {
                continue;
            }
            boolean over = BindRenderer.isOver(pos[0], pos[1], mouseX, mouseY);
            BindRenderer.drawBind(graphics, bind, pos[0], pos[1], over);
        }

        if (showsEditorButton(screen)) {
            int sx = settingsX(guiLeft);
            int sy = settingsY(guiTop);
            boolean over = BindRenderer.isOver(sx, sy, 9, mouseX, mouseY);
            BindRenderer.drawSettingsButton(graphics, sx, sy, over);
        }
    }

    private static void drawTooltip(class_465<?> screen, class_332 graphics, int mouseX, int mouseY) {
        if (bindsSuppressed()) {
            return;
        }

        AbstractContainerScreenAccessor acc = (AbstractContainerScreenAccessor) screen;
        int guiLeft = acc.inventoryBinds$getLeftPos();
        int guiTop = acc.inventoryBinds$getTopPos();
        int gw = acc.inventoryBinds$getImageWidth();
        int gh = acc.inventoryBinds$getImageHeight();

        // Draw at most one tooltip per frame so two overlapping buttons cannot produce two boxes.
        if (showsEditorButton(screen)
                && BindRenderer.isOver(settingsX(guiLeft), settingsY(guiTop), 9, mouseX, mouseY)) {
            List<class_5481> lines = new ArrayList<>();
            lines.add(class_2561.method_43471("gui.inventorybinds.open_editor").method_30937());
            drawTooltipBox(screen, graphics, mouseX, mouseY, lines, "cmd");
            return;
        }

        for (ButtonJson bind : ButtonsConfig.getButtons()) {
            int[] pos = bindPos(bind, screen, guiLeft, guiTop, gw, gh);
            if (pos == null
                    || !BindRenderer.isOver(pos[0], pos[1], mouseX, mouseY)) {
                continue;
            }
            List<class_5481> lines = new ArrayList<>();
            String name = bind.getName();
            // An empty name adds no title line, so a bind with a tooltip only shows the grey
            // lines.
            if (!name.isEmpty()) {
                lines.add(class_2561.method_43470(name).method_30937());
            }
            for (String line : bind.tooltipLines()) {
                // §7 is Minecraft's grey formatting code, which sets the description lines apart
                // from the name.
                lines.add(class_2561.method_43470("§7" + line).method_30937());
            }
            // A bind with no name and no tooltip lines draws nothing, but the return below still
            // stops the search, so a bind beneath it gets no tooltip.
            if (!lines.isEmpty()) {
                drawTooltipBox(screen, graphics, mouseX, mouseY, lines, tooltipType(bind));
            }
            return;
        }
    }

    /**
     * Draws a tooltip box sized and positioned from {@code (mouseX, mouseY)}. It keeps a
     * {@link #TOOLTIP_MARGIN}-px margin from the screen edges and flips to the left when it would run off
     * the right.
     */
    private static void drawTooltipBox(class_465<?> screen, class_332 graphics, int mouseX, int mouseY,
                                       List<class_5481> lines, String type) {
        class_327 font = class_310.method_1551().field_1772;

        int textW = 0;
        for (class_5481 line : lines) {
            textW = Math.max(textW, font.method_30880(line));
        }
        int lineH = 10;
        // Lines are 10 px apart, and the last one does not need its 2-px gap. Three lines give a
        // text height of 28.
        int textH = lines.size() * lineH - 2;
        int m = TOOLTIP_MARGIN;

        int tx = mouseX + 12;
        int ty = mouseY - 12;

        // Flips the box to the left of the cursor. Example: width 320, mouseX 300, textW 50 gives
        // 312+50+15=377>320, so tx=300-12-50=238.
        if (tx + textW + m > screen.field_22789) {
            tx = mouseX - 12 - textW;
        }
        // The left clamp runs after the flip, so wide text near the left edge is pushed back to m.
        if (tx < m) {
            tx = m;
        }
        // The box is first pulled up from the bottom, then clamped at the top. When it is taller
        // than the screen, the top clamp wins.
        if (ty + textH + m > screen.field_22790) {
            ty = screen.field_22790 - textH - m;
        }
        if (ty < m) {
            ty = m;
        }

        class_2960 bg = InventoryBinds.id("tooltip/" + type + "_background");
        class_2960 frame = InventoryBinds.id("tooltip/" + type + "_frame");

        // The background and frame share the same rectangle, which is the text area grown by m on
        // every side. The text is drawn after them, so it stays on top.
        graphics.method_52706(class_10799.field_56883, bg,
                tx - m, ty - m, textW + m * 2, textH + m * 2);
        graphics.method_52706(class_10799.field_56883, frame,
                tx - m, ty - m, textW + m * 2, textH + m * 2);

        int lineY = ty;
        for (class_5481 line : lines) {
            graphics.method_51430(font, line, tx, lineY, 0xFFFFFFFF, false);
            lineY += lineH;
        }
    }

    /**
     * Returns {@code true} if the click was consumed by a bind or the editor button, cancelling the vanilla
     * handling.
     */
    private static boolean handleClick(class_465<?> screen, double mouseX, double mouseY, int button) {
        if (bindsSuppressed()) {
            return false;
        }
        // Only the left button (0) is handled. Any other button reaches vanilla untouched.
        if (button != 0) {
            return false;
        }

        AbstractContainerScreenAccessor acc = (AbstractContainerScreenAccessor) screen;
        int guiLeft = acc.inventoryBinds$getLeftPos();
        int guiTop = acc.inventoryBinds$getTopPos();
        int gw = acc.inventoryBinds$getImageWidth();
        int gh = acc.inventoryBinds$getImageHeight();

        class_310 client = class_310.method_1551();

        // Same priority as the tooltip: the editor button is checked before any bind.
        if (showsEditorButton(screen)
                && BindRenderer.isOver(settingsX(guiLeft), settingsY(guiTop), 9, mouseX, mouseY)) {
            playClick(client);
            // When the stack read from the menu is not empty, a bind is built from it and saved
            // through addBind before the editor opens on it. Otherwise the editor opens with no
            // bind.
            class_1799 held = screen.method_17577().method_34255();
            if (!held.method_7960()) {
                ButtonJson bind = createBindFromStack(held);
                ButtonsConfig.addBind(bind);
                client.method_1507(new BindEditorScreen(null, bind));
            } else {
                client.method_1507(new BindEditorScreen(null));
            }
            return true;
        }

        // The first bind in config order whose area holds the cursor runs, the same one whose
        // tooltip is shown.
        for (ButtonJson bind : ButtonsConfig.getButtons()) {
            int[] pos = bindPos(bind, screen, guiLeft, guiTop, gw, gh);
            if (pos == null
                    || !BindRenderer.isOver(pos[0], pos[1], mouseX, mouseY)) {
                continue;
            }
            BindExecutor.run(bind);
            return true;
        }

        return false;
    }

    /** Builds a new command bind from the held stack, placed in the first free icon slot. */
    private static ButtonJson createBindFromStack(class_1799 held) {
        // The stack's display name becomes the bind name, and the encoded stack becomes its icon.
        // New binds default to COMMAND.
        String name = held.method_7964().getString();
        ButtonJson bind = new ButtonJson(name, "", BindRenderer.encodeStack(held));
        bind.setBindType(ButtonJson.BindType.COMMAND);
        int[] pos = freeIconSlot();
        bind.setX(pos[0]);
        bind.setY(pos[1]);
        return bind;
    }

    /** First {@code (x=178, y)} slot not occupied by another absolute bind, scanning down from the top. */
    private static int[] freeIconSlot() {
        // x=178 lies just right of the 176-px body. Candidates are y=6, 26, 46, and so on, up to
        // 64 tries.
        int x = 178;
        int y = 6;
        int step = 20;
        for (int guard = 0; guard < 64; guard++) {
            boolean taken = false;
            for (ButtonJson bind : ButtonsConfig.getButtons()) {
                // Anchored binds store relative coordinates, so they never count as taking a slot.
                if (bind.isAnchorRight() || bind.isAnchorBottom()) {
                    continue;
                }
                // Only an exact coordinate match marks a slot as taken. Example: binds at (178,6)
                // and (178,26) give (178,46).
                if (bind.getX() == x && bind.getY() == y) {
                    taken = true;
                    break;
                }
            }
            if (!taken) {
                return new int[]{x, y};
            }
            y += step;
        }
        // Reached only when all 64 slots are taken. By then y has grown to 6+64*20=1286.
        return new int[]{x, y};
    }

    private static String tooltipType(ButtonJson bind) {
        // The result is used as a prefix for the tooltip background and frame sprite ids. The
        // editor button's tooltip uses "cmd" directly.
        return switch (bind.getBindType()) {
            case SUGGEST -> "suggest";
            case CHAT -> "chat";
            case COMMAND -> "cmd";
        };
    }

    private static void playClick(class_310 client) {
        client.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
    }

    /** The settings button is shown only on the player inventory, and only while the feature is enabled. */
    private static boolean showsEditorButton(class_465<?> screen) {
        // Draw, tooltip and click all check this, so the button cannot be clicked where it is not
        // drawn.
        return screen instanceof class_490 && ButtonsConfig.getInventoryBindsConfig().getBindEditorEnabled();
    }

    /**
     * The settings button is a 9-px square at (guiLeft+77, guiTop+7). Drawing, tooltip and click
     * all share these two helpers.
     */
    private static int settingsX(int guiLeft) {
        return guiLeft + 77;
    }

    private static int settingsY(int guiTop) {
        return guiTop + 7;
    }
}
