/*
 * Holds one filter condition: a CriteriaType key plus a list of Criteria alternatives that are
 * joined by "or". It turns itself into CellItem rows for the filter list and the predicate detail
 * screen, edits individual criteria located by uniqueId(), and renders a bold-styled text summary.
 * Adding or removing a criterion replaces the values list, while value and predicate edits mutate
 * the matching Criteria in place. Parceling writes the key, then a count, then each criterion, and
 * createFromParcel reads them back in that same order.
 */
package com.core.dto.filter

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.annotation.Keep

import com.core.dto.CellItem
import com.core.dto.CellItem.Builder
import com.core.dto.CellType
import com.core.dto.filter.CriteriaType.Companion.getInputType
import com.core.dto.tables.TempFilter
import com.core.utils.ButtonKeysConstants
import com.lorsarix.R

/**
 * Both properties are var and are reassigned by the mutators below; equality looks at key.key
 * rather than the whole key.
 */
@Keep
data class FilterCriteria(
        @Keep var key: CriteriaType,
        @Keep var values: List<Criteria>)
    : Parcelable {

    /**
     * A new filter starts with a single empty criterion for the key.
     */
    constructor(key: CriteriaType) : this(key, listOf(Criteria(key)))
    /**
     * The key is resolved from the cell item, and the cell's listOf becomes the criteria list.
     */
    constructor(cellItem: CellItem) : this(CriteriaType[cellItem], cellItem.listOf)

    fun uniqueKey() = key.key

    /**
     * Builds one editable, non-mandatory Filter cell at position i. Its data is the criteria
     * joined with commas, its input type comes from getInputType(key), and it carries this object
     * as its tag so handlers can read it back.
     */
    fun toFilterCell(i: Int, projectId: String, filter: TempFilter) = Builder(CellType.Filter, i)
            .setProjectInfo(filter.customerId, projectId)
            .also { builder ->
                when (key) {
                    is CriteriaType.CustomTypedField -> {
                        // The explicit cast is needed because key is a mutable property, and
                        // Kotlin cannot smart-cast a var after the is check.
                        builder.setTitle((key as CriteriaType.CustomTypedField).name)
                    }
                    else -> builder.setTitle(key.resource)
                }
            }.setEditable(true).setMandatory(false)
            .setKey(key.key)
            .setListOf(values)
            .setData(values.joinToString(","))
            .setDataType(getInputType(key))
            .setUniqueId(filter.serverId)
            .setTag(this)
            .build()

    /**
     * Builds the detail rows: each criterion row, an "or" header between criteria, then the
     * buttons. With two criteria, the first gets order 0 and the index moves to 1; the header
     * takes index 1, and the second criterion gets order 2.
     */
    fun toPredicateDetails(customerId: String, projectId: String, isEditMode: Boolean = false): List<CellItem> {
        val list = mutableListOf<CellItem>()
        if (values.isNotEmpty()) {
            var index = 0
            values.forEach { criteria ->
                if (list.isNotEmpty()) {
                    CellItem.createHeader(index, customerId, projectId, R.string.key_or, list)
                    index++
                }
                // The order is written back onto the criterion as a side effect. The row is
                // flagged as multiple when there is more than one criterion, and it is marked when
                // edit mode is on and the criterion has no value yet.
                criteria.order = index++
                list.add(criteria.toPredicateCellItem(key, values.size > 1, emptyList(), isEditMode && criteria.hasValue(key).not()))
            }
        }

        // Boolean and presence types get no add-predicate button, only the remove button. The
        // button's tag is the row list built so far.
        if ((getInputType(key) == DataType.BooleanType || getInputType(key) == DataType.HasType).not()) {
            list.add(Builder(CellType.Button, values.size)
                    .setTitle(R.string.add_predicate).setProjectInfo(customerId, projectId)
                    .setColors(R.color.blue_text_background, R.color.blue_active)
                    .setTag(list)
                    .setKey(ButtonKeysConstants.ADD_BUTTON.value)
                    .setUniqueId(key.key).build())
        }

        // The remove button is always added, and its unique id is key.key, the same as the add
        // button's, so a handler can find this filter.
        list.add(Builder(CellType.Button, values.size + 1)
                .setTitle(R.string.remove_criteria)
                .setProjectInfo(customerId, projectId)
                .setColors(R.color.red_text_background, R.color.red_text)
                .setKey(ButtonKeysConstants.DELETE_BUTTON.value)
                .setUniqueId(key.key)
                .build())
        return list
    }

    /**
     * Uses the same title rule as toFilterCell, but resolves the string resource to text.
     */
    fun getTitle(context: Context) =
            when (key) {
                is CriteriaType.CustomTypedField -> {
                    (key as CriteriaType.CustomTypedField).name
                }
                else -> context.getString(key.resource)
            }

    /**
     * Copies the list and reassigns it rather than mutating the current one, so any earlier
     * reference to values is left unchanged.
     */
    fun addPredicate() {
        val list = values.toMutableList()
        list.add(Criteria(key))
        values = list.toList()
    }

    /**
     * Only the first criterion with a matching id is changed. The return exits the whole function
     * from the inline forEach, and an unknown id changes nothing.
     */
    fun updateValue2(uniqueId: String, value: String) {
        values.forEach {
            if (it.uniqueId() == uniqueId) {
                it.value2 = value
                return
            }
        }
    }

    /**
     * Hands the value and slot index to the first matching criterion; with no match, nothing
     * happens.
     */
    fun updateValue(uniqueId: String, value: String, index: Int = 0) {
        values.forEach {
            if (it.uniqueId() == uniqueId) {
                return it.updateValue(value, index)
            }
        }
    }

    /**
     * With zero or one criterion, the list is cleared whatever the id is. For example, a single
     * criterion "b" is removed by removePredicate("a"). With more criteria, every entry with the
     * matching id is dropped.
     */
    fun removePredicate(uniqueId: String) {
        values = if (values.isEmpty() || values.size == 1) {
            emptyList()
        } else {
            values.filter { it.uniqueId() != uniqueId }
        }.toList()
    }

    /**
     * Yes and No are stored as IsEqual plus a one-element value list; any other predicate changes
     * only the predicate string and keeps the existing values.
     */
    fun updatePredicate(uniqueId: String, predicate: Predicate) {
        values.forEach {
            if (it.uniqueId() == uniqueId) {
                when (predicate) {
                    Predicate.No -> {//Convert the No to == false
                        it.predicate = Predicate.IsEqual.value
                        it.value = listOf("false")
                    }
                    Predicate.Yes -> {//Convert the Yes to == true
                        it.predicate = Predicate.IsEqual.value
                        it.value = listOf("true")
                    }
                    else -> it.predicate = predicate.value
                }
                return
            }
        }
    }

    /**
     * When the list is empty, this returns a fresh Criteria that is not added to values.
     */
    fun first(): Criteria = if (!values.isNullOrEmpty()) values.first() else Criteria(key)
    /**
     * Falls back to the key's default predicate when there are no criteria.
     */
    fun firstPredicate(): Predicate = if (!values.isNullOrEmpty()) Predicate[values.first(), key] else key.defaultPredicate()

    override fun toString(): String {
        return "$key $values"
    }

    /**
     * Any other object falls through to identity equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is FilterCriteria) {
            other.key.key == key.key && other.values == values
        } else super.equals(other)
    }

    /**
     * Standard 31-multiplier combination of the key's and the list's hash codes.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    /**
     * Only custom typed fields can be hierarchies, and a null result counts as false.
     */
    fun isHierarchy(): Boolean {
        return (key is CriteriaType.CustomTypedField &&
                (key as CriteriaType.CustomTypedField).isHierarchy() == true)

    }

    /**
     * Flattens every criterion's value list into one list, e.g. [["a"], ["b","c"]] gives
     * ["a","b","c"].
     */
    fun values() = values.map { it.value }.flatten()


    /**
     * isEmpty is true when any criterion lacks a value, and isNotEmpty requires all of them to
     * have one. For an empty list, isEmpty is false and isNotEmpty is true.
     */
    fun isEmpty() = values.any { !it.hasValue(key) }

    fun isNotEmpty() = values.all { it.hasValue(key) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterCriteria> = object : Parcelable.Creator<FilterCriteria> {
            // Reads in writeToParcel's order; the !! throws if the key was written as null.
            override fun createFromParcel(source: Parcel): FilterCriteria {
                val key: CriteriaType = source.readParcelable<CriteriaType>(FilterCriteria::class.java.classLoader)!!
                val count: Int = source.readInt()
                val items: MutableList<Criteria> = mutableListOf()
                for (i in 0 until count) {
                    // Each criterion is read directly through its CREATOR, matching the direct
                    // writeToParcel calls, which write no class name.
                    items.add(Criteria.CREATOR.createFromParcel(source))
                }
                return FilterCriteria(key, items)
            }

            override fun newArray(size: Int): Array<FilterCriteria?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    /**
     * The field order here must stay in step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(key, flags)
        dest.writeInt(values.size)
        values.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    /**
     * Joins a summary per criterion with the localized "or", bolding the values.
     */
    fun showValue(context: Context): SpannableStringBuilder {
        val or = context.getString(R.string.key_or)
        val spannableStringBuilder = SpannableStringBuilder()
        values.forEach { criteria ->
            val predicate = Predicate[criteria, key]
            val subTitle = predicate.subtitle(context)

            // These positions let the " or " added for this criterion be removed again if the
            // criterion contributes no text.
            val lengthBeforeOr = spannableStringBuilder.length
            if (spannableStringBuilder.isNotEmpty()) {
                spannableStringBuilder.append(" $or ")
            }
            val lengthAfterOr = spannableStringBuilder.length
            when (predicate) {
                // For these four predicates, the whole subtitle is bold.
                Predicate.No,
                Predicate.Yes,
                Predicate.HasValue,
                Predicate.HasNoValue -> {
                    val spanValue = StyleSpan(Typeface.BOLD)

                    spannableStringBuilder.also { spannable ->
                        val start = spannable.length
                        spannable.append(subTitle)
                        spannable.setSpan(spanValue, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                // Fixed relative dates need no value, so only the plain subtitle is added.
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
                    spannableStringBuilder.append(subTitle)
                }
                // With the subtitle "is between" and the values 1 and 5, this produces "is between
                // 1 and 5", where " 1 " and " 5" are bold.
                Predicate.IsBetween -> {
                    spannableStringBuilder.also { spannable ->
                        spannable.append(subTitle)

                        val bold = StyleSpan(Typeface.BOLD)
                        val start = spannable.length
                        spannable.append(" ").append(criteria.firstValue()).append(" ")
                        spannable.setSpan(bold, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        spannable.append(context.getString(R.string.key_and))

                        val bold2 = StyleSpan(Typeface.BOLD)

                        val start2 = spannable.length
                        spannable.append(" ").append(criteria.secondValue())
                        spannable.setSpan(bold2, start2, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                // If the amount is empty, nothing is added for this predicate, and an "or" added
                // before it is removed again.
                Predicate.Days,
                Predicate.Weeks,
                Predicate.Months,
                Predicate.Years -> {
                    // A value of "3" gives "3 days ", with only the number bold and a trailing
                    // space.
                    val value = criteria.firstValue()
                    if (value.isNotEmpty()) {
                        val bold1 = StyleSpan(Typeface.BOLD)
                        val start1 = spannableStringBuilder.length
                        spannableStringBuilder.append(value)
                        spannableStringBuilder.setSpan(bold1, start1, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        spannableStringBuilder.append(" ").append(subTitle).append(" ")
                    }
                }
                Predicate.LastNumberDays,
                Predicate.LastNumberWeeks,
                Predicate.LastNumberMonths,
                Predicate.LastNumberYears,
                Predicate.NextNumberDays,
                Predicate.NextNumberWeeks,
                Predicate.NextNumberMonths,
                Predicate.NextNumberYears
                -> {
                    val bold1 = StyleSpan(Typeface.BOLD)
                    val start1 = spannableStringBuilder.length
                    // The subtitle is used as a format string filled with the first value, and the
                    // whole result is bold.
                    spannableStringBuilder.append(String.format(subTitle, criteria.firstValue()))
                    spannableStringBuilder.setSpan(bold1, start1, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                else -> {
                    // Content titles take precedence over the raw value strings. Each item is bold
                    // and separated by "or", and the subtitle is added only if some text was
                    // produced.
                    if (criteria.value.isNotEmpty()) {
                        val value = SpannableStringBuilder()
                        //Create a spannable to bold the values

                        if (criteria.contents.isNotEmpty()) {
                            criteria.contents.forEachIndexed { index, selectable ->
                                if (index > 0)
                                    value.append(" $or ")
                                val bold = StyleSpan(Typeface.BOLD)
                                val start = value.length
                                value.append(selectable.title(context))
                                value.setSpan(bold, start, value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        } else {
                            if (criteria.value.isNotEmpty()) {
                                criteria.value.forEachIndexed { index, string ->
                                    if (index > 0)
                                        value.append(" $or ")
                                    val bold = StyleSpan(Typeface.BOLD)
                                    val start = value.length
                                    value.append(string)
                                    value.setSpan(bold, start, value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }

                        if (value.isNotEmpty()) {
                            spannableStringBuilder.append("$subTitle ")
                            spannableStringBuilder.append(value)
                        }
                    }
                }
            }
            // Nothing was appended for this criterion, so the separator is deleted. For the first
            // criterion, both lengths are equal and nothing is removed.
            if (spannableStringBuilder.length == lengthAfterOr) {
                spannableStringBuilder.delete(lengthBeforeOr, lengthAfterOr)
            }
        }
        return spannableStringBuilder
    }


}
