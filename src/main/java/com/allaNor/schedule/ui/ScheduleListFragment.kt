/*
 * Shows a paged list of schedules with a toolbar for settings, a chart view and search, and
 * navigates either to a phase hierarchy or to a chart screen. The chart toolbar item, the settings
 * dialog result and a landscape rotation on a phone each call viewModel.chartView. The view model
 * answers on observableShowChartView, which this fragment turns into a navigation action. Paging
 * data, load state and the min/max phase dates are collected only while the view is resumed, and
 * they feed the adapter and the empty-page status binding.
 */
package com.allaNor.schedule.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.core.base.BaseFragment
import com.core.dto.enums.AnalyticEvent
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setTransition
import com.core.utils.widget.StatusBarStyle
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.lorsarix.databinding.FragmentScheduleListBinding
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.schedule.dto.ScheduleData
import com.allaNor.schedule.dto.SettingsViewSchedule
import com.allaNor.schedule.dto.settings.OptionsScheduleModel
import com.allaNor.schedule.dto.settings.ViewModeSchedule
import com.allaNor.schedule.ui.adapter.RvAdapterSchedules
import com.allaNor.schedule.viewModel.ScheduleViewModel
import com.allaNor.schedule.viewModel.ScheduleViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScheduleListFragment :
    Hilt_ScheduleListFragment<FragmentScheduleListBinding>() {
    /**
     * Set only when the host activity implements NavigationListener; while it is null, the toolbar
     * handler call in onViewCreated is skipped.
     */
    private var listener: NavigationListener? = null
    /**
     * The same request key is passed to the settings dialog and to the result listener, so
     * changing only one of them means the results are never received.
     */
    private var callBackSetting = "setting_schedule_view_call_back"
    val viewModel: ScheduleViewModel by viewModels<ScheduleViewModelImpl>()
    /**
     * The adapter is lazy and belongs to the fragment rather than the view, so one instance is
     * reused across view recreations. A click records an analytics event, then navigates to the
     * hierarchy with the clicked item wrapped in ScheduleData.
     */
    val adapter by lazy {
        RvAdapterSchedules(
            onItemSelected = {
                submitEvent(AnalyticEvent.TRACKING_EVENT_SCHEDULE_STEP_INTO_PHASE)
                findNavController().safeNavigate(
                    ScheduleListFragmentDirections.navigateToHierarchy(
                        ScheduleData(
                            it
                        )
                    )
                )
            }
        )
    }

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BackgroundStyle

    override val resourceLayoutId: Int get() = R.layout.fragment_schedule_list

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as a lifecycle observer of the fragment itself, not of its
        // view.
        lifecycle.addObserver(viewModel)
        setTransition()


        // Observed with the fragment as owner. extraValue must be a String and extraValue2 an
        // OptionsScheduleModel, or the casts throw.
        viewModel.observableShowChartView().observe(this) {
            findNavController().safeNavigate(
                ScheduleListFragmentDirections.actionScheduleChart(
                    it.customerId,
                    it.projectId,
                    it.extraValue as String,
                    it.extraValue2 as OptionsScheduleModel
                )
            )
        }

        // Registered in onCreate on parentFragmentManager, the same manager that shows the dialog,
        // so a result delivered while the view is being rebuilt is still received.
        parentFragmentManager.setFragmentResultListener(callBackSetting, this) { _, bundle ->
            val result = SettingsViewSchedule.get(
                bundle.getInt("bundle_data_value_key")
            )
            // Only the Chart setting leads to any action; every other result is ignored.
            when (result) {
                SettingsViewSchedule.Chart -> {
                    val value = ViewModeSchedule.get(bundle.getString("bundle_selected_item_Key"))
                    // API 33 and newer use the type-checked getParcelable. Older versions use the
                    // deprecated call with a safe cast, so a parcelable of another type becomes a
                    // null subject.
                    val subject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "bundle_subject_Key",
                            OptionsScheduleModel::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("bundle_subject_Key") as? OptionsScheduleModel
                    }

                    viewModel.chartView(value, subject)
                }
                else -> {}
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = dataBinding.scheduleListToolbar
        listener?.projectMenuToolbarHandler(toolbar, R.color.blue_active)
        toolbar.inflateToolbarMenu(R.menu.schedule_menu, R.color.blue_active) {
            when (it.itemId) {

                R.id.schedule_list_menu_more -> {
                    ScheduleSettingsDialogFragment.show(
                        callBackSetting,
                        parentFragmentManager
                    )
                    // Consuming the click stops any further menu handling for this item.
                    return@inflateToolbarMenu true
                }
                // Uses the stored ViewModeSchedule.viewModeSchedule, falls back to WEEK when it is
                // null, and always passes default options.
                R.id.schedule_list_chart -> {
                    viewModel.chartView(
                        (ViewModeSchedule.viewModeSchedule ?: ViewModeSchedule.WEEK),
                        OptionsScheduleModel()
                    )
                    return@inflateToolbarMenu true
                }
                R.id.schedule_list_search -> {
                    it.handleSearchEnabled {
                        // Collapses the app bar while search is enabled and expands it again when
                        // search is disabled.
                        dataBinding.scheduleListAppBar.setExpanded(!it, true)
                    }
                    it.handleSearchView { s ->
                        viewModel.filter(s)
                    }
                    return@inflateToolbarMenu true
                }


            }

            // Items not matched above return false, so they stay unhandled here.
            return@inflateToolbarMenu false
        }
        toolbar.title = getString(R.string.schedule_title)


        val noScheduleEmptyPageModel = EmptyStatus(
            R.string.schedule_empty_title,
            R.string.schedule_empty_description,
            R.drawable.icon_empty_page_schedule
        )
        // Shows the loading state until the first refresh load state arrives.
        dataBinding.status = LoadingStatus(0)
        dataBinding.scheduleEmptyLayout.setPageStatus(noScheduleEmptyPageModel)

        lifecycleScope.launch {
            // The three collectors are cancelled when the view leaves RESUMED and restart on
            // resume. collectLatest drops any work still running for an older value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    adapter.loadStateFlow.collectLatest { loadStates ->
                        val status = loadStates.refresh
                        // The empty page is chosen from the refresh state together with
                        // adapter.itemCount, so a finished refresh with zero items shows
                        // noScheduleEmptyPageModel.
                        dataBinding.status = status.status(adapter.itemCount, noScheduleEmptyPageModel)
                    }
                }
                launch {
                    viewModel.observableSchedules().collectLatest {
                        adapter.submitData(
                            it
                        )
                    }
                }
                launch {
                    viewModel.observableRootPhaseMinMax().collectLatest {
                        // A null min/max pair leaves the adapter's time limits as they were.
                        it ?: return@collectLatest
                        adapter.setTimeProgressLimit(it.minDate, it.maxDate)
                        adapter.showTimeProgressBars(false)
                    }
                }


            }
        }

        // Attaching the adapter after the launch is harmless, because collection only starts once
        // the view reaches RESUMED.
        dataBinding.scheduleListRecyclerView.adapter = adapter


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only phones rotated to landscape switch to the chart in WEEK mode; tablets and portrait
        // orientation do nothing.
        when (!isTablet() && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            true -> {
                val value = ViewModeSchedule.WEEK
                viewModel.chartView(value, OptionsScheduleModel())
            }
            else -> {}
        }
    }
}
