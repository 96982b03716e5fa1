// Stand-in for Minecraft's LivingEntity: health, damage, knockback, held items and the use of an item.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private final class_1799[] hands = new class_1799[2];
    public float field_6253;
    private float health = 20.0F;
    private class_1799 activeStack;
    private int useTimeLeft;

    protected class_1309(class_1937 world) { super(world); }
    public float method_6032() { return health; }
    /**
     * No clamping here; Minecraft clamps health between zero and the maximum health.
     */
    public void method_6033(float health) { this.health = health; }
    @Override public boolean method_5805() { return health > 0.0F; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public boolean method_6115() { return activeStack != null; }

    public boolean method_5643(class_1282 source, float amount) {
        boolean hurt = field_6008 > 10;
        if (!method_5805() || hurt && amount <= field_6253) return false;
        // Only the invulnerability rule applies here; Minecraft's damage also applies armor,
        // effects and more.
        health = Math.max(0.0F, health - amount + (hurt ? field_6253 : 0.0F));
        field_6253 = amount;
        if (!hurt) field_6008 = 20;
        return true;
    }

    /** Pushes this entity against (x, z), by strength. */
    public void method_6005(double strength, double x, double z) {
        // Unlike in Minecraft, the old velocity is not halved, and no upward lift or knockback
        // resistance applies.
        class_243 v = method_18798().method_1020(new class_243(x, 0, z).method_1029().method_1021(strength));
        method_18800(v.field_1352, v.field_1351, v.field_1350);
    }

    public void method_6019(class_1268 hand) {
        activeStack = method_5998(hand);
        useTimeLeft = activeStack.method_7909().method_7881(activeStack);
    }

    public void method_6075() {
        if (activeStack != null) activeStack.method_7909().method_7840(activeStack, method_37908(), this, useTimeLeft);
        activeStack = null;
    }

    @Override
    public void method_5773() {
        if (field_6008 > 0) field_6008--;
        class_1799 stack = activeStack;
        if (stack == null) return;
        stack.method_7909().method_7852(method_37908(), this, stack, useTimeLeft);
        if (--useTimeLeft > 0) return;
        activeStack = null;
        stack.method_7909().method_7861(stack, method_37908(), this);
    }
}
