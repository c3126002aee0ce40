/* Stand-in for the PDF toolkit's native engine (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/** Kinds of page geometry a point can snap to. */
public enum NativeSnapPointType { END_POINT, MID_POINT, INTERSECTION, PERPENDICULAR, ON_PATH }
