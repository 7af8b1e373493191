// Stand-in for Fabric Loader's launcher, and the Mixin service that applies the mod's mixins.
package net.fabricmc.loader.impl;

import java.io.*;
import java.util.*;
import java.util.function.Consumer;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import net.fabricmc.api.ClientModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class Launcher extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
    private static final ClassLoader PARENT = Launcher.class.getClassLoader();
    private static IMixinTransformerFactory factory;
    private static IMixinTransformer transformer;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        run(new BufferedReader(new InputStreamReader(System.in)));
    }

    /** Each run loads the mod afresh in its own class loader; Mixin allows one transformer a JVM. */
    public static synchronized void run(BufferedReader script) throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        if (transformer == null) {
            MixinBootstrap.init();
            // Each mixins entry must be a plain string here, while Fabric also accepts an object
            // naming the config and its environment.
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            transformer = factory.createTransformer();
            MixinExtrasBootstrap.init();
        }
        // Fabric defines each game and mod class once per JVM; here every run defines them again,
        // so statics such as the loaded config and registered handlers start fresh.
        ClassLoader loader = new ClassLoader(PARENT) {
            // What touches Minecraft goes through the transformer; the JDK and the libraries come from the parent.
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null || !name.matches("(net\\.minecraft|net\\.fabricmc\\.fabric|pj)\\..*")) {
                    return loaded != null ? loaded : super.loadClass(name, resolve);
                }
                byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        // Only client entrypoints given as class names are run; Fabric also runs main entrypoints
        // first and accepts object entries with an adapter.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        ((Consumer<BufferedReader>) loader.loadClass("net.minecraft.class_310").getMethod("method_1551").invoke(null)).accept(script);
    }

    private static byte[] bytes(String name) {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void offer(IMixinInternal internal) {
        factory = internal instanceof IMixinTransformerFactory f ? f : factory;
        super.offer(internal);
    }

    /**
     * runTransformers is ignored and the raw class file read, while Fabric's Mixin service can
     * return the bytes as its other transformers leave them.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name.replace('/', '.'))).accept(node, readerFlags);
        return node;
    }

    // Without DEFAULT no mixin is applied; with no config plugin Mixin loads no class itself.
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public ClassNode getClassNode(String name, boolean runTransformers) { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name) { return getClassNode(name, true, 0); }
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public String getName() { return "Launcher"; }
    public boolean isValid() { return true; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }

    private record Key(String name) implements IPropertyKey { }
}
