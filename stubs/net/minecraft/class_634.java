// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
    /**
     * Prints the command or message; Minecraft's handler sends it to the server.
     */
    public void method_45730(String command) { System.out.println("command " + command); }
    public void method_45729(String message) { System.out.println("chat " + message); }
}
