/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations.measurements;

/** A measurement scale: valueFrom unitFrom on the page stands for valueTo unitTo in the world. */
public class Scale {
    public enum UnitFrom {
        PT("pt"), IN("in"), MM("mm"), CM("cm");
        private final String label;
        UnitFrom(String label) { this.label = label; }
        @Override public String toString() { return label; }
    }
    public enum UnitTo {
        PT("pt"), IN("in"), MM("mm"), CM("cm"), M("m"), KM("km"), FT("ft"), YD("yd"), MI("mi");
        private final String label;
        UnitTo(String label) { this.label = label; }
        @Override public String toString() { return label; }
    }

    public final float valueFrom, valueTo;
    public final UnitFrom unitFrom;
    public final UnitTo unitTo;

    public Scale(float valueFrom, UnitFrom unitFrom, float valueTo, UnitTo unitTo) {
        this.valueFrom = valueFrom; this.unitFrom = unitFrom; this.valueTo = valueTo; this.unitTo = unitTo;
    }
}
