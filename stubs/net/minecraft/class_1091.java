// Stand-in for Minecraft's ModelIdentifier.
package net.minecraft;

public class class_1091 extends class_2960 {
    private final String variant;

    public class_1091(class_2960 id, String variant) {
        super(id.toString());
        this.variant = variant;
    }
    @Override public String toString() { return super.toString() + "#" + variant; }
}
