// Stand-in for Minecraft's ButtonWidget, 20 px high.
package net.minecraft;

public class class_4185 implements class_364 {
    public boolean field_22764 = true;
    public boolean field_22763 = true;
    final int x, y, width;
    final class_2561 message;
    final Runnable onPress;

    class_4185(int x, int y, int width, class_2561 message, Runnable onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.message = message;
        this.onPress = onPress;
    }

    /**
     * Height is fixed at 20 here, while Minecraft widgets keep their own height.
     */
    boolean isOver(int mouseX, int mouseY) { return field_22764 && field_22763 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + 20; }
}
