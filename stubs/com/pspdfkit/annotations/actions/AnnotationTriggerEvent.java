/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations.actions;

/** The events on which an annotation runs one of its additional actions. */
public enum AnnotationTriggerEvent {
    CURSOR_ENTERS, CURSOR_EXITS, MOUSE_DOWN, MOUSE_UP, RECEIVE_FOCUS, LOOSE_FOCUS, FIELD_FORMAT, FORM_CHANGED
}
