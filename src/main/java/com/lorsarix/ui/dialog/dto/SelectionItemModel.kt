/*
 * Selection row implementing SelectableBase, carrying an arbitrary keyValue payload and a mutable
 * isSelected flag.
 */
package com.lorsarix.ui.dialog.dto

import android.content.Context
import androidx.annotation.Keep
import com.allaNor.core.SelectableBase

@Keep
data class SelectionItemModel(
    @Keep val index: Int,
    @Keep val icon: Int? = null,
    @Keep val title: String = "",
    @Keep val titleStr: Int = 0,
    @Keep val subtitle: String = "",
    @Keep val key: String = "",
    @Keep val keyValue: Any = Any(),
    @Keep var isSelected: Boolean = false,
) : SelectableBase {
    override fun uniqueId(): String = key
    /**
     * The full toString includes isSelected, so toggling it changes contentKey while uniqueId and
     * itemKey stay the key.
     */
    override fun contentKey(): String = toString()
    override fun itemKey(): String = key
    /**
     * A non-zero titleStr overrides title, the opposite precedence to SelectableItem.
     */
    fun getTitle(context: Context): String = if (titleStr != 0) context.getString(titleStr) else title
}
