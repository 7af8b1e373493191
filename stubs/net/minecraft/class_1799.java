// Stand-in for Minecraft's ItemStack, its item being the item's id here.
package net.minecraft;

public record class_1799(class_2960 method_7909) {
    static final class_1799 field_8037 = new class_1799(class_7923.field_41178.method_63535(null));

    public boolean method_7960() { return equals(field_8037); }
    public class_2561 method_7964() { return class_2561.method_43470(method_7909.path().replace('_', ' ')); }
}
