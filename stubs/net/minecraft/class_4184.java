// Stand-in for Minecraft's Camera.
package net.minecraft;

public class class_4184 {
    private float field_18717;
    private float field_18718;

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView,
                             float tickDelta) {
        // Copies the current yaw and pitch only, while Minecraft interpolates by tickDelta and
        // also places the camera.
        method_19325(focusedEntity.method_36454(), focusedEntity.method_36455());
    }

    protected void method_19325(float yaw, float pitch) {
        field_18718 = yaw;
        field_18717 = pitch;
    }
    public float method_19330() { return field_18718; }
    public float method_19329() { return field_18717; }
}
