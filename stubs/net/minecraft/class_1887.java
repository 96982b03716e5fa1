// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public abstract class class_1887 {
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slotTypes) { }
    public int method_8183() { return 1; }
    public int method_8182(int level) { return 1; }
    public int method_20742(int level) { return 1; }
    /**
     * Accepts any stack; Minecraft checks the target's item type.
     */
    public boolean method_8192(class_1799 stack) { return true; }
    protected boolean method_8180(class_1887 other) { return this != other; }
    public final boolean method_8188(class_1887 other) { return method_8180(other) && other.method_8180(this); }

    public enum class_1888 {
        field_9091
    }
}
