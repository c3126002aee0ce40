/*
 * Parcelable, immutable item implementing Selectable, identified by its key string, with no
 * section grouping.
 */
package com.lorsarix.ui.dialog.dto

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.allaNor.core.Selectable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SelectableItem(
    @Keep val key: String = "",
    @Keep val icon: Int = 0,
    @Keep val title: String = "",
    @Keep val titleStr: Int = 0,
    @Keep val subtitle: String = "",
) : Selectable, Parcelable {

    override fun uniqueId(): String = key
    /**
     * Content and item keys come from the data-class toString, so a change in any field gives
     * different keys.
     */
    override fun contentKey(): String = toString()
    override fun itemKey(): String = toString()
    override fun getSectionHeader(context: Context): String = ""
    override fun getSectionType(): String = ""
    /**
     * A non-empty literal title wins; the titleStr resource is looked up only when title is empty.
     */
    override fun title(context: Context): String =
        title.ifEmpty { context.getString(titleStr) }

    override fun subtitle(context: Context): String = subtitle
    override fun icon(): Int = icon
}
