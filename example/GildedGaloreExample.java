// The host's part, played on the stand-ins in stubs/: starts the mod as Fabric Loader does, then a few moments of
// a game. Every figure printed is computed by the mod's code.
package example;

import static net.solrevio.gildedgalore.item.ModItems.*;

import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import net.solrevio.gildedgalore.client.screen.ScreenShakeManager;
import net.solrevio.gildedgalore.enchantment.ModEnchantments;

/**
 * Runs three scenes in one world and prints the mod's results, then builds one frame and prints
 * its camera angles, hotbar-slot fills and held model.
 */
public class GildedGaloreExample {
    /**
     * Both helpers, player and mob, pass each entity they make to this single world, which all
     * three scenes share.
     */
    static final class_3218 world = new class_3218();
    /**
     * Assigned early in main; tick calls its method_1574, so no tick may run before main assigns
     * it.
     */
    static class_310 client;

    public static void main(String[] args) throws Exception {
        // Runs each main entrypoint listed in fabric.mod.json and then each client one, so the
        // mod's initializers have run before anything below calls its code.
        ModLoader.start();
        client = new class_310();
        // Built with true, where the server world's constructor passes false; the longsword is
        // used once in each of the two worlds below.
        class_1937 clientWorld = new class_1937(true) { };
        client.field_1724 = new class_746(clientWorld);
        // The same stack goes to the client player here and to the server player below, so both
        // sides hold one enchanted item.
        class_1799 daybreak = longsword(ModEnchantments.DAYBREAK);
        client.field_1724.method_6122(class_1268.field_5808, daybreak);
        class_1309 inPath = mob(0, 6), aside = mob(5, 6), near = mob(0, -2);
        GILDED_NETHERITE_LONGSWORD.method_7836(world, player(0, daybreak), class_1268.field_5808);
        GILDED_NETHERITE_LONGSWORD.method_7836(clientWorld, client.field_1724, class_1268.field_5808);
        tick(20);
        System.out.printf("Daybreak: health %.1f in the ring's path, %.1f aside; the blast sends a near mob off at %s%n",
                inPath.method_6032(), aside.method_6032(), velocity(near));

        class_3222 mage = player(20, longsword(ModEnchantments.LUMINARY));
        class_1309 target = mob(20, 8);
        GILDED_NETHERITE_LONGSWORD.method_7836(world, mage, class_1268.field_5808);
        tick(40);
        mage.method_6075();
        System.out.printf("Luminary: health %.1f after 40 ticks in the beam; cooldown %.2f%n",
                target.method_6032(), mage.method_7357().method_7905(GILDED_NETHERITE_LONGSWORD, 0));

        class_3222 smasher = player(40, null);
        class_1309 victim = mob(40, 1), bystander = mob(42, 1);
        // Set before the hit, so the value is in place when method_7873 runs; the printout calls
        // this a 5-block fall.
        smasher.field_6017 = 5;
        MORNINGSTAR.method_7873(new class_1799(MORNINGSTAR), victim, smasher);
        System.out.printf("Morningstar after a 5-block fall: health %.1f, fire %d ticks; a bystander burns %d ticks and"
                        + " moves off at %s; shake %.2f%n", victim.method_6032(), victim.method_20802(),
                bystander.method_20802(), velocity(bystander), ScreenShakeManager.currentIntensity());

        class_4184 camera = new class_4184();
        camera.method_19321(clientWorld, client.field_1724, false, false, client.method_1488());
        class_332 hotbar = new class_332();
        // This stub's body is empty, so any entry in hotbar.fills comes from code woven into it at
        // build time.
        hotbar.method_51432(null, daybreak, 0, 0, null);
        class_918 renderer = new class_918();
        // The model argument is null, and the stub stores whatever arrives, so a non-null
        // renderedModel means woven code replaced that argument at the head.
        renderer.method_23179(daybreak, class_811.field_4322, false, null, null, 0, 0, null);
        System.out.printf("Frame: camera yaw %.2f, pitch %.2f; longsword slot fills %s; held longsword model %s%n",
                camera.method_19330(), camera.method_19329(),
                hotbar.fills.stream().map(f -> String.format("y %d..%d in %08X", f[1], f[3], f[4])).toList(), renderer.renderedModel);
    }

    static String velocity(class_1297 entity) {
        class_243 v = entity.method_18798();
        return String.format("(%.2f, %.2f, %.2f)", v.field_1352, v.field_1351, v.field_1350);
    }

    static class_1799 longsword(class_1887 enchantment) {
        class_1799 stack = new class_1799(GILDED_NETHERITE_LONGSWORD);
        stack.method_7978(enchantment, 1);
        return stack;
    }

    static class_3222 player(double x, class_1799 held) {
        class_3222 player = new class_3222(world);
        player.method_5814(x, 0, 0);
        player.method_6122(class_1268.field_5808, held);
        world.method_8649(player);
        return player;
    }

    static class_1309 mob(double x, double z) {
        class_1309 mob = new class_1309(world) { };
        mob.method_5814(x, 0, z);
        world.method_8649(mob);
        return mob;
    }

    static void tick(int ticks) {
        // Each step ticks the server world's entities, fires its end-of-tick event, then calls the
        // client's method_1574.
        for (int i = 0; i < ticks; i++) {
            world.method_18765(() -> true);
            client.method_1574();
        }
    }
}
