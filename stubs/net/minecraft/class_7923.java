// Stand-in for Minecraft's Registries.ITEM, a defaulted registry of a few items.
package net.minecraft;

import java.util.List;

public final class class_7923 {
    public static final class_7923 field_41178 = new class_7923();

    public class_2960 method_10221(class_2960 item) { return item; }
    public class_2960 method_63535(class_2960 id) { return List.of("compass", "diamond", "ender_pearl").contains(id == null ? "" : id.path()) ? id : new class_2960("minecraft", "air"); }
}
