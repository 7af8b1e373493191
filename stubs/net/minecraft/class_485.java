// Stand-in for Minecraft's StatusEffectsDisplay.
package net.minecraft;

public class class_485 {
    private final class_465<?> field_54477;

    class_485(class_465<?> screen) { field_54477 = screen; }
    /**
     * Only prints left + width + 2, the x where Minecraft starts drawing the effects; nothing is
     * drawn.
     */
    public void method_75368(class_332 graphics, int mouseX, int mouseY) { System.out.println("effects " + (field_54477.field_2776 + field_54477.field_2792 + 2)); }
}
