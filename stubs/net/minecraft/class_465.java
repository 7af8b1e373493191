// Stand-in for Minecraft's HandledScreen, its image centred.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    protected int field_2776, field_2800, field_2792 = 176, field_2779;
    private final T menu;

    class_465(T menu, int imageHeight, String title) {
        super(class_2561.method_43470(title));
        this.menu = menu;
        field_2779 = imageHeight;
    }

    public T method_17577() { return menu; }

    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }
}
