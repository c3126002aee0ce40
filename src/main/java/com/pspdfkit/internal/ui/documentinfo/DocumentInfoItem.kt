/* Written for the project (the toolkit's class is not in it): one row of the document info view. */
package com.pspdfkit.internal.ui.documentinfo

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A titled value of the document info view; editable items take the user's text while editing. */
open class DocumentInfoItem(
    val type: Type,
    val title: String,
    value: String,
    val isEditable: Boolean
) {
    enum class Type {
        TITLE, AUTHOR, SUBJECT, KEYWORDS, PAGE_BINDING,
        CREATION_DATE, MODIFICATION_DATE, CREATOR, PRODUCER,
        NUMBER_OF_PAGES, FILE_SIZE
    }

    /** The shown value, observed by the composables. */
    var value by mutableStateOf(value)

    /** An item with nothing to show is hidden (outside editing mode). */
    open val isHidden: Boolean get() = value.isEmpty()

    open fun getLabelValue(context: Context): String = value
}
