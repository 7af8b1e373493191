// Stand-in for Minecraft's SoundManager.
package net.minecraft;

public class class_1144 {
    public void method_4873(class_2960 sound) { System.out.println("sound " + sound); }
}
