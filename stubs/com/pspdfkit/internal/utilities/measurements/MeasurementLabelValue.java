/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities.measurements;

/** A measured value and its formatted label. */
public class MeasurementLabelValue {
    private final String label;
    private final float value;
    public MeasurementLabelValue(String label, float value) { this.label = label; this.value = value; }
}
