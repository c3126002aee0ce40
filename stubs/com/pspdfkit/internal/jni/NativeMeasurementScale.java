/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/** A measurement scale in engine form: how many world units one PDF point stands for. */
public class NativeMeasurementScale {
    /** World units per PDF point. */
    public final double unitsPerPoint;
    public NativeMeasurementScale(double unitsPerPoint) { this.unitsPerPoint = unitsPerPoint; }
}
