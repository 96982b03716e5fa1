// Stand-in for Minecraft's PlayerEntity: item cooldowns that tick with the player.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1796 cooldowns = new class_1796();

    protected class_1657(class_1937 world) { super(world); }
    public class_1796 method_7357() { return cooldowns; }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
    }
}
