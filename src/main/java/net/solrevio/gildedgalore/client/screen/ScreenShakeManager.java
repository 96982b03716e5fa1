/*
 * Keeps one client-side screen shake in static fields. start begins or strengthens it, the
 * end-of-tick handler added by init counts it down by one each client tick, and isActive and
 * currentIntensity read it. Without init the countdown never runs, so a started shake stays
 * active.
 */
package net.solrevio.gildedgalore.client.screen;

import java.util.Random;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class ScreenShakeManager {

    private static final Random RANDOM = new Random();
    private static int remainingTicks = 0;
    private static int totalTicks = 0;
    private static float baseIntensity = 0.0F;

    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (remainingTicks > 0) remainingTicks--;
        });
    }

    public static void start(int durationTicks, float intensity) {
        // A longer request restarts the timer and the fade baseline, while a shorter one can only
        // raise the intensity.
        if (durationTicks > remainingTicks) {
            remainingTicks = durationTicks;
            totalTicks = durationTicks;
            baseIntensity = intensity;
        } else if (intensity > baseIntensity) {
            baseIntensity = intensity;
        }
    }

    public static boolean isActive() {
        return remainingTicks > 0;
    }

    /** Fades out over the last 20% of duration. */
    public static float currentIntensity() {
        if (remainingTicks <= 0 || totalTicks <= 0) return 0.0F;
        float progress = (float) remainingTicks / totalTicks;
        // With totalTicks 20, 2 remaining gives progress 0.1 and fade 0.5, so half the base
        // intensity; 4 or more remaining gives fade 1.
        float fade = progress < 0.2F ? progress / 0.2F : 1.0F;
        return baseIntensity * fade;
    }

    public static Random random() {
        return RANDOM;
    }
}
