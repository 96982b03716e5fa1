// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;

/**
 * Stores only the result and drops the value argument; Minecraft's TypedActionResult keeps the
 * value.
 */
public class class_1271<T> {
    private final class_1269 result;

    private class_1271(class_1269 result) { this.result = result; }
    public class_1269 method_5467() { return result; }
    public static <T> class_1271<T> method_29237(T value, boolean swing) { return new class_1271<>(swing ? class_1269.field_5812 : class_1269.field_21466); }
    public static <T> class_1271<T> method_22428(T value) { return new class_1271<>(class_1269.field_21466); }
    public static <T> class_1271<T> method_22430(T value) { return new class_1271<>(class_1269.field_5811); }
    public static <T> class_1271<T> method_22431(T value) { return new class_1271<>(class_1269.field_5814); }
}
