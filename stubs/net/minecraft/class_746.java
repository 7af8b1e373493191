// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 {
    public final class_634 field_3944 = new class_634();
    final class_1703 field_7498 = new class_1703();
    boolean creative;

    public boolean method_68878() { return creative; }
}
