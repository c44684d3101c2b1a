// Stand-in for Minecraft's Identifier: a namespaced id such as "minecraft:oak_slab".
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    /**
     * Any strings are accepted, where Minecraft rejects characters outside its allowed set.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public static Identifier withDefaultNamespace(String path) {
        return new Identifier("minecraft", path);
    }

    /**
     * Splits at the first colon and checks nothing, so "a:b:c" gives namespace "a" and path "b:c".
     * Minecraft's parse throws on such a path.
     */
    public static Identifier parse(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
