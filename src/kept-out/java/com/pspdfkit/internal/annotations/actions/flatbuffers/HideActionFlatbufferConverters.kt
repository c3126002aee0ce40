/*
 * Converts hide actions to and from their flatbuffer table, carrying each annotation reference's
 * field name, object number and generation number along with the hide flag. The writer builds
 * every reference table before it builds the vector and the action table. The reader maps each
 * stored reference back through the private extension at the end.
 */
package com.pspdfkit.internal.annotations.actions.flatbuffers

import com.pspdfkit.annotations.actions.Action
import com.pspdfkit.annotations.actions.ActionAccessors
import com.pspdfkit.annotations.actions.HideAction
import com.pspdfkit.internal.annotations.actions.AnnotationReference
import com.pspdfkit.internal.vendor.flatbuffers.FlatBufferBuilder
import com.pspdfkit.internal.fbs.AnnotationReference as FbsAnnotationReference
import com.pspdfkit.internal.fbs.HideAction as FbsHideAction

fun toFbsActionOffset(builder: FlatBufferBuilder, action: HideAction): Int {
    // A reference without a field name gets offset 0 in place of a string, and the last value is
    // always written as 0.
    val referencesOffsets =
        ActionAccessors.getAnnotationReferences(action).let { references ->
            IntArray(references.size).also { arr ->
                references.forEachIndexed { i, reference ->
                    arr[i] =
                        FbsAnnotationReference.createAnnotationReference(
                            builder,
                            reference.fieldName?.let { builder.createString(it) } ?: 0,
                            reference.objectNumber,
                            reference.generationNumber,
                            0
                        )
                }
            }
        }
    return FbsHideAction.createHideAction(
        builder,
        FbsHideAction.createAnnotationReferenceVector(builder, referencesOffsets),
        action.shouldHide()
    )
}

fun toAction(action: FbsHideAction, children: List<Action>?): HideAction {
    return ActionAccessors.createHideAction(
        ArrayList<AnnotationReference>(action.annotationReferenceLength()).also { referenceList ->
            for (i in 0 until action.annotationReferenceLength()) {
                // Unlike the form-action readers, every reference is kept here, including those
                // whose field name is null.
                referenceList.add(action.annotationReference(i).let { it.toAnnotationReference() })
            }
        },
        action.hide(),
        children
    )
}

private fun FbsAnnotationReference.toAnnotationReference() =
    AnnotationReference(fieldName(), objectNumber(), genNumber())
