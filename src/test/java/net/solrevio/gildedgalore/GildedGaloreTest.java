/*
 * JUnit 5 tests that boot the mod once through ModLoader.start and then drive its items,
 * enchantments, events, networking and rendering, checking health, sounds, particles, cooldowns,
 * shake intensity and drawn output. The helpers spawn mobs at (x, 0, z), spawn a player holding
 * the longsword with an optional level-1 enchantment, call the longsword's use, and tick the
 * server world or the client. The client, the registration list, the screen-shake state and the
 * model provider list are static and carry across tests. Tests that read shake intensity therefore
 * call settleShake first, and the rendering test restores the providers and the client it
 * replaces.
 */
package net.solrevio.gildedgalore;

import static net.solrevio.gildedgalore.enchantment.ModEnchantments.*;
import static net.solrevio.gildedgalore.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.model.ExtraModelProvider;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import net.solrevio.gildedgalore.client.screen.ScreenShakeManager;
import net.solrevio.gildedgalore.network.ModNetworking;
import net.solrevio.gildedgalore.sound.ModSounds;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GildedGaloreTest {
    static final String IN_HAND = "gildedgalore:gilded_netherite_longsword_in_hand#inventory";
    static class_310 client;
    static List<Object> registered = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        ModLoader.start();
        // Order matters here. The first test expects the two sounds, then the two enchantments,
        // then the five items, so field_41172 must be the registry that holds the sounds and
        // field_41176 the one that holds the enchantments.
        for (class_2378<?> registry : List.of(class_7923.field_41172, class_7923.field_41176)) {
            for (String id : List.of("luminary", "daybreak")) registered.add(get(registry, id));
        }
        for (String id : List.of("netherite_nugget", "gilded_netherite_ingot", "gilded_upgrade_smithing_template",
                "gilded_netherite_longsword", "morningstar")) registered.add(get(class_7923.field_41178, id));
        // Built after ModLoader.start; the rendering test shows that a client picks up only the
        // model providers registered before it is constructed.
        client = new class_310();
    }

    static class_1309 mob(class_1937 world, double x, double z) {
        // class_1309 is abstract, so an empty anonymous subclass serves as a plain mob, starting
        // at 20 health.
        class_1309 mob = new class_1309(world) { };
        mob.method_5814(x, 0, z);
        world.method_8649(mob);
        return mob;
    }

    static class_3222 player(class_3218 world, class_1887 enchantment) {
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        // This is the same hand that use passes, so the item finds this stack there.
        player.method_6122(class_1268.field_5808, longsword(enchantment));
        return player;
    }

    static class_1799 longsword(class_1887 enchantment) {
        class_1799 stack = new class_1799(GILDED_NETHERITE_LONGSWORD);
        // A null enchantment leaves the stack plain, which the pass case and the rendering tests
        // need.
        if (enchantment != null) stack.method_7978(enchantment, 1);
        return stack;
    }

    static class_1269 use(class_3218 world, class_3222 player) {
        // Calls the item's use directly, so no cooldown check happens outside the item; a failed
        // result while cooling down must therefore come from the item itself.
        return GILDED_NETHERITE_LONGSWORD.method_7836(world, player, class_1268.field_5808).method_5467();
    }

    static void tick(class_3218 world, int ticks) {
        // One method_18765 call per tick; the tests count these calls to time beam hits, ring
        // travel and cooldowns.
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }

    static Object get(class_2378<?> registry, String id) {
        return registry.method_10223(new class_2960("gildedgalore", id));
    }

    static void settleShake() {
        // Ticks the client at most 200 times, until no shake is active, so a shake left by an
        // earlier test cannot outweigh the one under test.
        for (int i = 0; i < 200 && ScreenShakeManager.isActive(); i++) client.method_1574();
    }

    @Test
    void startRegistersSoundsEnchantmentsAndFireproofItems() {
        assertEquals(List.of(ModSounds.LUMINARY, ModSounds.DAYBREAK, LUMINARY, DAYBREAK, NETHERITE_NUGGET, GILDED_NETHERITE_INGOT,
                GILDED_UPGRADE_SMITHING_TEMPLATE, GILDED_NETHERITE_LONGSWORD, MORNINGSTAR), registered);
        // Only these four items must be fireproof; the smithing template is not checked.
        for (class_1792 item : List.of(NETHERITE_NUGGET, GILDED_NETHERITE_INGOT, GILDED_NETHERITE_LONGSWORD, MORNINGSTAR)) {
            assertTrue(item.method_24358());
        }
    }

    @Test
    void clientStartRegistersTheInHandModelAndTheShakeReceiver() {
        class_1091 inHand = new class_1091(new class_2960("gildedgalore", "gilded_netherite_longsword_in_hand"), "inventory");
        // The model manager must hold the extra in-hand model under this id with the variant
        // inventory, whose text is IN_HAND.
        assertEquals(IN_HAND, String.valueOf(client.method_1554().method_4742(inHand)));
        assertTrue(ClientPlayNetworking.RECEIVERS.containsKey(ModNetworking.SHAKE_ID));
    }

    @Test
    void creativeTabsPlaceItemsAfterTheirNetheriteKin() {
        // The listeners must insert the nugget and the ingot right after field_22020, and the
        // template right after field_41946.
        FabricItemGroupEntries ingredients = new FabricItemGroupEntries(List.of(class_1802.field_22020, class_1802.field_41946));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).invoker().modifyEntries(ingredients);
        assertEquals(List.of(class_1802.field_22020, NETHERITE_NUGGET, GILDED_NETHERITE_INGOT, class_1802.field_41946,
                GILDED_UPGRADE_SMITHING_TEMPLATE), ingredients.items);
        // Likewise, the longsword must follow field_22022 and the morningstar must follow
        // field_22025.
        FabricItemGroupEntries combat = new FabricItemGroupEntries(List.of(class_1802.field_22022, class_1802.field_22025));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        assertEquals(List.of(class_1802.field_22022, GILDED_NETHERITE_LONGSWORD, class_1802.field_22025, MORNINGSTAR), combat.items);
    }

    @Test
    void bastionChestsGainATemplatePoolAndOtherTablesDoNot() {
        for (class_2960 id : List.of(class_39.field_24046, class_39.field_24047, class_39.field_24048, class_39.field_24049,
                new class_2960("chests/simple_dungeon"))) {
            class_52.class_53 table = new class_52.class_53();
            // The listener gets null for the resource manager, the loot manager and the source, so
            // it must work from the id and the table builder alone.
            LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, id, table, null);
            // The expected pool count comes from the id text: one pool for an id containing
            // bastion, none for chests/simple_dungeon.
            assertEquals(id.toString().contains("bastion") ? 1 : 0, table.pools.size());
            for (class_55 pool : table.pools) {
                // Each added pool rolls once (constant 1.0), passes a 0.1 chance condition, and
                // yields the smithing template.
                assertEquals(1.0F, ((class_44) pool.rolls).value);
                assertEquals(0.1F, ((class_219) pool.conditions.get(0)).chance);
                assertSame(GILDED_UPGRADE_SMITHING_TEMPLATE, ((class_77) pool.entries.get(0)).item);
            }
        }
    }

    @Test
    void enchantmentsFitOnlyTheLongswordAndExcludeEachOther() {
        // An unrelated enchantment with null slots, used only to show that both mod enchantments
        // accept other enchantments.
        class_1887 other = new class_1887(class_1887.class_1888.field_9091, class_1886.field_9074, null) { };
        for (class_1887 enchantment : List.of(LUMINARY, DAYBREAK)) {
            // Both enchantments must report 1, 15 and 65 from these three level and power queries.
            assertEquals(List.of(1, 15, 65), List.of(enchantment.method_8183(), enchantment.method_8182(1), enchantment.method_20742(1)));
            assertTrue(enchantment.method_8192(longsword(null)));
            assertFalse(enchantment.method_8192(new class_1799(MORNINGSTAR)));
            assertTrue(enchantment.method_8188(other));
        }
        assertFalse(LUMINARY.method_8188(DAYBREAK));
        assertFalse(DAYBREAK.method_8188(LUMINARY));
    }

    @Test
    void luminaryBeamDamagesItsTargetEveryTenTicksUntilTheUseEnds() {
        // Clears any leftover shake so that the 0.15 read below comes from this use.
        settleShake();
        class_3218 world = new class_3218();
        class_3222 player = player(world, LUMINARY);
        assertEquals(class_1269.field_21466, use(world, player));
        assertEquals(class_1839.field_8953, GILDED_NETHERITE_LONGSWORD.method_7853(null));
        assertEquals(List.of(ModSounds.LUMINARY), world.sounds);
        // The shake sent on use reaches the client receiver within the same process, so its
        // intensity can be read at once.
        assertEquals(0.15F, ScreenShakeManager.currentIntensity());
        tick(world, 1);
        assertEquals(19, world.particles.size(), "a 15-block beam");
        class_1309 first = mob(world, 0, 5);
        tick(world, 5);
        // first has sat on the beam for 5 ticks and now moves to x = 9, off the beam; second takes
        // its place, and 5 ticks later it is unhurt because the count restarted.
        first.method_5814(9, 0, 5);
        class_1309 second = mob(world, 0, 6);
        tick(world, 5);
        assertEquals(20.0F, second.method_6032(), "a new target restarts the count");
        tick(world, 5);
        // Ten ticks on second make one hit of 1 health; first, never held for ten ticks, stays at
        // 20.
        assertEquals(List.of(20.0F, 19.0F), List.of(first.method_6032(), second.method_6032()));
        player.method_6075();
        tick(world, 299);
        // The cooldown left by ending the use outlasts 299 ticks but not 300.
        assertEquals(class_1269.field_5814, use(world, player));
        tick(world, 1);
        assertEquals(class_1269.field_21466, use(world, player));
        tick(world, 100);
        assertFalse(player.method_6115());
        // The second use ends by itself within 100 ticks: ten more 10-tick hits take second from
        // 19 to 9, and the cooldown is set again.
        assertEquals(9.0F, second.method_6032());
        assertTrue(player.method_7357().method_7904(GILDED_NETHERITE_LONGSWORD));
    }

    @Test
    void daybreakBlastsNearbyAndItsRingHitsTheFirstInItsPath() {
        class_3218 world = new class_3218();
        class_3222 player = player(world, DAYBREAK);
        // near is at z = -2, first at z = 6, behind at z = 8 on the same line, and aside at z = 6
        // but x = 5.
        class_1309 near = mob(world, 0, -2), first = mob(world, 0, 6), behind = mob(world, 0, 8), aside = mob(world, 5, 6);
        use(world, player);
        assertEquals(List.of(ModSounds.DAYBREAK), world.sounds);
        // The blast pushes near further toward negative z and lifts it by at least 0.55.
        assertTrue(near.method_18798().field_1350 < 0 && near.method_18798().field_1351 >= 0.55);
        tick(world, 4);
        assertEquals(20.0F, first.method_6032(), "a block a tick");
        tick(world, 1);
        // Moving a block a tick, the ring has not reached first after 4 ticks; the fifth tick hits
        // it for 4 and pushes it toward positive z.
        assertEquals(16.0F, first.method_6032());
        assertTrue(first.method_18798().field_1350 > 0);
        tick(world, 20);
        // Only the first mob in the ring's path is hit; the blast itself does no damage to near.
        assertEquals(List.of(20.0F, 20.0F, 20.0F), List.of(near.method_6032(), behind.method_6032(), aside.method_6032()));
        // 25 ticks into a 300-tick cooldown, 275/300 of it remains.
        assertEquals(275 / 300F, player.method_7357().method_7905(GILDED_NETHERITE_LONGSWORD, 0), 1.0E-6F);
        class_3218 open = new class_3218();
        use(open, player(open, DAYBREAK));
        class_1309 far = mob(open, 0, 17);
        tick(open, 30);
        // In an empty world, a mob 17 blocks out is still unhurt after 30 ticks.
        assertEquals(20.0F, far.method_6032(), "the ring vanishes after 15 blocks");
    }

    @Test
    void unenchantedLongswordUsePassesAndChangesNothing() {
        class_3218 world = new class_3218();
        class_3222 player = player(world, null);
        // Without an enchantment, use returns field_5811, as the base item does, and starts no
        // use, cooldown or sound.
        assertEquals(class_1269.field_5811, use(world, player));
        assertFalse(player.method_6115() || player.method_7357().method_7904(GILDED_NETHERITE_LONGSWORD) || !world.sounds.isEmpty());
    }

    @Test
    void morningstarSetsFireAndSmashesByFallDistance() {
        // Each row holds a fall distance, the expected bonus damage and the expected shake. Falls
        // of 0 and 1.5 add nothing, falls of 2, 5 and 10 add 8, 16 and 24, and the shake rises
        // from 0.35 to 0.75.
        for (float[] fallBonusShake : new float[][]{{0, 0, 0.35F}, {1.5F, 0, 0.35F}, {2, 8, 0.45F}, {5, 16, 0.6F}, {10, 24, 0.75F}}) {
            settleShake();
            class_3218 world = new class_3218();
            class_3222 attacker = player(world, null);
            class_1309 target = mob(world, 0, 1), nearby = mob(world, 2, 1), far = mob(world, 6, 1);
            target.method_6033(40.0F);
            attacker.field_6017 = fallBonusShake[0];
            // This plain hit takes 40 to 35 and sets field_6008 to 20 in class_1309, so later
            // damage lands only above 5, and only the excess counts.
            target.method_5643(world.method_48963().method_48812(attacker), 5.0F);
            MORNINGSTAR.method_7873(new class_1799(MORNINGSTAR), target, attacker);
            assertEquals(35.0F - fallBonusShake[1], target.method_6032(), 1.0E-4F);
            // method_20802 must read 80 for the target and for the mob 2 blocks from it, and 0 for
            // the mob 6 blocks away.
            assertEquals(List.of(80, 80, 0), List.of(target.method_20802(), nearby.method_20802(), far.method_20802()));
            assertFalse(world.particles.isEmpty());
            assertEquals(fallBonusShake[1] > 0, nearby.method_18798().field_1352 > 0, "pushed away after a fall");
            // A smash resets the attacker's fall distance to 0; without one, the distance is left
            // as it was.
            assertEquals(fallBonusShake[1] > 0 ? 0 : fallBonusShake[0], attacker.field_6017);
            assertEquals(fallBonusShake[2], ScreenShakeManager.currentIntensity(), 1.0E-4F);
        }
    }

    @Test
    void screenShakeKeepsTheLongerAndStrongerJittersTheCameraAndFades() {
        settleShake();
        class_4184 camera = new class_4184();
        class_3222 focus = new class_3222(new class_3218());
        focus.method_36456(30.0F);
        ModNetworking.sendShake(focus, 10, 0.2F);
        ModNetworking.sendShake(focus, 5, 0.5F);
        // A stronger but shorter shake (5 ticks at 0.5) takes over from 10 ticks at 0.2.
        assertEquals(0.5F, ScreenShakeManager.currentIntensity());
        ModNetworking.sendShake(focus, 20, 0.1F);
        // A longer but weaker shake (20 ticks at 0.1) takes over in turn.
        assertEquals(0.1F, ScreenShakeManager.currentIntensity());
        camera.method_19321(null, focus, false, false, 0.0F);
        // While a shake is active, updating the camera moves its yaw away from the focus's 30.
        assertNotEquals(30.0F, camera.method_19330());
        for (int i = 0; i < 17; i++) client.method_1574();
        // After 17 of 20 ticks, 3 remain, and the expected intensity is 0.1 * 3 / 20 / 0.2 =
        // 0.075.
        assertEquals(0.1F * 3 / 20 / 0.2F, ScreenShakeManager.currentIntensity(), 1.0E-6F);
        settleShake();
        camera.method_19321(null, focus, false, false, 0.0F);
        // Once the shake has settled, the camera follows the focus exactly.
        assertEquals(List.of(30.0F, 0.0F), List.of(camera.method_19330(), camera.method_19329()));
    }

    @Test
    void cooldownOverlayFillsTheCoolingLongswordSlotInGold() {
        client.field_1724 = new class_746(new class_1937(true) { });
        client.field_1724.method_7357().method_7906(GILDED_NETHERITE_LONGSWORD, 300);
        client.field_1724.method_7357().method_7906(MORNINGSTAR, 300);
        // 75 client ticks leave 225 of the 300 ticks, a fraction of 0.75.
        for (int i = 0; i < 75; i++) client.method_1574();
        class_332 context = new class_332();
        context.method_51432(null, longsword(null), 10, 20, null);
        context.method_51432(null, new class_1799(MORNINGSTAR), 10, 20, null);
        client.field_1724 = new class_746(new class_1937(true) { });
        context.method_51432(null, longsword(null), 10, 20, null);
        client.field_1724 = null;
        context.method_51432(null, longsword(null), 10, 20, null);
        assertEquals(1, context.fills.size());
        // The fill spans x 10 to 26 and y 24 to 36, the lower 12 of the 16 rows below y 20,
        // matching 0.75. The morningstar, a player without cooldowns and a null player draw
        // nothing.
        assertArrayEquals(new int[]{10, 24, 26, 36, 0xB8FFCC33}, context.fills.get(0));
    }

    @Test
    void longswordRendersWithTheInHandModelOnlyInHand() {
        class_918 renderer = new class_918();
        class_1087 given = new class_1087() { };
        // These four display modes swap in the in-hand model, while field_4317 and the morningstar
        // keep the model passed in.
        for (class_811 mode : List.of(class_811.field_4320, class_811.field_4321, class_811.field_4322, class_811.field_4323)) {
            renderer.method_23179(longsword(null), mode, false, null, null, 0, 0, given);
            assertEquals(IN_HAND, renderer.renderedModel.toString());
        }
        renderer.method_23179(longsword(null), class_811.field_4317, false, null, null, 0, 0, given);
        assertSame(given, renderer.renderedModel);
        renderer.method_23179(new class_1799(MORNINGSTAR), class_811.field_4322, false, null, null, 0, 0, given);
        assertSame(given, renderer.renderedModel);
        // Copied first, because clear empties the very list that is refilled below.
        List<ExtraModelProvider> providers = List.copyOf(ModelLoadingRegistry.PROVIDERS);
        ModelLoadingRegistry.PROVIDERS.clear();
        // A client built with no providers lacks the in-hand model, so the longsword falls back to
        // the given model.
        new class_310();
        renderer.method_23179(longsword(null), class_811.field_4322, false, null, null, 0, 0, given);
        assertSame(given, renderer.renderedModel, "without the model");
        ModelLoadingRegistry.PROVIDERS.addAll(providers);
        // Restores the shared client with the in-hand model for whichever tests JUnit runs
        // afterwards.
        client = new class_310();
    }
}
