// Stand-in for Minecraft's Ingredient.
package net.minecraft;

public final class class_1856 {
    private class_1856() { }
    /**
     * Ignores the items given, unlike Minecraft, whose ingredient matches them.
     */
    public static class_1856 method_8091(class_1935... items) { return new class_1856(); }
}
