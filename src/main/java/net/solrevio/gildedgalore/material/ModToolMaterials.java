/*
 * Enum of tool materials implementing class_1832, with the single constant GILDED_NETHERITE. The
 * constructor stores its numbers and a repair-ingredient supplier, and each overridden method
 * returns one stored field.
 */
package net.solrevio.gildedgalore.material;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.solrevio.gildedgalore.item.ModItems;

public enum ModToolMaterials implements class_1832 {
    /**
     * Arguments in constructor order: mining level 4, durability 2031, mining speed 9.0, attack
     * damage 4.0, enchantability 15.
     */
    GILDED_NETHERITE(4, 2031, 9.0F, 4.0F, 15, () -> class_1856.method_8091(ModItems.GILDED_NETHERITE_INGOT));

    private final int miningLevel;
    private final int itemDurability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repairIngredient;

    ModToolMaterials(int miningLevel, int itemDurability, float miningSpeed, float attackDamage,
                     int enchantability, Supplier<class_1856> repairIngredient) {
        this.miningLevel = miningLevel;
        this.itemDurability = itemDurability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repairIngredient = repairIngredient;
    }

    @Override public int method_8025()          { return itemDurability; }
    @Override public float method_8027()        { return miningSpeed; }
    @Override public float method_8028()        { return attackDamage; }
    @Override public int method_8024()          { return miningLevel; }
    @Override public int method_8026()          { return enchantability; }
    /**
     * Calls the supplier on every request, so ModItems.GILDED_NETHERITE_INGOT is read at that
     * point rather than when the enum initializes.
     */
    @Override public class_1856 method_8023()   { return repairIngredient.get(); }
}
