// Stand-in for Fabric API's ScreenMouseEvents.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class ScreenMouseEvents {
    public static Event<AllowMouseClick> allowMouseClick(class_437 screen) { return screen.allowMouseClick; }

    public interface AllowMouseClick { boolean allowMouseClick(class_437 screen, class_11909 click); }
}
