// Stand-in for Minecraft's InventoryScreen.
package net.minecraft;

public class class_490 extends class_465<class_1703> {
    public class_490(class_746 player) { super(player.field_7498, 166, "Inventory"); }

    protected void method_25426() {
        super.method_25426();
        // Nothing here shifts the image for an open recipe-book panel, as Minecraft does.
        method_37063(new class_344(field_2776 + 104, field_22790 / 2 - 22));
    }
}
