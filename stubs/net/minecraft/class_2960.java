// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public String toString() { return namespace + ":" + path; }

    /** Null when the text is no valid id. */
    public static class_2960 method_12829(String id) {
        String[] parts = ("minecraft:" + id).split(":");
        return id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+") ? new class_2960(parts[parts.length - 2], parts[parts.length - 1]) : null;
    }
}
