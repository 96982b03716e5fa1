// Stand-in for Fabric API's FabricItemGroupEntries: a tab's items in order.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.minecraft.class_1792;
import net.minecraft.class_1935;

public class FabricItemGroupEntries {
    public final List<class_1792> items = new ArrayList<>();

    public FabricItemGroupEntries(List<class_1792> items) { this.items.addAll(items); }

    /**
     * If the anchor is missing, this inserts at the front; Fabric API appends at the end.
     */
    public void addAfter(class_1935 after, class_1935... newItems) {
        int index = items.indexOf(after.method_8389()) + 1;
        for (class_1935 item : newItems) { items.add(index++, item.method_8389()); }
    }
}
