/*
 * Shows every DayOfWeek value in a single-choice list, with the day passed in the arguments
 * preselected, and returns the chosen day to the caller as a fragment result. The companion show()
 * packs the caller's result key and the day's int value into the arguments, and onCreate reads
 * them back under the same keys. onCreate must run before the list adapter is first used, because
 * the adapter reads currentDay when it is built. Pressing apply sends the selected day's value
 * under the caller's key and then dismisses. Closing from the toolbar dismisses without sending a
 * result.
 */
package com.lorsarix.ui.recurringReminder.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.core.base.BaseDialogFragment
import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.utils.extension.initToolbar
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogLayoutWeekDayBinding
import com.lorsarix.databinding.LayoutItemSelectableTitleBinding
import com.lorsarix.ui.recurringReminder.dto.enums.DayOfWeek

// Single-choice day-of-week picker; the chosen day is returned as a fragment result under the caller's key.
class DialogWeekDay : BaseDialogFragment<DialogLayoutWeekDayBinding>() {
    override val resourceLayoutId: Int get() = R.layout.dialog_layout_week_day

    /**
     * Replaced in onCreate by the caller's key, or by an empty string when the arguments do not
     * hold one.
     */
    private var callBack = "call_back"
    private var currentDay: DayOfWeek = DayOfWeek.MONDAY

    /**
     * Built on first access in onViewCreated, after onCreate has set currentDay, so the predicate
     * marks the entry the caller passed in.
     */
    private val _adapter: RvAdapterDayOfWeek by lazy {
        RvAdapterDayOfWeek().apply {
            submitList(DayOfWeek.values().toList()) {
                it == currentDay
            }
        }
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callBack = arguments?.getString("bundle_callback_key") ?: ""
        // DayOfWeek.get gets null when there are no arguments, and Bundle.getInt gives 0 when the
        // key is missing.
        this.currentDay = DayOfWeek.get(arguments?.getInt("bundle_data_value_key"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.layoutWeekDayToolbar.initToolbar(color = R.color.blue_idle) {
            dismissAllowingStateLoss()
        }
        dataBinding.weekDayRecyclerView.adapter = _adapter
        dataBinding.btnApplySelection.setOnClickListener {
            onSaveInput()
            dismissAllowingStateLoss()
        }
    }

    private fun onSaveInput() {
        // With nothing selected no result is set, but the click handler still dismisses the
        // dialog.
        val result = _adapter.getSelectedItem() ?: return
        // The result reuses the argument key and sends the day's int value, so the caller decodes
        // it the same way show() encoded it.
        setFragmentResult(
            callBack,
            bundleOf("bundle_data_value_key" to result.value)
        )
    }

    inner class RvAdapterDayOfWeek : BaseSingleSelectionAdapter<DayOfWeek>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableHolder<DayOfWeek> {
            return Holder(
                LayoutItemSelectableTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class Holder(private val binding: LayoutItemSelectableTitleBinding) :
            SelectableHolder<DayOfWeek>(binding) {
            override fun bind(data: DayOfWeek, position: Int, isSelected: Boolean) {
                binding.title = itemView.context.getString(data.resource)
                binding.isSelected = isSelected
                // The check listener is attached again on each bind, using the position the row
                // holds now, so recycled views report the right item.
                addViewCheckListener(binding.constraint, position)
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(callBack: String, value: DayOfWeek, fragmentManager: FragmentManager) {
            DialogWeekDay().apply {
                // These keys match the ones onCreate reads.
                arguments = bundleOf(
                    "bundle_callback_key" to callBack,
                    "bundle_data_value_key" to value.value
                )
            }.show(fragmentManager, this::class.java.simpleName)
        }
    }
}
