/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.ui.toolbar.grouping;

/** Which tools the adaptive toolbar grouping takes into account. */
public enum AdaptiveGroupingRule { MEASUREMENT_TOOLS }
