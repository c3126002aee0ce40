/*
 * Holds the hierarchy dialog's screen state and derives its toolbar flags from it. arrowBack is
 * the navigation stack: navigate pushes an entry and makes its name the title, and backPressed
 * pops one and restores the previous title. copy is shallow, so both methods change the existing
 * list and the old and new states share it.
 */
package com.allaNor.dialogs.hierarchyList.dto

import android.content.Context
import androidx.annotation.Keep
import com.core.dto.enums.Feature
import com.core.dto.info.ListEntryInfo
import com.core.dto.tables.TicketLayoutList
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R

@Keep
data class ListHierarchyUIState(
    val state: BaseStatus = NoStatus,
    val title: String = "",
    private val allowMultiSelection: Boolean = false,
    val arrowBack: MutableList<ListEntryInfo> = arrayListOf(),
    val searchMode: Boolean = false,
    val showSelectAll: Boolean = false,
    val allSelected: Boolean = false,
    val features: Feature = Feature.Undefine
) {
    constructor(
        title: String,
        list: TicketLayoutList,
        features: Feature
    ) : this(
        state = NoStatus,
        title = title,
        allowMultiSelection = list.allowMultipleSelection,
        arrowBack = arrayListOf(),
        searchMode = false,
        allSelected = false,
        features = features
    )

    fun parent(): ListEntryInfo? = if (arrowBack.isNotEmpty())
        arrowBack.last()
    else
        null

    fun navigate(info: ListEntryInfo) = copy(
        state = NoStatus,
        title = info.name,
        arrowBack = arrowBack.apply { add(info) }
    )

    /**
     * Filter mode forces multi-selection even when the list itself allows only single selection.
     */
    fun allowMultiSelection(): Boolean = allowMultiSelection || features == Feature.Filter

    fun showDone() = allowMultiSelection() && searchMode.not()

    fun showSelectAll() = showSelectAll && features == Feature.Filter

    fun showArrowBack() = arrowBack.isNotEmpty()

    /**
     * Example: stack [A, B] gives [A] with title A.name; [A] gives an empty stack and the passed
     * title; an empty stack returns this unchanged. remove drops the first element equal to the
     * parent.
     */
    fun backPressed(title: String): ListHierarchyUIState {
        val parent = parent() ?: return this
        val new = arrowBack.apply { remove(parent) }
        val name = if (new.isNotEmpty())
            new.last().name
        else
            title
        return copy(
            state = NoStatus,
            title = name,
            arrowBack = new
        )
    }

    fun hint(context: Context): String {
        return if (arrowBack.isEmpty())
            context.getString(R.string.search_all)
        else
            context.getString(R.string.search_with_name).format(title)
    }
}
