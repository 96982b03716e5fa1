// Stand-in for Minecraft's LootPool.
package net.minecraft;

import java.util.*;

public class class_55 {
    public final class_5658 rolls;
    public final List<class_5341> conditions;
    public final List<class_79> entries;

    private class_55(class_5658 rolls, List<class_5341> conditions, List<class_79> entries) {
        this.rolls = rolls;
        this.conditions = conditions;
        this.entries = entries;
    }

    public static class_56 method_347() { return new class_56(); }

    public static class class_56 {
        /**
         * Stays null unless method_352 is called, while Minecraft's builder starts at a constant
         * one roll.
         */
        private class_5658 rolls;
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) { this.rolls = rolls; return this; }
        public class_56 method_356(class_5341.class_210 condition) { conditions.add(condition.build()); return this; }
        public class_56 method_351(class_79.class_80<?> entry) { entries.add(entry.method_419()); return this; }
        public class_55 method_355() { return new class_55(rolls, conditions, entries); }
    }
}
