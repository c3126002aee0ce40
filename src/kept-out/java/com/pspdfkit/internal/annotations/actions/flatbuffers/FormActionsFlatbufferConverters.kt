/*
 * Converts reset-form and submit-form actions to and from their flatbuffer tables. Each writer
 * first builds the field-name strings and their reference tables, then the vectors, and only then
 * the enclosing action table, because a flatbuffer builder cannot start a table while another
 * object is still being written. Each reader turns the stored references back into a list of field
 * names and decodes the flags. Submit-form flags travel as a bit mask through the mapping above
 * and the two extension functions at the end.
 */
package com.pspdfkit.internal.annotations.actions.flatbuffers

import com.pspdfkit.annotations.actions.Action
import com.pspdfkit.annotations.actions.ResetFormAction
import com.pspdfkit.annotations.actions.SubmitFormAction
import com.pspdfkit.internal.fbs.AnnotationReference
import com.pspdfkit.internal.utilities.StringUtils
import com.pspdfkit.internal.vendor.flatbuffers.FlatBufferBuilder
import java.util.EnumSet
import com.pspdfkit.internal.fbs.ResetFormAction as FbsResetFormAction
import com.pspdfkit.internal.fbs.SubmitFormAction as FbsSubmitFormAction

/** Bit values of the submit form action flags as stored in the flatbuffer representation. */
private val SUBMIT_FORM_ACTION_FLAGS_MAPPING =
    mapOf(
        SubmitFormAction.SubmitFormActionFlag.INCLUDE_EXCLUDE to 0b1L,
        SubmitFormAction.SubmitFormActionFlag.INCLUDE_NO_VALUE_FIELDS to 0b10L,
        SubmitFormAction.SubmitFormActionFlag.EXPORT_FORMAT to 0b100L,
        SubmitFormAction.SubmitFormActionFlag.GET_METHOD to 0b1000L,
        SubmitFormAction.SubmitFormActionFlag.SUBMIT_COORDINATES to 0b10000L,
        SubmitFormAction.SubmitFormActionFlag.XFDF to 0b100000L,
        SubmitFormAction.SubmitFormActionFlag.INCLUDE_APPEND_SAVES to 0b1000000L,
        SubmitFormAction.SubmitFormActionFlag.INCLUDE_ANNOTATIONS to 0b10000000L,
        SubmitFormAction.SubmitFormActionFlag.SUBMIT_PDF to 0b100000000L,
        SubmitFormAction.SubmitFormActionFlag.CANONICAL_FORMAT to 0b1000000000L,
        SubmitFormAction.SubmitFormActionFlag.EXCLUDE_NON_USER_ANNOTATIONS to 0b10000000000L,
        SubmitFormAction.SubmitFormActionFlag.EMBED_FORM to 0b10000000000000L
    )

fun toFbsActionOffset(builder: FlatBufferBuilder, action: ResetFormAction): Int {
    // Only the field name of each reference is written; the object number, the generation number
    // and the last value are all fixed at 0.
    val fieldOffsets =
        IntArray(action.fieldNames.size).also { arr ->
            action.fieldNames.forEachIndexed { i, value ->
                arr[i] =
                    AnnotationReference.createAnnotationReference(
                        builder,
                        builder.createString(value),
                        0,
                        0,
                        0
                    )
            }
        }

    // Bit 0x01 of the stored flags carries the exclude-fields choice, and no other bit is ever
    // set.
    return FbsResetFormAction.createResetFormAction(
        builder,
        FbsResetFormAction.createFieldsVector(builder, fieldOffsets),
        if (action.shouldExcludeFormFields()) 0x01L else 0L
    )
}

fun toAction(resetFormAction: FbsResetFormAction, children: List<Action>?): Action {
    // References without a field name are dropped, so the list can be shorter than fieldsLength().
    val fieldNames =
        ArrayList<String>(resetFormAction.fieldsLength()).also { names ->
            repeat(resetFormAction.fieldsLength()) { i ->
                if (resetFormAction.fields(i).fieldName() != null) {
                    names.add(resetFormAction.fields(i).fieldName())
                }
            }
        }
    // Any other bits in the stored flags are ignored when reading.
    return ResetFormAction(fieldNames, resetFormAction.flags() and 0x01L != 0L, children)
}

fun toFbsActionOffset(builder: FlatBufferBuilder, action: SubmitFormAction): Int {
    val fieldOffsets =
        IntArray(action.fieldNames.size).also { arr ->
            action.fieldNames.forEachIndexed { i, value ->
                arr[i] =
                    AnnotationReference.createAnnotationReference(
                        builder,
                        builder.createString(value),
                        0,
                        0,
                        0
                    )
            }
        }

    val uriStr = builder.createString(action.uri)
    val fieldsVectorOffset = FbsSubmitFormAction.createFieldsVector(builder, fieldOffsets)

    return FbsSubmitFormAction.createSubmitFormAction(
        builder,
        uriStr,
        fieldsVectorOffset,
        action.flags.toFbsSubmitFormActionFlags()
    )
}

fun toAction(submitFormAction: FbsSubmitFormAction, children: List<Action>?): Action {
    val fieldNames =
        ArrayList<String>(submitFormAction.fieldsLength()).also { names ->
            repeat(submitFormAction.fieldsLength()) { i ->
                if (submitFormAction.fields(i).fieldName() != null) {
                    names.add(submitFormAction.fields(i).fieldName())
                }
            }
        }
    return SubmitFormAction(
        StringUtils.valueOrEmpty(submitFormAction.uri()),
        fieldNames,
        submitFormAction.flags().toSubmitFormActionFlagsEnumSet(),
        children
    )
}

private fun EnumSet<SubmitFormAction.SubmitFormActionFlag>.toFbsSubmitFormActionFlags(): Long {
    // An empty set returns 0 at once, which is the same value the fold would give.
    if (isEmpty()) {
        return 0L
    } else {
        // Each flag's bit is ORed in, and a flag missing from the mapping adds nothing; for
        // example {INCLUDE_EXCLUDE, GET_METHOD} gives 0b1 or 0b1000 = 0b1001, which is 9.
        return fold(0L) { acc, flag ->
            acc or (SUBMIT_FORM_ACTION_FLAGS_MAPPING[flag] ?: 0L)
        }
    }
}

fun Long.toSubmitFormActionFlagsEnumSet(): EnumSet<SubmitFormAction.SubmitFormActionFlag> {
    // Keeps every mapped flag whose bit is set in the mask, so 9 decodes back to INCLUDE_EXCLUDE
    // and GET_METHOD; set bits with no mapped flag, such as 0b100000000000, are lost.
    return SUBMIT_FORM_ACTION_FLAGS_MAPPING.entries
        .filter { (_, value) -> this and value != 0L }
        .fold(EnumSet.noneOf(SubmitFormAction.SubmitFormActionFlag::class.java)) { acc, (key) ->
            acc.apply { add(key) }
        }
}
