// Stand-in for Minecraft's MinecraftClient; its game loop runs a script, one command a line.
package net.minecraft;

import java.io.BufferedReader;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 implements Consumer<BufferedReader> {
    private static final class_310 INSTANCE = new class_310();
    public final class_746 field_1724 = new class_746();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    /**
     * A fixed 427x240 scaled size that only the size line changes, where Minecraft takes it from
     * the window.
     */
    private int width = 427, height = 240;

    public static class_310 method_1551() { return INSTANCE; }
    /**
     * A new manager on every call, where Minecraft returns its single sound manager.
     */
    public class_1144 method_1483() { return new class_1144(); }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        System.out.println("screen " + (screen == null ? "none" : screen.field_22785.getString()));
        if (screen != null) {
            screen.field_22789 = width;
            screen.field_22790 = height;
            screen.method_25426();
            ScreenEvents.AFTER_INIT.handlers.forEach(h -> h.afterInit(this, screen, width, height));
        }
    }

    public void accept(BufferedReader script) {
        script.lines().forEach(line -> {
            String[] a = (line + " 0 0 0").split(" ");
            int x = a[1].matches("\\d+") ? Integer.parseInt(a[1]) : 0;
            int y = a[2].matches("\\d+") ? Integer.parseInt(a[2]) : 0;
            class_437 s = field_1755;
            switch (a[0]) {
                case "size" -> {
                    width = x;
                    height = y;
                }
                case "open" -> method_1507(a[1].equals("chest") ? new class_465<>(field_1724.field_7498, 222, "Chest") : new class_490(field_1724));
                case "hold" -> field_1724.field_7498.carried = new class_1799(class_7923.field_41178.method_63535(class_2960.method_12829(a[1])));
                case "creative" -> field_1724.creative = a[1].equals("on");
                case "move" -> {
                    s.children.stream().filter(b -> b.field_22764).forEach(b -> System.out.println("text \"" + b.message.getString() + "\" " + b.x + " " + b.y));
                    s.afterRender.handlers.forEach(h -> h.afterRender(s, new class_332(), x, y, 0));
                }
                case "click" -> {
                    // Fabric's listeners first; then the widget under the mouse, or else the slots.
                    class_11909 click = new class_11909(x, y, Integer.parseInt(a[3]));
                    if (s.allowMouseClick.handlers.stream().allMatch(h -> h.allowMouseClick(s, click))) {
                        s.children.stream().filter(b -> b.isOver(x, y)).findFirst().map(b -> b.onPress).orElse(() -> System.out.println("slot click")).run();
                    }
                }
                case "effects" -> new class_485((class_465<?>) s).method_75368(null, 0, 0);
                case "close" -> method_1507(null);
                default -> { }
            }
        });
    }
}
