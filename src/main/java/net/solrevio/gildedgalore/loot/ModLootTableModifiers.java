/*
 * Adds an extra loot pool to the four loot tables named in the set as each one loads, through the
 * Fabric loot modify event registered at startup.
 */
package net.solrevio.gildedgalore.loot;

import java.util.Set;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.solrevio.gildedgalore.item.ModItems;

public class ModLootTableModifiers {

    /**
     * Only tables whose identifier is in this set get the extra pool; every other table passes
     * through unchanged.
     */
    private static final Set<class_2960> BASTION_LOOT_TABLES = Set.of(
            class_39.field_24046,
            class_39.field_24047,
            class_39.field_24048,
            class_39.field_24049
    );

    public static void registerLootTableModifiers() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (BASTION_LOOT_TABLES.contains(id)) {
                // The pool rolls once, and its chance condition passes 10 percent of the time
                // (0.1F), yielding one gilded upgrade smithing template, so about one in ten rolls
                // of these tables adds a template on top of their normal loot.
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(0.1F))
                        .method_351(class_77.method_411(ModItems.GILDED_UPGRADE_SMITHING_TEMPLATE));

                tableBuilder.method_336(poolBuilder);
            }
        });
    }
}
