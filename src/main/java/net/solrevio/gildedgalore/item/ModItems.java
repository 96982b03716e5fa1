/*
 * Creates and registers the mod's items under the gildedgalore namespace through static
 * initialisers, so registration happens in declaration order when the class is first initialised.
 * register returns the item it was given with its concrete type kept. registerModItems logs a
 * message and then places the items in two creative item group listings next to vanilla entries,
 * and calling it also forces class initialisation if nothing touched the class earlier.
 */
package net.solrevio.gildedgalore.item;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8052;
import net.solrevio.gildedgalore.GildedGalore;
import net.solrevio.gildedgalore.material.ModToolMaterials;

public class ModItems {

    /**
     * Returns a new settings builder on each call, so the chained method_24359 on one item never
     * carries over to another.
     */
    private static class_1792.class_1793 settings() {
        return new class_1792.class_1793();
    }

    public static final class_1792 NETHERITE_NUGGET = register("netherite_nugget",
            new class_1792(settings().method_24359()));

    public static final class_1792 GILDED_NETHERITE_INGOT = register("gilded_netherite_ingot",
            new class_1792(settings().method_24359()));

    /**
     * These must stay declared above the smithing template, because static fields initialise from
     * top to bottom and List.of would throw on a null element. Since the strings have no
     * namespace, they resolve to the minecraft namespace.
     */
    private static final class_2960 EMPTY_SLOT_SWORD =
            new class_2960("item/empty_slot_sword");
    private static final class_2960 EMPTY_SLOT_INGOT =
            new class_2960("item/empty_slot_ingot");

    public static final class_8052 GILDED_UPGRADE_SMITHING_TEMPLATE = register(
            "gilded_upgrade_smithing_template",
            new class_8052(
                    class_2561.method_43471("upgrade.gildedgalore.gilded_upgrade.applies_to")
                            .method_27692(class_124.field_1078),
                    class_2561.method_43471("upgrade.gildedgalore.gilded_upgrade.ingredients")
                            .method_27692(class_124.field_1078),
                    class_2561.method_43471("upgrade.gildedgalore.gilded_upgrade")
                            .method_27692(class_124.field_1080),
                    class_2561.method_43471("upgrade.gildedgalore.gilded_upgrade.base_slot_description"),
                    class_2561.method_43471("upgrade.gildedgalore.gilded_upgrade.additions_slot_description"),
                    List.of(EMPTY_SLOT_SWORD),
                    List.of(EMPTY_SLOT_INGOT)
            )
    );

    public static final GildedNetheriteLongswordItem GILDED_NETHERITE_LONGSWORD =
            register("gilded_netherite_longsword", new GildedNetheriteLongswordItem(
                    ModToolMaterials.GILDED_NETHERITE,
                    3,    // attack damage
                    -2.7f,
                    settings().method_24359()
            ));

    public static final MorningstarItem MORNINGSTAR = register("morningstar", new MorningstarItem(
            ModToolMaterials.GILDED_NETHERITE,
            4,
            -3.4f,
            settings().method_24359()
    ));

    private static <T extends class_1792> T register(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("gildedgalore", name), item);
    }

    public static void registerModItems() {
        GildedGalore.LOGGER.info("Registering mod items for gildedgalore");

        // addAfter inserts right after the named vanilla entry, and when it is given several items
        // they keep their order, so the nugget comes before the ingot.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.addAfter(class_1802.field_22020, NETHERITE_NUGGET, GILDED_NETHERITE_INGOT);
            entries.addAfter(class_1802.field_41946, GILDED_UPGRADE_SMITHING_TEMPLATE);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.addAfter(class_1802.field_22022, GILDED_NETHERITE_LONGSWORD);
            entries.addAfter(class_1802.field_22025, MORNINGSTAR);
        });
    }
}
