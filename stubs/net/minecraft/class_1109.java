// Stand-in for Minecraft's PositionedSoundInstance.
package net.minecraft;

public final class class_1109 {
    public static class_2960 method_47978(class_2960 sound, float pitch) { return sound; }
}
