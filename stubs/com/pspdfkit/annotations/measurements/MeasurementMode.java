/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations.measurements;

public enum MeasurementMode { DISTANCE, PERIMETER, AREA }
