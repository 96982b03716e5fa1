/*
 * After the hooked camera method finishes, adds a random offset to the shadowed yaw and pitch
 * while a screen shake is active. The size of the offset scales with ScreenShakeManager's current
 * intensity and uses its shared Random.
 */
package net.solrevio.gildedgalore.client.mixin;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;
import net.solrevio.gildedgalore.client.screen.ScreenShakeManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies a camera (yaw/pitch) shake during an active screen shake.
 */
@Mixin(class_4184.class)
public abstract class CameraMixin {

    @Shadow private float field_18718;
    @Shadow private float field_18717;

    @Shadow
    protected abstract void method_19325(float yaw, float pitch);

    /**
     * Injecting at TAIL makes the offsets start from the angle values the target method leaves in
     * the shadowed fields.
     */
    @Inject(method = "method_19321", at = @At("TAIL"))
    private void gildedgalore$applyShake(
            class_1922 area,
            class_1297 focusedEntity,
            boolean thirdPerson,
            boolean inverseView,
            float tickDelta,
            CallbackInfo ci) {

        if (!ScreenShakeManager.isActive()) {
            return;
        }

        float intensity = ScreenShakeManager.currentIntensity();
        // An inactive shake or a non-positive intensity returns before any call, so the angles are
        // left exactly as the method set them.
        if (intensity <= 0.0F) {
            return;
        }

        Random rng = ScreenShakeManager.random();
        // Each axis moves by (nextFloat - 0.5) * maxDegrees, which lies in [-maxDegrees/2,
        // maxDegrees/2). For example, intensity 0.4 gives maxDegrees 2.0, so each angle shifts by
        // less than 1 degree.
        float maxDegrees = intensity * 5.0F;

        float newYaw = this.field_18718 + (rng.nextFloat() - 0.5F) * maxDegrees;
        float newPitch = this.field_18717 + (rng.nextFloat() - 0.5F) * maxDegrees;
        this.method_19325(newYaw, newPitch);
    }
}
