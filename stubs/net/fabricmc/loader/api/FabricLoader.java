// Stand-in for Fabric Loader's FabricLoader: the config folder is config/, or -Dfabric.configDir.
package net.fabricmc.loader.api;

public final class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }
    public java.nio.file.Path getConfigDir() { return java.nio.file.Path.of(System.getProperty("fabric.configDir", "config")); }
}
