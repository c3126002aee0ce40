/*
 * Declares a fixed, module-internal list of seven annotation trigger events: mouse up and down,
 * focus gain and loss, cursor enter and exit, and field format.
 */
package com.pspdfkit.internal.annotations.actions.executors

import com.pspdfkit.annotations.actions.AnnotationTriggerEvent

internal val SUPPORTED_TRIGGER_EVENTS = listOf(
        AnnotationTriggerEvent.MOUSE_UP,
        AnnotationTriggerEvent.MOUSE_DOWN,
        AnnotationTriggerEvent.RECEIVE_FOCUS,
        AnnotationTriggerEvent.LOOSE_FOCUS,
        AnnotationTriggerEvent.CURSOR_ENTERS,
        AnnotationTriggerEvent.CURSOR_EXITS,
        AnnotationTriggerEvent.FIELD_FORMAT
)
