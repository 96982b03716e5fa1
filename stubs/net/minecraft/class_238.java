// Stand-in for Minecraft's Box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2);
    }

    public class_238(class_243 a, class_243 b) { this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350); }
    public class_238 method_1014(double v) { return new class_238(min().method_1023(v, v, v), max().method_1031(v, v, v)); }
    private class_243 min() { return new class_243(field_1323, field_1322, field_1321); }
    private class_243 max() { return new class_243(field_1320, field_1325, field_1324); }

    public class_238 method_18804(class_243 s) {
        return new class_238(min().method_1031(Math.min(0, s.field_1352), Math.min(0, s.field_1351), Math.min(0, s.field_1350)),
                max().method_1031(Math.max(0, s.field_1352), Math.max(0, s.field_1351), Math.max(0, s.field_1350)));
    }

    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325
                && field_1325 > o.field_1322 && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    public boolean method_1006(class_243 p) { return method_994(new class_238(p, p.method_1031(1.0E-7, 1.0E-7, 1.0E-7))); }

    /** Where the segment from a to b first enters this box, found in steps of a thousandth. */
    public Optional<class_243> method_992(class_243 a, class_243 b) {
        // Sampling means the point found can lie up to a thousandth of the segment inside the
        // face, not exactly on it as Minecraft computes.
        for (int i = 0; i <= 1000; i++) {
            class_243 p = a.method_1019(b.method_1020(a).method_1021(i / 1000.0));
            if (method_1006(p)) return Optional.of(p);
        }
        return Optional.empty();
    }
}
