/*
 * Identifies an annotation either by a form field name or by object and generation numbers.
 * toString reports a form element whenever a field name is present.
 */
package com.pspdfkit.internal.annotations.actions

internal class AnnotationReference(
        val fieldName: String?,
        val objectNumber: Int,
        val generationNumber: Int
) {
    constructor(objectNumber: Int, generationNumber: Int) : this(null, objectNumber, generationNumber)

    constructor(fieldName: String) : this(fieldName, 0, 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotationReference) return false

        // Equality ignores generationNumber, so object 7 generation 0 equals object 7 generation
        // 2.
        if (objectNumber != other.objectNumber) return false

        if (fieldName != other.fieldName) return false

        return true
    }

    override fun hashCode(): Int {
        return objectNumber * 31 + (fieldName?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return fieldName?.let { "FormElement(fieldName=$fieldName)" }
                ?: "Annotation(objectNumber=$objectNumber,generationNumber=$generationNumber)"
    }
}
