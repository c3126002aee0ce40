/*
 * Builds the rows of a filter editing screen. The adapter picks a view holder for each CellType,
 * and each holder fills its binding from a CellItem. User actions in a row are passed to nullable
 * callback properties that the screen sets through the setter methods; a callback that was never
 * set is skipped. Predicate rows give the item's uniqueId to their callbacks. The two visibility
 * rows each create a nested RvAdapterRow on every bind and turn the chosen option into a
 * VisibilityStatus or a Boolean.
 */
package com.allaNor.filters.ui.adapter

import com.lorsarix.ui.dialog.dto.SelectionItemModel
import android.view.LayoutInflater
import android.view.ViewGroup
import com.core.base.adapter.BaseCellAdapter
import com.core.base.adapter.CellHolder
import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.DataType
import com.core.dto.enums.VisibilityStatus
import com.core.dto.toCriteria
import com.core.utils.ButtonKeysConstants
import com.core.utils.extension.firstUpperCase
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemCellButtonBinding
import com.lorsarix.databinding.LayoutItemCellEmptyRowBinding
import com.lorsarix.databinding.LayoutItemCellFilterBinding
import com.lorsarix.databinding.LayoutItemCellHeaderBinding
import com.lorsarix.databinding.LayoutItemCellPredicateBinding
import com.lorsarix.databinding.LayoutItemCellTextShortBinding
import com.lorsarix.databinding.LayoutItemCellVisibilityProjectsBinding
import com.lorsarix.databinding.LayoutItemCellVisibilityUsersBinding
import com.allaNor.filters.dto.showValue
import timber.log.Timber

/**
 * Callbacks live on the adapter rather than on each holder, so one setter call covers every row,
 * including rows bound later.
 */
class RvAdapterFilterRow : BaseCellAdapter() {

    inner class SeparationHeader(private val binding: LayoutItemCellHeaderBinding) :
            CellHolder(binding) {
        override fun bind(data: CellItem) {
            binding.value = data.getTitle(itemView.context)
        }
    }

    inner class EmptyHolder(private val binding: LayoutItemCellEmptyRowBinding) :
            CellHolder(binding) {
        override fun bind(data: CellItem) {
            binding.title = data.getTitle(itemView.context)
        }
    }

    /**
     * Requires data.tag to be a CriteriaType. The bind throws a ClassCastException before anything
     * is drawn if it is not.
     */
    inner class PredicateHolder(private val binding: LayoutItemCellPredicateBinding)
        : CellHolder(binding) {
        override fun bind(data: CellItem) {
            val criteria = data.toCriteria()
            val tag = (data.tag as CriteriaType)
            binding.title = data.getTitle(itemView.context).firstUpperCase()
            // The predicate text and both value strings use the tag's dataType, but the
            // placeholder below uses criteria.dataType, so the two can come from different types.
            binding.predicate = criteria.predicate(tag)
            binding.firstValue = criteria.showingValue(tag.dataType)
            binding.secondValue = criteria.showingValue2(tag.dataType)
            binding.criteria = criteria
            binding.mandatory = data.isMandatory
            binding.placeHolder = itemView.context.getString(criteria.dataType.resource())
            // Removal passes only the uniqueId, while the condition and value callbacks also get
            // the whole item.
            binding.cellItemPredicateConditionRemoveTextView.setOnClickListener {
                onPredicateRemoveListener?.invoke(data.uniqueId)
            }
            binding.cellItemPredicateConditionConstraint.setOnClickListener {
                onPredicateConditionListener?.invoke(data)
            }
            binding.cellItemPredicateValueFirstConstraint.setOnClickListener {
                onPredicateFirstValueListener?.invoke(data, data.uniqueId)
            }
            binding.cellItemPredicateValueSecondConstraint.setOnClickListener {
                onPredicateSecondValueListener?.invoke(data, data.uniqueId)
            }
        }

        // Placeholder text shown for the value field, chosen by the criteria's data type
        fun DataType.resource(): Int = when (this) {
            // Integer, float, date and boolean share one prompt. For example, a ListType criteria
            // shows select_with_string, and any DataType not listed here shows header_description.
            DataType.IntegerType,
            DataType.FloatType,
            DataType.DateType,
            DataType.BooleanType -> R.string.set_value
            DataType.ShortText,
            DataType.LongType -> R.string.add_text
            DataType.ListType -> R.string.select_with_string
            DataType.TimeType -> R.string.set_time
            DataType.Group -> R.string.group
            else -> R.string.header_description
        }
    }

    inner class ButtonHolder(private val binding: LayoutItemCellButtonBinding) : CellHolder(binding) {
        override fun bind(data: CellItem) {
            binding.title = data.getTitle(itemView.context)
            // backgroundColor is used as a drawable or color resource id, while textColor is
            // passed straight to setTextColor as a color value, not a resource id.
            binding.cellItemButtonButton.setBackgroundResource(data.backgroundColor)
            binding.cellItemButtonButton.setTextColor(data.textColor)
            binding.cellItemButtonButton.tag = data.key
            binding.cellItemButtonButton.setOnClickListener {
                // The key decides which callback fires. If a key matches none of the three
                // constants, the click does nothing.
                when {
                    data.key == ButtonKeysConstants.DELETE_BUTTON.value -> {
                        onDeleteFilter?.invoke(data)
                    }
                    data.key == ButtonKeysConstants.EDIT_BUTTON.value -> {
                        onEditFilter?.invoke(data)
                    }
                    data.key == ButtonKeysConstants.ADD_BUTTON.value -> {
                        onAddPredicateListener?.invoke(data)
                    }
                }
            }
        }
    }

    inner class TextHolder(private val binding: LayoutItemCellTextShortBinding) :
            CellHolder(binding) {
        override fun bind(data: CellItem) {
            // Mandatory and editable are always true here, whatever flags the CellItem carries.
            binding.mandatory = true
            binding.editable = true
            binding.name = data.getTitle(itemView.context)
            binding.holder = itemView.context.getString(R.string.filter_title_mandatory)
            // The typed value is read from data.data and shown as the subtitle.
            binding.subtitle = data.data
            binding.cellTextShortConstraint.setOnClickListener {
                println(":::::::::::::::::::: TextHolder OnClickListener")
                onShortTextListener?.invoke(data)
            }
        }
    }

    inner class FilterHolder(private val binding: LayoutItemCellFilterBinding) :
            CellHolder(binding) {
        override fun bind(data: CellItem) {
            // Requires data.tag to be a FilterCriteria. The title comes from that criteria, not
            // from the CellItem.
            val details = (data.tag as FilterCriteria)
            val filters = details.showValue(itemView.context)
            binding.title = details.getTitle(itemView.context)
            binding.filters = filters
            binding.editable = data.isEditable
            // Clicks reach onEditPredicate, which is set by setOnEditCriteria, not
            // setOnEditFilterCriteria.
            binding.cellItemFilterConstraint.setOnDelayClickListener {
                onEditPredicate?.invoke(data)
            }
        }
    }

    inner class UserVisibilityHolder(private val binding: LayoutItemCellVisibilityUsersBinding)
        : CellHolder(binding) {
        override fun bind(data: CellItem) {
            binding.editable = data.isEditable
            binding.title = data.getTitle(itemView.context).firstUpperCase()
            binding.cellItemVisibilityUsersRecyclerView.apply {
                // A new RvAdapterRow is made on every bind, so selection listeners from an earlier
                // bind are dropped along with the old adapter.
                adapter = RvAdapterRow().apply {
                    addSelectItemListener {
                        // The chosen option's key must be a numeric string, because toInt() throws
                        // NumberFormatException otherwise. For example, a key of "2" calls
                        // VisibilityStatus.get(2).
                        onUserVisibilityListener?.invoke(VisibilityStatus.get(it.key.toInt()))
                    }
                    // The predicate is true for the option whose key equals data.data, which links
                    // the stored value to one entry of the list.
                    submitList(data.getListOf<SelectionItemModel>()) { it.key == data.data }
                }
            }
        }
    }

    inner class ProjectVisibilityHolder(private val binding: LayoutItemCellVisibilityProjectsBinding)
        : CellHolder(binding) {
        override fun bind(data: CellItem) {
            binding.editable = data.isEditable
            binding.title = data.getTitle(itemView.context)
            binding.cellItemVisibilityProjectsRecycler.apply {
                adapter = RvAdapterRow().apply {
                    addSelectItemListener {
                        // This is true only for the "visibility_projects_current" key. Any other
                        // option reports false to onLimitCurrentProject.
                        val result = it.key == "visibility_projects_current"
                        Timber.d(":::::::::::: ProjectVisibilityHolder $result")
                        onLimitCurrentProject?.invoke(result)
                    }
                    submitList(data.getListOf<SelectionItemModel>()) { it.key == data.data }
                }
            }
        }
    }

    /**
     * Filled by the setters below and read by the holders at click time. Each stays null until
     * set, and the holders call them with ?.invoke, so an unset callback silently skips the
     * action.
     */
    var onShortTextListener: ((CellItem) -> Unit)? = null
    var onAddPredicateListener: ((CellItem) -> Unit)? = null
    var onEditPredicate: ((CellItem) -> Unit)? = null
    var onDeleteFilter: ((CellItem) -> Unit)? = null
    var onEditFilter: ((CellItem) -> Unit)? = null
    var onUserVisibilityListener: ((VisibilityStatus) -> Unit)? = null
    var onLimitCurrentProject: ((Boolean) -> Unit)? = null

    /**
     * Predicate row callbacks. The two value callbacks take the CellItem and its uniqueId, so the
     * receiver can find which predicate is being edited.
     */
    var onPredicateConditionListener: ((CellItem) -> Unit)? = null
    var onPredicateFirstValueListener: ((CellItem, String) -> Unit)? = null
    var onPredicateSecondValueListener: ((CellItem, String) -> Unit)? = null
    var onPredicateRemoveListener: ((String) -> Unit)? = null

    /**
     * Called with the row's CellType to inflate a fresh binding without attaching it to the
     * parent. Any type not listed falls back to a FilterHolder, which still needs a FilterCriteria
     * tag when bound.
     */
    override fun holder(type: CellType, inflater: LayoutInflater, parent: ViewGroup): CellHolder {
        return when (type) {
            CellType.Separator -> {
                SeparationHeader(LayoutItemCellHeaderBinding.inflate(inflater, parent, false))
            }
            CellType.ShortText -> {
                TextHolder(LayoutItemCellTextShortBinding.inflate(inflater, parent, false))
            }
            CellType.Filter -> {
                FilterHolder(LayoutItemCellFilterBinding.inflate(inflater, parent, false))
            }
            CellType.Predicate -> {
                PredicateHolder(LayoutItemCellPredicateBinding.inflate(inflater, parent, false))
            }
            CellType.EmptyCell -> {
                EmptyHolder(LayoutItemCellEmptyRowBinding.inflate(inflater, parent, false))
            }
            CellType.Button -> {
                ButtonHolder(LayoutItemCellButtonBinding.inflate(inflater, parent, false))
            }
            CellType.UserVisibility -> {
                UserVisibilityHolder(LayoutItemCellVisibilityUsersBinding.inflate(inflater, parent, false))
            }
            CellType.ProjectVisibility -> {
                ProjectVisibilityHolder(LayoutItemCellVisibilityProjectsBinding.inflate(inflater, parent, false))
            }

            else -> FilterHolder(
                    LayoutItemCellFilterBinding.inflate(
                            inflater, parent, false))
        }
    }

    /**
     * Each setter replaces the previous callback, so only one listener per event is kept.
     */
    fun setOnShortTextClickListener(listener: (CellItem) -> Unit) {
        this.onShortTextListener = listener
    }

    fun setOnAddPredicate(listener: (CellItem) -> Unit) {
        this.onAddPredicateListener = listener
    }

    fun setOnPredicateCondition(listener: (CellItem) -> Unit) {
        this.onPredicateConditionListener = listener
    }

    fun setOnPredicateFirstValue(listener: (CellItem, String) -> Unit) {
        this.onPredicateFirstValueListener = listener
    }

    fun setOnPredicateSecondValue(listener: (CellItem, String) -> Unit) {
        this.onPredicateSecondValueListener = listener
    }

    /**
     * Fires from FilterHolder row taps.
     */
    fun setOnEditCriteria(listener: (CellItem) -> Unit) {
        this.onEditPredicate = listener
    }

    /**
     * Receives the removed predicate's uniqueId.
     */
    fun setOnRemovePredicate(listener: (String) -> Unit) {
        this.onPredicateRemoveListener = listener
    }

    fun setOnDeleteButtonListener(listener: (CellItem) -> Unit) {
        this.onDeleteFilter = listener
    }

    /**
     * Fires from the button whose key equals EDIT_BUTTON, not from filter row taps.
     */
    fun setOnEditFilterCriteria(listener: (CellItem) -> Unit) {
        this.onEditFilter = listener
    }

    /**
     * Receives the VisibilityStatus built from the selected user option's numeric key.
     */
    fun setOnUserVisibilityUpdate(listener: (VisibilityStatus) -> Unit) {
        this.onUserVisibilityListener = listener
    }

    /**
     * Receives true when the current-project option is chosen, and false for any other option.
     */
    fun setOnLimitCurrentProjectListener(listener: (Boolean) -> Unit) {
        this.onLimitCurrentProject = listener
    }
}
