/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.special_mode.controller;

import com.pspdfkit.annotations.AnnotationType;

public enum AnnotationTool {
    NONE(AnnotationType.NONE), ANNOTATION_MULTI_SELECTION(AnnotationType.NONE), CAMERA(AnnotationType.STAMP), CIRCLE(AnnotationType.CIRCLE),
    ERASER(AnnotationType.NONE), FREETEXT(AnnotationType.FREETEXT), FREETEXT_CALLOUT(AnnotationType.FREETEXT), HIGHLIGHT(AnnotationType.HIGHLIGHT),
    IMAGE(AnnotationType.STAMP), INK(AnnotationType.INK), INSTANT_COMMENT_MARKER(AnnotationType.NOTE), INSTANT_HIGHLIGHT_COMMENT(AnnotationType.HIGHLIGHT),
    LINE(AnnotationType.LINE), MAGIC_INK(AnnotationType.INK), MEASUREMENT_AREA_ELLIPSE(AnnotationType.CIRCLE), MEASUREMENT_AREA_POLYGON(AnnotationType.POLYGON),
    MEASUREMENT_AREA_RECT(AnnotationType.SQUARE), MEASUREMENT_DISTANCE(AnnotationType.LINE), MEASUREMENT_PERIMETER(AnnotationType.POLYLINE),
    MEASUREMENT_SCALE_CALIBRATION(AnnotationType.LINE), NOTE(AnnotationType.NOTE), POLYGON(AnnotationType.POLYGON), POLYLINE(AnnotationType.POLYLINE),
    REDACTION(AnnotationType.REDACT), SIGNATURE(AnnotationType.INK), SOUND(AnnotationType.SOUND), SQUARE(AnnotationType.SQUARE),
    SQUIGGLY(AnnotationType.SQUIGGLY), STAMP(AnnotationType.STAMP), STRIKEOUT(AnnotationType.STRIKEOUT), UNDERLINE(AnnotationType.UNDERLINE);

    private final AnnotationType type;

    AnnotationTool(AnnotationType type) { this.type = type; }

    /** The annotation type this tool makes (NONE for tools that make none). */
    public AnnotationType toAnnotationType() { return type; }
}
