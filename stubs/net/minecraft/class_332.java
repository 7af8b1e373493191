// Stand-in for Minecraft's DrawContext: prints each draw call.
package net.minecraft;

public class class_332 {
    public void method_52706(class_10799 pipeline, class_2960 sprite, int x, int y, int width, int height) { System.out.println("sprite " + sprite + " " + x + " " + y + " " + width + " " + height); }
    /**
     * Font, colour and shadow are ignored and the text printed, where Minecraft draws it with
     * them.
     */
    public void method_51430(class_327 font, class_5481 text, int x, int y, int color, boolean shadow) { method_51433(text.text(), x, y); }
    public void method_51427(class_1799 stack, int x, int y) { System.out.println("item " + stack.method_7909() + " " + x + " " + y); }
    void method_51433(String text, int x, int y) { System.out.println("text \"" + text + "\" " + x + " " + y); }
}
