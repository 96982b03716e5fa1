// Stand-in for Fabric API's v2 LootTableSource.
package net.fabricmc.fabric.api.loot.v2;

public enum LootTableSource {
    VANILLA, REPLACED, MOD, DATA_PACK
}
