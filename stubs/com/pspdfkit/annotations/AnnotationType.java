/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations;

public enum AnnotationType {
    NONE, CARET, CIRCLE, FILE, FREETEXT, HIGHLIGHT, INK, LINE, LINK, NOTE, POLYGON, POLYLINE, POPUP, REDACT,
    RICHMEDIA, SCREEN, SOUND, SQUARE, SQUIGGLY, STAMP, STRIKEOUT, TRAPNET, TYPE3D, UNDERLINE, WATERMARK, WIDGET
}
