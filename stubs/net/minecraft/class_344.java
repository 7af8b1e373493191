// Stand-in for Minecraft's TexturedButtonWidget: the recipe-book button.
package net.minecraft;

public class class_344 extends class_4185 {
    class_344(int x, int y) { super(x, y, 20, class_2561.method_43470("recipe book"), () -> System.out.println("recipe book")); }
}
