package com.pspdfkit.internal.forms

import com.pspdfkit.forms.FormElement
import com.pspdfkit.forms.FormField

/**
 * Searches the list of form elements for a form element corresponding to the annotation with the
 * provided object number.
 */
internal fun FormField.getFormElement(annotationObjectNumber: Int): FormElement? {
    // Returns the first element whose annotation has the given object number, or null if none
    // matches.
    for (formElement in formElements) {
        if (formElement.annotation.objectNumber == annotationObjectNumber) {
            return formElement
        }
    }
    return null
}
