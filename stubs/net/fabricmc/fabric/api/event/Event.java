// Stand-in for Fabric API's Event; the stand-in game calls its handlers in turn.
package net.fabricmc.fabric.api.event;

public final class Event<T> {
    public final java.util.List<T> handlers = new java.util.ArrayList<>();

    public void register(T handler) { handlers.add(handler); }
}
