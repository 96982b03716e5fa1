// Stand-in for Minecraft 1.20.1's Box, not the real one.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double field_1323, field_1322, field_1321;
    public final double field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2);
        field_1322 = Math.min(y1, y2);
        field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2);
        field_1325 = Math.max(y1, y2);
        field_1324 = Math.max(z1, z2);
    }

    public class_238(class_243 a, class_243 b) {
        this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350);
    }

    public class_238 method_1014(double value) {
        return new class_238(field_1323 - value, field_1322 - value, field_1321 - value,
                field_1320 + value, field_1325 + value, field_1324 + value);
    }

    public class_238 method_18804(class_243 scale) {
        return new class_238(field_1323 + Math.min(0, scale.field_1352), field_1322 + Math.min(0, scale.field_1351),
                field_1321 + Math.min(0, scale.field_1350), field_1320 + Math.max(0, scale.field_1352),
                field_1325 + Math.max(0, scale.field_1351), field_1324 + Math.max(0, scale.field_1350));
    }

    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325
                && field_1325 > o.field_1322 && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    public boolean method_1006(class_243 p) {
        return p.field_1352 >= field_1323 && p.field_1352 < field_1320 && p.field_1351 >= field_1322
                && p.field_1351 < field_1325 && p.field_1350 >= field_1321 && p.field_1350 < field_1324;
    }

    /** Where the segment from min to max first enters this box. */
    public Optional<class_243> method_992(class_243 min, class_243 max) {
        double[] from = {min.field_1352, min.field_1351, min.field_1350};
        class_243 delta = max.method_1020(min);
        double[] d = {delta.field_1352, delta.field_1351, delta.field_1350};
        double[] lo = {field_1323, field_1322, field_1321};
        double[] hi = {field_1320, field_1325, field_1324};
        double enter = 0.0, exit = 1.0;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0.0) {
                if (from[i] < lo[i] || from[i] > hi[i]) return Optional.empty();
                continue;
            }
            double a = (lo[i] - from[i]) / d[i], b = (hi[i] - from[i]) / d[i];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter <= exit ? Optional.of(min.method_1019(delta.method_1021(enter))) : Optional.empty();
    }
}
