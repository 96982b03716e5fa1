// Stand-in for Minecraft's Identifier.
package net.minecraft;

public class class_2960 {
    private final String namespace;
    private final String path;

    /**
     * Nothing is validated here, while Minecraft throws on an invalid namespace or path.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }
    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof class_2960 && o.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
}
