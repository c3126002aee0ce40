/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities.measurements;

import com.pspdfkit.annotations.measurements.MeasurementMode;
import com.pspdfkit.annotations.measurements.MeasurementPrecision;
import com.pspdfkit.annotations.measurements.Scale;

/** What a measurement annotation measures and how its value is shown. */
public class MeasurementProperties {
    /** A second unit shown in brackets after the first. */
    public static class SecondaryUnit {
        private final MeasurementPrecision precision;
        private final Scale.UnitTo unit;
        public SecondaryUnit(MeasurementPrecision precision, Scale.UnitTo unit) { this.precision = precision; this.unit = unit; }
        public MeasurementPrecision getPrecision() { return precision; }
        public Scale.UnitTo getUnit() { return unit; }
    }

    private final Scale scale;
    private final MeasurementPrecision precision;
    private final MeasurementMode mode;
    private final SecondaryUnit secondaryUnit;

    public MeasurementProperties(Scale scale, MeasurementPrecision precision, MeasurementMode mode, SecondaryUnit secondaryUnit) {
        this.scale = scale; this.precision = precision; this.mode = mode; this.secondaryUnit = secondaryUnit;
    }
    public Scale getScale() { return scale; }
    public MeasurementPrecision getPrecision() { return precision; }
    public MeasurementMode getMode() { return mode; }
    public SecondaryUnit getSecondaryUnit() { return secondaryUnit; }
}
