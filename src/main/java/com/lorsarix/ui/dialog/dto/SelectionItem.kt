/*
 * SelectionItem is one row of a selection list. uniqueId and itemKey both return key. contentKey
 * is the data class toString, so a change to any constructor field, including isSelected, changes
 * it.
 */
package com.lorsarix.ui.dialog.dto

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.core.base.dto.SelectableItem

/**
 * Data class for selection list [SelectionItem].
 */

@Keep
data class SelectionItem(
    @Keep val index: Int,
    @Keep val icon: Int? = null, // icon in drawable for selection element
    @Keep val title: String = "",
    @Keep @StringRes val titleStr: Int = 0,
    @Keep val subtitle: String = "",
    @Keep val key: String = "",
    @Keep val keyValue: Any = Any(),
    @Keep var isSelected: Boolean = false,
) : SelectableItem {
    override fun uniqueId(): String = key

    override fun contentKey(): String = toString()

    override fun itemKey(): String = key

    fun getTitle(context: Context): String {
        // A titleStr of 0 means no string resource, since 0 is never a valid resource id, so the
        // plain title is used instead.
        return if (titleStr != 0) context.getString(titleStr)
        else title
    }
}
