/*
 * Shows a centered dialog fragment that lists every Month for single selection and returns the
 * chosen month through setFragmentResult. show packs the request key and the starting month's
 * value into arguments. onCreate reads them back before the view exists, so the lazily built
 * adapter can preselect that month when onViewCreated first touches it. The floating button sends
 * the selection under the request key and closes the dialog; the toolbar action dismisses without
 * a result.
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
import com.core.utils.extension.setOnDelayClickListener
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogLayoutMonthsOfYearBinding
import com.lorsarix.databinding.LayoutItemSelectableTitleBinding
import com.lorsarix.ui.recurringReminder.dto.enums.Month

class DialogMonthsOfYear : BaseDialogFragment<DialogLayoutMonthsOfYearBinding>() {

    /**
     * This is the request key for setFragmentResult, so a listener must use the same key on the
     * fragment manager passed to show.
     */
    private var callBack: String = "call_back_value"
    internal var currentValue: Month = Month.JANUARY

    /**
     * submitList gets a predicate that marks the entry equal to currentValue as selected. The
     * adapter is first touched in onViewCreated, after onCreate has set currentValue.
     */
    private val adapter: RvAdapterMonth by lazy {
        RvAdapterMonth().apply {
            submitList(Month.values().toList()) {
                currentValue == it
            }
        }
    }

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle

    override fun dialogStyle(): DialogStyle = DialogStyle.Center

    override val resourceLayoutId: Int
        get() = R.layout.dialog_layout_months_of_year

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the request key becomes an empty string.
        callBack = arguments?.getString(KEY_BUNDLE_CALLBACK) ?: ""
        currentValue = Month[arguments?.getInt(KEY_BUNDLE_DATA)]
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.layoutMonthOfYearToolbar.initToolbar(0, R.color.blue_idle) {
            dismissAllowingStateLoss()
        }
        dataBinding.monthsOfYearRecyclerView.adapter = adapter
        dataBinding.monthsOfYearFabButton.setOnDelayClickListener {
            onSaveInput()
            dismissAllowingStateLoss()
        }
    }

    /**
     * When no item is selected, no result is sent. Otherwise the bundle carries the month's value
     * under KEY_BUNDLE_DATA, the same key that show uses.
     */
    private fun onSaveInput(){
        adapter.getSelectedItem()?.let{
            setFragmentResult(
                callBack,
                bundleOf(KEY_BUNDLE_DATA to it.value)
            )
        }
    }

    inner class RvAdapterMonth : BaseSingleSelectionAdapter<Month>() {
        inner class Holder(
            private val binding: LayoutItemSelectableTitleBinding
        ) : SelectableHolder<Month>(binding) {
            override fun bind(
                item: Month,
                position: Int,
                isSelected: Boolean
            ) {
                // Each row shows the month's string resource and its selection state.
                binding.title = itemView.context.getString(item.resource)
                binding.isSelected = isSelected
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableHolder<Month> {
            return Holder(
                LayoutItemSelectableTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    companion object {
        private const val KEY_BUNDLE_DATA = "bundle_data_value_key"
        private const val KEY_BUNDLE_CALLBACK = "bundle_callback_key"

        /**
         * The month is passed as its value, which onCreate turns back into a Month with Month[].
         * The class's simple name serves as the fragment tag.
         */
        @JvmStatic
        fun show(
            callBack: String = "call_back_value",
            month: Month,
            fragmentManager: FragmentManager
        ) {
            DialogMonthsOfYear().apply {
                arguments = bundleOf(
                    KEY_BUNDLE_CALLBACK to callBack,
                    KEY_BUNDLE_DATA to month.value
                )
            }.show(fragmentManager, DialogMonthsOfYear::class.java.simpleName)
        }
    }
}
