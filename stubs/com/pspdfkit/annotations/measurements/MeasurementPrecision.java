/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations.measurements;

public enum MeasurementPrecision { WHOLE, ONE_DP, TWO_DP, THREE_DP, FOUR_DP, WHOLE_INCH, HALVES_INCH, QUARTERS_INCH, EIGHTHS_INCH, SIXTEENTHS_INCH }
