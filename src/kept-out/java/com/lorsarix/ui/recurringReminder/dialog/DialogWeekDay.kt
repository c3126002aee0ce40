/*
 * Shows a dialog where the user picks one day of the week from a list, with the day passed in
 * already selected. When the apply button is pressed, the chosen day goes to the callback. The
 * adapter is filled lazily with every DayOfWeek value. The apply button reads the adapter's
 * current selection, invokes the callback and then dismisses. The toolbar callback dismisses
 * without reporting anything.
 */
package com.lorsarix.ui.recurringReminder.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.core.base.BaseDialogFragment
import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.enums.DayOfWeek
import com.core.utils.extension.initToolbar
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogLayoutWeekDayBinding
import com.lorsarix.databinding.LayoutItemSelectableTitleBinding

class DialogWeekDay(
    private val currentDay: DayOfWeek,
    private val dayOfWeek: (DayOfWeek) -> Unit
) : BaseDialogFragment<DialogLayoutWeekDayBinding>() {
    override fun dialogStyle(): DialogStyle = DialogStyle.Center
    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle

    override fun getResourceLayoutId(): Int = R.layout.dialog_layout_week_day

    /**
     * Built on first access, which happens in onViewCreated. The list holds the enum values in
     * declaration order, and the lambda matches the entry equal to currentDay.
     */
    val adapter: RvAdapterDayOfWeek by lazy {
        RvAdapterDayOfWeek().also { adapter ->
            adapter.submitList(DayOfWeek.values().toList()) { it == currentDay }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        dataBinding.layoutWeekDayToolbar.initToolbar(color = R.color.blue_idle) {
            dismissAllowingStateLoss()
        }

        dataBinding.weekDayRecyclerView.adapter = adapter

        dataBinding.btnApplySelection.setOnClickListener {
            onSaveInput()
            dismissAllowingStateLoss()
        }
    }

    /**
     * If the adapter has no selected item, the null result skips the callback, so the dialog
     * closes without reporting a day.
     */
    private fun onSaveInput() {
        adapter.getSelectedItem()?.let { day ->
            dayOfWeek.invoke(day)
        }
    }

    inner class RvAdapterDayOfWeek : BaseSingleSelectionAdapter<DayOfWeek>() {

        inner class Holder(private val binding: LayoutItemSelectableTitleBinding) : SelectableHolder<DayOfWeek>(binding){

            /**
             * The row title comes from the day's string resource. The selected flag mirrors the
             * state the adapter passes in for this position.
             */
            override fun bind(value: DayOfWeek, position: Int, selected: Boolean) = with(binding){
                title = itemView.context.getString(value.resource)
                isSelected = selected
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableHolder<DayOfWeek> =
            Holder(LayoutItemSelectableTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
