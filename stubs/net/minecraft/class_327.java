// Stand-in for Minecraft's TextRenderer: 6 px a character.
package net.minecraft;

public class class_327 {
    public int method_30880(class_5481 text) { return text.text().replaceAll("§.", "").length() * 6; }
}
