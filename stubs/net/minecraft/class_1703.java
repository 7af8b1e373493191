// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public class class_1703 {
    class_1799 carried = class_1799.field_8037;

    public class_1799 method_34255() { return carried; }
}
