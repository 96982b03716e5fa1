// Stand-in for Minecraft's Entity: position, rotation, eye position, box, velocity, fire and fall distance.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 implements class_5568 {
    public int field_6008;
    public float field_6017;
    public boolean field_6037;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0), velocity = pos;
    private float yaw, pitch;
    private int fireTicks;

    protected class_1297(class_1937 world) { this.world = world; }
    /**
     * Empty here; Minecraft's entity tick runs its base update, which burns fire ticks down.
     */
    public void method_5773() { }
    public class_1937 method_37908() { return world; }
    @Override public UUID method_5667() { return uuid; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public float method_17682() { return 1.8F; }
    @Override public class_238 method_5829() { return new class_238(pos.method_1023(0.3, 0, 0.3), pos.method_1031(0.3, 1.8, 0.3)); }
    public class_243 method_33571() { return pos.method_1031(0, 1.62, 0); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    public int method_20802() { return fireTicks; }
    public boolean method_5805() { return true; }
    public boolean method_7325() { return false; }

    /**
     * Ignores tickDelta and uses the current yaw and pitch; Minecraft interpolates from the last
     * tick's values.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
}
