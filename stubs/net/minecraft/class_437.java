// Stand-in for Minecraft's Screen, holding Fabric's per-screen events.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.*;
import net.fabricmc.fabric.api.event.Event;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    public final Event<ScreenEvents.AfterRender> afterRender = new Event<>();
    public final Event<ScreenMouseEvents.AllowMouseClick> allowMouseClick = new Event<>();
    final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }
    public List<? extends class_364> method_25396() { return children; }
    protected void method_25426() { }
    /**
     * Only adds to the child list; Minecraft's addDrawableChild also registers the widget to be
     * drawn and selected, and returns it.
     */
    void method_37063(class_4185 child) { children.add(child); }
}
