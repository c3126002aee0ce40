/*
 * A fragment dialog that lists every Month in a single-selection list, with the month equal to
 * currentValue selected at the start. The adapter is built lazily the first time onViewCreated
 * touches it, and it is then attached to the RecyclerView. The apply button sends the selected
 * month, if there is one, to the callback and then closes the dialog. The toolbar's close action
 * dismisses the dialog without reporting anything.
 */
package com.lorsarix.ui.recurringReminder.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.base.BaseDialogFragment
import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.enums.Month
import com.core.utils.extension.initToolbar
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogLayoutMonthsOfYearBinding
import com.lorsarix.databinding.LayoutItemSelectableTitleBinding

class DialogMonthsOfYear(
    val currentValue: Month,
    private val selected: (Month) -> Unit
) : BaseDialogFragment<DialogLayoutMonthsOfYearBinding>() {

    /**
     * Each row shows the month's localized name from value.resource, plus the selected flag that
     * the base adapter supplies.
     */
    inner class RvAdapterMonth : BaseSingleSelectionAdapter<Month>() {
        inner class Holder(private val binding: LayoutItemSelectableTitleBinding) :
            SelectableHolder<Month>(binding) {
            override fun bind(value: Month, position: Int, isSelected: Boolean) {
                binding.setTitle(itemView.context.getString(value.resource))
                binding.setIsSelected(isSelected)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SelectableHolder<Month> =
            LayoutItemSelectableTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { Holder(it) }
    }

    /**
     * Because the adapter is lazy, it is created once per fragment instance, so the list and its
     * initial selection are submitted only once.
     */
    val adapter by lazy {
        RvAdapterMonth().apply {
            // Rows follow the declaration order of Month.values(). The predicate marks as selected
            // the month that equals currentValue.
            submitList(Month.values().toList()){it == currentValue}
        }
    }

    override fun getStatusBar() = StatusBarStyle.WhiteStyle

    override fun dialogStyle() = DialogStyle.Center

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the dialog close even after the fragment's state has been
        // saved, without throwing.
        dataBinding.layoutMonthOfYearToolbar.initToolbar(colorRes = R.color.blue_idle){
            this@DialogMonthsOfYear.dismissAllowingStateLoss()
        }
        dataBinding.monthsOfYearRecyclerView.adapter = adapter
        dataBinding.btnApplySelection.setOnClickListener {
            onSaveInput()
            this.dismissAllowingStateLoss()
        }
    }

    private fun onSaveInput() {
        // If nothing is selected the callback is skipped, but apply still dismisses the dialog.
        adapter.getSelectedItem()?.let(selected::invoke)
    }

    override fun getResourceLayoutId() = R.layout.dialog_layout_months_of_year
}
