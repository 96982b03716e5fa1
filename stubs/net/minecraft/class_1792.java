// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final boolean fireproof;

    /**
     * Only the fireproof flag carries over; Minecraft's Item also reads stack size, durability and
     * other settings.
     */
    public class_1792(class_1793 settings) { this.fireproof = settings.fireproof; }
    @Override public class_1792 method_8389() { return this; }
    public boolean method_24358() { return fireproof; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) { }
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { }
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }
    public int method_7881(class_1799 stack) { return 0; }
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }

    public static class class_1793 {
        private boolean fireproof;

        public class_1793 method_24359() { fireproof = true; return this; }
    }
}
