/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document;

public enum PageBinding { UNKNOWN, LEFT_EDGE, RIGHT_EDGE }
