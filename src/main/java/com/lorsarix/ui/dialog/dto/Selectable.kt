package com.lorsarix.ui.dialog.dto

import android.content.Context
import com.core.base.dto.SelectableItem
import com.allaNor.core.SelectableBase

/**
 * Selectable element with title, sub-title, icon and section info.
 */
interface Selectable : SelectableItem, SelectableBase {

    /**
     * General title.
     */
    fun title(context: Context): String

    /**
     * General sub-title.
     */
    fun subtitle(context: Context): String

    /**
     * Icon of a element for using in drawable.
     */
    fun icon(): Int

    /**
     * Key of a element for using for unique indexing.
     */
    override fun itemKey(): String

    /**
     * Content key of a element for using for unique indexing.
     */
    override fun contentKey(): String

    /**
     * Unique id of a element.
     */
    override fun uniqueId(): String

    /**
     * Section type.
     */
    fun getSectionType(): String

    /**
     * Section header.
     */
    fun getSectionHeader(context: Context): String

}
