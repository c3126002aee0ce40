/*
 * Holds display state for one selected filter criterion and derives its texts: titles, a custom
 * field key, whether a value is shown, and a selected-count label.
 */
package com.allaNor.filters.dto

import android.content.Context
import androidx.annotation.Keep
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.Predicate
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.LoadingStatus
import com.lorsarix.R

@Keep
data class FilterCriteriaSelectedUIState(
    val type: CriteriaType = CriteriaType.Assigned,
    val state: BaseStatus = LoadingStatus(0),
    val predicate: Predicate = Predicate.Is,
    val selected: Int = 0
) {
    fun title(context: Context) = type.title(context)
    /**
     * Only a custom criterion has a field id or name; every other type yields empty strings.
     */
    fun uniqueKey() = if (type is CriteriaType.CustomType) type.fieldId else ""
    fun title() = if (type is CriteriaType.CustomType) type.name else ""
    /**
     * The HasValue and HasNoValue predicates take no value, so only they return false.
     */
    fun showValue(): Boolean = predicate != Predicate.HasValue && predicate != Predicate.HasNoValue
    /**
     * With selected 0 it shows the no-item text; with 3, the other-selected format receives 3.
     */
    fun selected(context: Context): String =
        if (selected == 0) context.getString(R.string.no_item_selected_title) else
            String.format(context.getString(R.string.other_selected_title), selected)
}
