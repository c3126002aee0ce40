/*
 * Extension functions that turn a filter's criteria into list cells for the filter screens and
 * into a styled one-line summary. showValue walks the criteria values and joins them with the
 * localised "or", making predicate values bold. toPredicateDetails sets each Criteria's order and
 * then calls toPredicateCellItem, which reads that order and writes removable, contents, dataType
 * and icon back onto the Criteria, so these mutations persist after the lists are built.
 * toCellList, toInfoList and toDetailsList assemble the screen lists, giving each cell an index
 * from a running counter or from the list's current size.
 */
package com.allaNor.filters.dto

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.embedded.Criteria
import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.DataType
import com.core.dto.enums.Predicate
import com.core.dto.enums.VisibilityStatus
import com.core.dto.tables.Project
import com.core.dto.tables.TempFilter
import com.core.utils.ButtonKeysConstants
import com.lorsarix.R
import com.lorsarix.ui.dialog.dto.SelectionItemModel
import com.allaNor.core.Selectable

/**
 * Builds the summary by appending each value's text to one builder and bolding only the parts that
 * hold user values. For example, values HasValue and Today give "has value or today" with only
 * "has value" bold. An empty values list returns an empty builder.
 */
fun FilterCriteria.showValue(context: Context): SpannableStringBuilder {
    val or: String = context.getString(R.string.key_or)
    val sb = SpannableStringBuilder()
    for (c in values) {
        val p: Predicate = Predicate.get(c.predicate, key, c.value)
        val predicate: String = p.text(context)

        // Both lengths are kept so the separator can be cut out exactly. For example, with
        // [HasValue, Days with an empty value], the second pass appends " or " and then nothing,
        // so the builder goes back to "has value".
        val lengthBeforeOr = sb.length
        if (sb.isNotEmpty()) {
            sb.append(" $or ")
        }
        val lengthAfterOr = sb.length

        when (p) {
            // Presence and yes/no predicates have no operand, so the whole predicate text is
            // bolded.
            Predicate.No,
            Predicate.Yes,
            Predicate.HasNoValue,
            Predicate.HasValue -> {
                val start = sb.length
                sb.append(predicate)
                sb.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    start,
                    sb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Relative date predicates carry no value and are written plain.
            Predicate.Yesterday,
            Predicate.LastWeek,
            Predicate.LastMonth,
            Predicate.LastYear,
            Predicate.BeforeToday,
            Predicate.Today,
            Predicate.ThisWeek,
            Predicate.ThisMonth,
            Predicate.ThisYear,
            Predicate.Tomorrow,
            Predicate.NextWeek,
            Predicate.NextMonth,
            Predicate.NextYear,
            Predicate.AfterToday -> {
                sb.append(predicate)
            }
            // Here the predicate text is a format pattern; the value is inserted with
            // String.format and the entire formatted phrase is bolded, fixed words included.
            Predicate.LastNumberDays,
            Predicate.LastNumberWeeks,
            Predicate.LastNumberMonths,
            Predicate.LastNumberYears,
            Predicate.NextNumberDays,
            Predicate.NextNumberWeeks,
            Predicate.NextNumberMonths,
            Predicate.NextNumberYears -> {
                val start = sb.length
                sb.append(String.format(predicate, c.showingValue(type())))
                sb.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    start,
                    sb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Produces "predicate value and value2" with only the two values bold; the spaces
            // around the first value sit inside its bold span.
            Predicate.IsBetween -> {
                sb.append(predicate)
                val valueStart = sb.length
                sb.append(" ${c.showingValue(type())} ")
                sb.setSpan(
                        StyleSpan(android.graphics.Typeface.BOLD),
                        valueStart,
                        sb.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                sb.append(context.getString(R.string.key_and))
                val value2Start = sb.length
                sb.append(" ${c.showingValue2(type())}")
                sb.setSpan(
                        StyleSpan(android.graphics.Typeface.BOLD),
                        value2Start,
                        sb.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // The value comes before the unit word, as in "3 days ", leaving a trailing space;
            // with an empty value nothing is written and the separator is removed below.
            Predicate.Days,
            Predicate.Weeks,
            Predicate.Months,
            Predicate.Years -> {
                val value = c.showingValue(type())
                if (value.isNotEmpty()) {
                    val start = sb.length
                    sb.append(value)
                    sb.setSpan(
                        StyleSpan(android.graphics.Typeface.BOLD),
                        start,
                        sb.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    sb.append(" $predicate ")
                }
            }
            else -> {
                // List-style predicates: resolved Selectable contents are preferred over raw
                // values, each item bold and joined by "or". If neither yields text, the predicate
                // word is not written either.
                if (c.value.isNotEmpty()) {
                    val within = SpannableStringBuilder()
                    if (c.contents.isNotEmpty()) {
                        for ((index, content) in c.contents.withIndex()) {
                            if (index > 0) {
                                within.append(" $or ")
                            }
                            val start = within.length
                            within.append(content.title(context))
                            within.setSpan(
                                StyleSpan(android.graphics.Typeface.BOLD),
                                start,
                                within.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else if (c.value.isNotEmpty()) {
                        for ((index, value) in c.value.withIndex()) {
                            if (index > 0) {
                                within.append(" $or ")
                            }
                            val start = within.length
                            // Each raw element is formatted by the criteria type's own showValue
                            // before being bolded.
                            within.append(type().showValue(value))
                            within.setSpan(
                                StyleSpan(android.graphics.Typeface.BOLD),
                                start,
                                within.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    if (within.isNotEmpty()) {
                        sb.append("$predicate ")
                        sb.append(within)
                    }
                }
            }
        }
        // A predicate that wrote nothing takes back the "or" added before it.
        if (sb.length == lengthAfterOr) {
            sb.delete(lengthBeforeOr, lengthAfterOr)
        }
    }
    return sb
}

/**
 * Builds one editable, non-mandatory Filter cell for the whole criteria. The title is the custom
 * name for CustomType keys and the string resource otherwise. The data is the values joined with
 * commas, and the tag is this FilterCriteria, so handlers can get it back from the cell.
 */
fun FilterCriteria.toFilterCell(index: Int, projectId: String, filter: TempFilter): CellItem {
    val cellBuilder = CellItem.Builder(CellType.Filter, index)
        .setProjectInfo(filter.customerId, projectId)
    if (key is CriteriaType.CustomType) {
        cellBuilder.setTitle((key as CriteriaType.CustomType).name)
    } else {
        cellBuilder.setTitle(key.resource)
    }
    return cellBuilder
        .setEditable(true)
        .setMandatory(false)
        .setKey(key.key)
        .setListOf(values)
        .setData(values.joinToString(","))
        .setDataType(key.dataType)
        .setUniqueId(filter.serverId)
        .setTag(this)
        .build()
}

/**
 * Lists one predicate cell per value with an "or" header between neighbours, then an add button
 * (only for non-boolean, non-"has" types), then a remove button. With three values, predicates
 * take orders 0, 2 and 4 and the headers take 1 and 3.
 */
fun FilterCriteria.toPredicateDetails(customerId: String, projectId: String, strict: Boolean = false): List<CellItem> {
    val itemList: MutableList<CellItem> = mutableListOf()
    if (values.isNotEmpty()) {
        // header cells take their order from the same counter as the predicate cells
        var i = 0
        for (cr in values) {
            if (itemList.isNotEmpty()){
                CellItem.createHeader(i, customerId, projectId, R.string.key_or, itemList)
                i++
            }
            // The order must be set before toPredicateCellItem, which uses it as the cell index.
            cr.order = i++
            val strictMode = strict && !cr.hasValue(key)
            itemList.add(
                cr.toPredicateCellItem(key, values.size > 1, emptyList(), mandatory = strictMode)
            )
        }
    }
    // The add button's tag is the live itemList, and both buttons share key.key as unique id,
    // which ties them to this criteria.
    if (key.dataType != DataType.BooleanType && key.dataType != DataType.HasType) {
        itemList.add(
            CellItem.Builder(CellType.Button, itemList.size)
                .setTitle(R.string.add_predicate)
                .setProjectInfo(customerId, projectId)
                .setColors(R.color.blue_text_background, R.color.blue_active)
                .setTag(itemList)
                .setKey(ButtonKeysConstants.ADD_BUTTON.value)
                .setUniqueId(key.key)
                .build()
        )
    }
    itemList.add(
        CellItem.Builder(CellType.Button, itemList.size)
            .setTitle(R.string.remove_criteria)
            .setProjectInfo(customerId, projectId)
            .setColors(R.color.red_text_background, R.color.red_text)
            .setKey(ButtonKeysConstants.DELETE_BUTTON.value)
            .setUniqueId(key.key)
            .build()
    )
    return itemList
}

/**
 * Mutates the receiver before building the cell. The dataType is derived from the predicate's
 * input type for this criteria type, and the icon is derived from that dataType. The cell index is
 * the current order, and the unique id comes from the Criteria's uniqueId().
 */
fun Criteria.toPredicateCellItem(type: CriteriaType, removable: Boolean = false, selectable: List<Selectable>, mandatory: Boolean = false): CellItem {
    this.removable = removable
    this.contents = selectable
    dataType = Predicate.get(predicate).inputType(type)
    icon = icon(dataType)
    val cellBuilder = CellItem.Builder(CellType.Predicate, order)
    if (type is CriteriaType.CustomType) {
        cellBuilder.setTitle(type.name, icon)
    } else {
        cellBuilder.setTitle(type.resource, icon)
    }
    return cellBuilder
        .setEditable(true)
        .setMandatory(mandatory)
        .setRemovable(removable)
        .setData(value)
        .setData2(value2)
        .setDataType(dataType)
        .setListOf(selectable)
        .setKey(predicate)
        .setTag(type)
        .setUniqueId(this.uniqueId())
        .build()
}

/**
 * Numeric, short-text and time inputs share the number icon, list and boolean share the list icon,
 * dates get the date icon, and any other type falls back to the add icon.
 */
fun icon(type: DataType): Int {
    return when (type) {
        DataType.FloatType -> R.mipmap.icon_number
        DataType.IntegerType -> R.mipmap.icon_number
        DataType.LongType -> R.mipmap.icon_number
        DataType.ListType -> R.mipmap.icon_list
        DataType.ShortText -> R.mipmap.icon_number
        DataType.BooleanType -> R.mipmap.icon_list
        DataType.DateType -> R.mipmap.icon_date
        DataType.TimeType -> R.mipmap.icon_number
        else -> R.mipmap.icon_add
    }
}

/**
 * Either one empty-state cell at index 0 or all given criteria cells come first, then a button
 * titled "add" or "edit" depending on whether criteria exist. The button index is index + 1: with
 * no criteria index becomes 1, so the button gets 2; with three criteria it gets 4. The button's
 * data carries the criteria count as text.
 */
fun TempFilter.toCellList(projectId: String = "", criteria: MutableList<CellItem>): List<CellItem> {
    val cellList: MutableList<CellItem> = mutableListOf()
    var index = 0
    if (criteria.isEmpty()) {
        cellList.add(
            CellItem.Builder(CellType.EmptyCell, index++)
                .setTitle(R.string.empty_status_criteria)
                .build()
        )
    } else {
        cellList.addAll(criteria)
        index += criteria.size
    }
    CellItem.Builder(CellType.Button, index + 1)
        .setTitle(if (criteria.isEmpty()) R.string.filter_add_criteria else R.string.filter_edit_criteria)
        .setProjectInfo(customerId, projectId)
        .setColors(R.color.blue_text_background, R.color.blue_active)
        .setData(criteria.size.toString())
        .setTag(this)
        .setKey(ButtonKeysConstants.EDIT_BUTTON.value)
        .addTo(serverId, cellList)
    return cellList
}

/**
 * Appends three editable cells with indices index, index + 1 and index + 2: the filter name, user
 * visibility and project visibility.
 */
fun TempFilter.toInfoList(project: Project, index: Int = 0): MutableList<CellItem> {
    var cellIndex = index
    val output: MutableList<CellItem> = mutableListOf()
    CellItem.Builder(CellType.ShortText, cellIndex++)
        .setTitle(R.string.document_title)
        .setProjectInfo(customerId, project.serverId)
        .setEditable(true)
        .setData(name)
        .addTo(serverId, output)
    // Choices are built from VisibilityStatus in declaration order, with the position as index and
    // the status index as key; the current visibility is stored as its string form.
    CellItem.Builder(CellType.UserVisibility, cellIndex++)
        .setTitle(R.string.visibility_users)
        .setEditable(true)
        .setProjectInfo(customerId, project.serverId)
        .setListOf(VisibilityStatus.values().mapIndexed { position, it -> SelectionItemModel(position, key = it.index.toString(), titleStr = getVisibilityStatus(it) ) })
        .setData(visibility.toString())
        .addTo(serverId, output)
    // Project visibility offers two fixed keys, and the "current" option shows the project name or
    // an empty subtitle.
    CellItem.Builder(CellType.ProjectVisibility, cellIndex++)
        .setTitle(R.string.visibility_projects)
        .setEditable(true)
        .setProjectInfo(customerId, project.serverId)
        .setListOf(
            mutableListOf(
                SelectionItemModel(index = 0 , key = "visibility_projects_current", titleStr = R.string.visibility_projects_current, subtitle = project.name ?: ""),
                SelectionItemModel(index = 1 , key = "visibility_projects_all", titleStr = R.string.visibility_projects_all),
            )
        )
        .setData(when(visibleForProjects) {
            // Only true selects "all"; any other value, including false, selects "current".
            true -> "visibility_projects_all"
            else -> "visibility_projects_current"
        } )
        .addTo(serverId, output)
    return output
}

/**
 * Assembles the details screen: a criteria header at index 0, the supplied criteria cells, a
 * details header, the info cells and a delete-filter button. Each step after the first header
 * takes its index from the list's current size, so indices continue from the cells already
 * present.
 */
fun TempFilter.toDetailsList(project: Project, infoList: MutableList<CellItem>): MutableList<CellItem> {
    val details: MutableList<CellItem> = mutableListOf()
    CellItem.createHeader(0, customerId, project.serverId, R.string.filter_details_criteria_title, details)
    details.addAll(infoList)
    CellItem.createHeader(details.size, customerId, project.serverId, R.string.filter_details_details_title, details)
    details.addAll(toInfoList(project, details.size))
    CellItem.Builder(CellType.Button, details.size)
        .setTitle(R.string.filter_delete_filter)
        .setProjectInfo(project.customerId, project.serverId)
        .setColors(R.color.red_text_background, R.color.red_text)
        .setKey(ButtonKeysConstants.DELETE_BUTTON.value)
        .addTo(serverId, details)
    return details
}
