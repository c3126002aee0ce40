/*
 * Shows a bottom sheet where the user picks list or chart view, a view mode and several schedule
 * options, then hands the choices back as a fragment result under the request key given to show().
 * The static show() writes the arguments, onCreate reads them back, and onViewCreated wires the
 * recycler adapter, the view switch and the apply button. displayList rebuilds the adapter
 * contents whenever the view type changes. Selections go into the shared
 * ViewModeSchedule.viewModeSchedule and OptionsSchedule.scheduleOptions objects, so the values
 * outlive this dialog.
 */
package com.allaNor.schedule.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.core.base.BaseBottomSheetDialogFragment
import com.core.utils.widget.SwitchCustom
import com.core.utils.widget.recycler.MiddleSpaceItemDecorator
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogScheduleSettingsBinding
import com.allaNor.schedule.dto.SettingsViewSchedule
import com.allaNor.schedule.dto.settings.OptionsSchedule
import com.allaNor.schedule.dto.settings.ScheduleOptionsPresenter
import com.allaNor.schedule.dto.settings.ScheduleSettings
import com.allaNor.schedule.dto.settings.ViewModeSchedule
import com.allaNor.schedule.ui.adapter.RvAdapterViewMode

class ScheduleSettingsDialogFragment :
    BaseBottomSheetDialogFragment<FragmentDialogScheduleSettingsBinding>(), ScheduleOptionsPresenter {

    /**
     * Request key for setFragmentResult, read from the arguments in onCreate.
     */
    private var callBack: String = ""
    private var selected: SettingsViewSchedule = SettingsViewSchedule.List
    private var viewMode: ViewModeSchedule = ViewModeSchedule.DAY

    /**
     * Created on first use in onViewCreated and then reused, so every displayList call updates the
     * same adapter.
     */
    private val viewModeAdapter: RvAdapterViewMode by lazy {
        RvAdapterViewMode(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callBack = arguments?.getString("bundle_callback_key").orEmpty()
        // getInt returns 0 for a missing key, and missing arguments also fall back to 0.
        val selectedValue = arguments?.getInt("bundle_data_value_key") ?: 0
        val default = SettingsViewSchedule.get(selectedValue)
        // Tablets always use the chart view
        selected = if (isTablet()) SettingsViewSchedule.Chart else default
        val option = arguments?.getString("bundle_selected_item_Key")
        viewMode = ViewModeSchedule.get(option)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dataBinding.scheduleSettingRecyclerView) {
            adapter = viewModeAdapter
            val div = MiddleSpaceItemDecorator(resources.getDimensionPixelSize(R.dimen.dimen_20))
            addItemDecoration(div)
        }

        with(dataBinding.scheduleSettingSwitch) {
            // On tablets the switch is hidden, so selected stays Chart as set in onCreate.
            visibility = if (isTablet()) {
                View.GONE
            } else {
                setDefaultValue(selected.value)
                setOnSwitchListener(object : SwitchCustom.OnSwitchItemListener {
                    override fun onSwitchChanged(index: Int) {
                        // The switch index is mapped back through SettingsViewSchedule.get, and
                        // the list is rebuilt so its items match the new view.
                        selected = SettingsViewSchedule.get(index)
                        displayList()
                    }
                })
                View.VISIBLE
            }
        }

        displayList()
        dataBinding.scheduleSettingApplyButton.setOnDelayClickListener {
            applyScheduleSettings()
        }
    }

    private fun displayList() {
        // Chart view lists every ScheduleSettings value, while list view offers only the
        // closed-ticket option.
        val items: List<ScheduleSettings> = if (selected == SettingsViewSchedule.Chart) {
            ScheduleSettings.values
        } else {
            listOf(ScheduleSettings.closedTicketOption)
        }
        val viewModeSchedule = ViewModeSchedule.viewModeSchedule
        val options: ViewModeSchedule? = viewMode
        // The shared viewModeSchedule takes precedence, so the mode passed in the arguments is
        // used only while the shared value is null.
        val current: ViewModeSchedule? = viewModeSchedule ?: options
        // The index is looked up in ViewModeSchedule.viewModes, not in items, and is -1 when no
        // entry matches; for example, a match on the second view mode gives 1.
        val selectValue = ViewModeSchedule.viewModes.indexOfFirst {
            (it as? ScheduleSettings.ViewMode)?.mode == current
        }
        viewModeAdapter.submitList(items, selectValue)
    }

    private fun applyScheduleSettings() {
        val selected = viewModeAdapter.getSelectedItem()
        val currentMode = (selected as? ScheduleSettings.ViewMode)?.mode

        // If nothing is selected, or the selected item is not a ViewMode, the mode from the
        // arguments is kept.
        val selectionMode = currentMode ?: viewMode
        // The shared value must be set first because the Bundle below reads it back.
        ViewModeSchedule.viewModeSchedule = selectionMode
        val data = Bundle().apply {
            // The qualified this is needed because the local val selected shadows the field.
            putInt("bundle_data_value_key", this@ScheduleSettingsDialogFragment.selected.value)
            putString("bundle_selected_item_Key", ViewModeSchedule.viewModeSchedule?.value)
            // Sends the shared options object, which onOptionSelected has already changed in
            // place.
            putParcelable("bundle_subject_Key", OptionsSchedule.scheduleOptions)
        }
        setFragmentResult(callBack, data)
        // Allows state loss so dismissing does not throw if the host state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onOptionSelected(option: OptionsSchedule) {
        // Changes the shared object at once, so option changes persist even if the dialog is
        // closed without applying.
        OptionsSchedule.scheduleOptions.apply {
            when (option) {
                is OptionsSchedule.Path -> showPathOption = option
                is OptionsSchedule.Dependencies -> showDependenciesOption = option
                is OptionsSchedule.ClosedTickets -> hideClosedTicketsOption = option
            }
        }
    }


    override fun getResourceLayoutId(): Int = R.layout.fragment_dialog_schedule_settings

    companion object {
        private const val CLASS_NAME = "schedule_settings_class_name"

        @JvmStatic
        fun show(
            callBack: String,
            fragmentManager: FragmentManager
        ): ScheduleSettingsDialogFragment =
            show(callBack, SettingsViewSchedule.List, ViewModeSchedule.DAY, fragmentManager)

        @JvmStatic
        fun show(
            callBack: String,
            default: SettingsViewSchedule = SettingsViewSchedule.List,
            mode: ViewModeSchedule = ViewModeSchedule.DAY,
            fragmentManager: FragmentManager
        ): ScheduleSettingsDialogFragment {

            val scheduleSettingsDialogFragment = ScheduleSettingsDialogFragment()

            // If a dialog with this tag already exists, the new instance gets no arguments and is
            // not shown, but it is still returned.
            if (getDialogFragment(fragmentManager) == null) {
                val bundle = Bundle().apply {
                    putString("bundle_callback_key", callBack)
                    putString("bundle_selected_item_Key", mode.value)
                    putInt("bundle_data_value_key", default.value)
                }
                scheduleSettingsDialogFragment.arguments = bundle
                scheduleSettingsDialogFragment.show(fragmentManager, CLASS_NAME)
            }

            return scheduleSettingsDialogFragment
        }

        @JvmStatic
        fun getDialogFragment(fragmentManager: FragmentManager): ScheduleSettingsDialogFragment? {
            // Returns null when no fragment has the tag; a fragment of another type under the same
            // tag would make the cast throw.
            return fragmentManager.findFragmentByTag(CLASS_NAME) as ScheduleSettingsDialogFragment?
        }
    }
}
