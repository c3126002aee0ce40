/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations.configuration;

public enum AnnotationProperty {
    ANNOTATION_ALPHA, ANNOTATION_NOTE, BORDER_STYLE, COLOR, FILL_COLOR, FONT, LINE_ENDS, LINE_ENDS_FILL_COLOR,
    OUTLINE_COLOR, OVERLAY_TEXT, REPEAT_OVERLAY_TEXT, SCALE, TEXT_SIZE, THICKNESS
}
