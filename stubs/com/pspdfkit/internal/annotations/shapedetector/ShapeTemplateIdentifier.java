/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.annotations.shapedetector;

/** The shapes the magic-ink detector recognises in a stroke. */
public enum ShapeTemplateIdentifier { UNKNOWN, RECTANGLE, CIRCLE, LINE, LINE_ARROW_START, LINE_ARROW_END }
