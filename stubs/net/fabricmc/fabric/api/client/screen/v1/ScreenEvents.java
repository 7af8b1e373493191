// Stand-in for Fabric API's ScreenEvents.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = new Event<>();

    public static Event<AfterRender> afterRender(class_437 screen) { return screen.afterRender; }

    public interface AfterInit { void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight); }

    public interface AfterRender { void afterRender(class_437 screen, class_332 graphics, int mouseX, int mouseY, float tickDelta); }
}
