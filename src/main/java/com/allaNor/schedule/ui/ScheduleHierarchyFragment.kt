/*
 * Shows one schedule passed in through the fragment arguments and reacts to the user's choices by
 * either rebuilding its tabbed pager or navigating to other screens. onCreate reads the arguments
 * into fields, which onViewCreated binds to the layout and which showChart and the edit action
 * read later. A settings dialog sends its choice back as a fragment result under callBackSetting.
 * The listener either opens the chart or rebuilds the pager, hiding closed tickets if that option
 * is set. Toolbar items open the chart, the details screen or that dialog, and rotating a
 * non-tablet to landscape also opens the chart.
 */
package com.allaNor.schedule.ui

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.findNavController
import com.core.dto.dbViews.ViewSchedule
import com.core.utils.extension.collapseToolbarHandler
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.initToolbar
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setMenuTintColor
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentScheduleHierarchyBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.allaNor.schedule.dto.ScheduleData
import com.allaNor.schedule.dto.SettingsViewSchedule
import com.allaNor.schedule.dto.settings.OptionsScheduleModel
import com.allaNor.schedule.dto.settings.ViewModeSchedule
import com.allaNor.schedule.ui.adapter.RvAdapterScheduleDetailsPager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleHierarchyFragment :
    Hilt_ScheduleHierarchyFragment<FragmentScheduleHierarchyBinding>() {
    /**
     * Stays null when the arguments carry no ScheduleData, and every later use is null-safe.
     */
    private var schedule: ViewSchedule? = null
    private var completed: Int = 0
    private var isOverDue: Boolean = false
    /**
     * Both the result listener in onCreate and ScheduleSettingsDialogFragment.show use this key,
     * so the dialog's reply only arrives if the two stay equal.
     */
    private var callBackSetting: String = "setting_schedule_view_call_back"
    private var customerId: String = ""
    private var projectId: String = ""

    /**
     * A missing schedule counts as not automatic and gets the gray style.
     */
    override val statusBar: StatusBarStyle get() = if (schedule?.isAuto == true) StatusBarStyle.BlueStyle else StatusBarStyle.GrayStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key that ScheduleHierarchyFragmentArgs.toBundle writes.
        val data: ScheduleData? = arguments?.getParcelable("bundle_data_value_key")
        schedule = data?.schedule
        completed = data?.progress?:0
        isOverDue = data?.isOverdue?:false
        // Empty strings stand in when there is no schedule, and showChart passes them on as they
        // are.
        customerId = schedule?.customerId ?: ""
        projectId = schedule?.projectId ?: ""

        // The listener is registered in onCreate with this fragment as lifecycle owner. It is in
        // place before the dialog can be opened, and results are delivered only while the fragment
        // is started.
        parentFragmentManager.setFragmentResultListener(
            callBackSetting,
            this
        ) { _, data ->
            val settingSelected = SettingsViewSchedule[data.getInt("bundle_data_value_key")]
            if (settingSelected == SettingsViewSchedule.Chart) {
                val viewMode =
                    ViewModeSchedule[data.getString("bundle_selected_item_Key")]
                val options = readOptions(data)
                showChart(viewMode,options)
            } else {
                val options = readOptions(data)
                // If the options are missing, or the option or its value is null, this falls back
                // to false, so the pager still shows closed tickets.
                val hideClosedTickets = options?.hideClosedTicketsOption?.value?:false
                setupPagerAdapter(hideClosedTickets)
            }
        }
    }

    // Type-safe getParcelable is only available from API 33 on
    private fun readOptions(data: Bundle): OptionsScheduleModel? =
        if (Build.VERSION.SDK_INT >= 33) {
            data.getParcelable("bundle_subject_Key", OptionsScheduleModel::class.java)
        } else {
            // The safe cast gives null if the stored object is of another type.
            data.getParcelable<Parcelable>("bundle_subject_Key") as? OptionsScheduleModel
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.isAutoScheduleMode = schedule?.isAuto ?: false
        dataBinding.schedule = schedule
        dataBinding.completed = completed
        dataBinding.isOverDue = isOverDue

        // Pushes the app bar's collapsed state into the binding on each change.
        dataBinding.hierarchyAppbar.collapseToolbarHandler(true) {
            dataBinding.collapsed = it
        }

        dataBinding.hierarchyToolbar.apply {
            initToolbar(
                iconRes = R.mipmap.icon_back,
                color = R.color.white,
                onClick = {
                    findNavController().popBackStack()
                })
            inflateToolbarMenu(R.menu.schedule_hierarchy_menu,
                color = R.color.white,
                listener = {
                    when (it.itemId) {
                        R.id.menu_schedule_hierarchy_chart -> {
                            // The menu shortcut always opens the weekly chart with default
                            // options.
                            showChart(ViewModeSchedule.WEEK)
                        }

                        R.id.menu_schedule_hierarchy_edit -> {
                            // Without a schedule, tapping edit does nothing.
                            schedule?.let { current ->
                                findNavController().safeNavigate(
                                    ScheduleHierarchyFragmentDirections.scheduleDetails(
                                        bundleDataValueKey = current.uuid
                                    )
                                )
                            }
                            // Only this item returns false; every other item, unmatched ids
                            // included, reaches the true below.
                            return@inflateToolbarMenu false
                        }

                        R.id.menu_schedule_hierarchy_more -> {
                            // The dialog reports back through parentFragmentManager, the same
                            // manager the listener in onCreate was registered on.
                            ScheduleSettingsDialogFragment.show(callBackSetting, parentFragmentManager)
                        }
                    }
                    true
                })
            setMenuTintColor(R.id.edit_menu, R.color.white)
        }

        // The first build always shows closed tickets, and a later dialog result may rebuild it.
        setupPagerAdapter()
    }

    private fun setupPagerAdapter(hideClosedTickets: Boolean = false){
        // Each call replaces the adapter and attaches a fresh mediator, so a settings change
        // rebuilds both the pages and the tab titles.
        dataBinding.phaseDetailsPager.adapter = RvAdapterScheduleDetailsPager(
            schedule,
            hideClosedTickets,
            requireActivity()
        )

        TabLayoutMediator(
            dataBinding.phaseDetailsTabs,
            dataBinding.phaseDetailsPager
        ){ tab, position ->
            run {
                // Position 0 and any position past 2 are titled "all", 1 is defects and 2 is
                // phases.
                tab.text = when (position) {
                    1 -> getString(R.string.menu_defects)
                    2 -> getString(R.string.phases)
                    else -> getString(R.string.all)
                }
            }
        }.attach()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only non-tablets switch to the weekly chart in landscape, and tablets stay on this
        // screen.
        if (!isTablet() && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showChart(ViewModeSchedule.WEEK)
        }

    }

    /**
     * The menu and rotation paths get a new default OptionsScheduleModel. The dialog path passes
     * readOptions' result, which may be null.
     */
    private fun showChart(viewMode : ViewModeSchedule, options: OptionsScheduleModel? = OptionsScheduleModel()){

        findNavController().safeNavigate(
            ScheduleHierarchyFragmentDirections.actionScheduleChart(
                customerIdKey = customerId,
                projectIdKey = projectId,
                bundleDataValueKey = viewMode.value,
                bundleSubjectKey = options
            )
        )
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_schedule_hierarchy
}
