/*
 * Shows the children of one schedule in a paged list with time progress bars and navigates deeper
 * when an item is tapped. `show` packs the arguments into a Bundle, `onCreate` unpacks them into
 * `schedule` and `type`, and `onViewCreated` binds the adapter, sets starting bar limits from the
 * schedule's own dates and asks the view model for any missing dates and for the page data. While
 * the view is resumed, four coroutines feed the adapter: the paging data, the load state that
 * drives the empty and loading flags, and two date-range flows that replace the bar limits once
 * the requested dates arrive.
 */
package com.allaNor.schedule.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState

import com.core.dto.dbViews.ViewSchedule
import com.core.dto.enums.TaskableType
import com.core.utils.extension.safeNavigate
import com.core.utils.widget.StatusBarStyle
import com.core.widget.emptyPage.EmptyStatus
import com.lorsarix.R
import com.lorsarix.databinding.FragmentScheduleHierarchyDetailsBinding
import com.allaNor.schedule.dto.ScheduleData
import com.allaNor.schedule.ui.adapter.RvAdapterSchedules
import com.allaNor.schedule.viewModel.ScheduleHierarchyViewModel
import com.allaNor.schedule.viewModel.ScheduleHierarchyViewModelImpl

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class ScheduleHierarchyDetailsFragment : Hilt_ScheduleHierarchyDetailsFragment<FragmentScheduleHierarchyDetailsBinding>() {

    companion object {
        @JvmStatic
        fun show(schedule: ViewSchedule? = null, type: TaskableType = TaskableType.All, subject: Boolean = false): ScheduleHierarchyDetailsFragment {
            val fragment = ScheduleHierarchyDetailsFragment()
            val data = Bundle()
            data.putParcelable(FRAGMENT_PASSING_KEY, schedule)
            data.putInt(FRAGMENT_TYPE_PASSING_KEY, type.value)
            data.putBoolean(FRAGMENT_SUBJECT_PASSING_KEY, subject)
            fragment.arguments = data
            return fragment
        }

        private const val FRAGMENT_PASSING_KEY = "bundle_data_value_key"
        private const val FRAGMENT_TYPE_PASSING_KEY = "type_passing_key"
        private const val FRAGMENT_SUBJECT_PASSING_KEY = "bundle_subject_Key"
    }

    var schedule: ViewSchedule? = null
    var type: TaskableType = TaskableType.All
    val viewModel: ScheduleHierarchyViewModel by viewModels<ScheduleHierarchyViewModelImpl>()
    /**
     * Built lazily on first use in `onViewCreated`. Ticket items are handed to the view model, and
     * every other type navigates at once through `selfNavigate`, with the item wrapped in
     * `ScheduleData`.
     */
    val adapter: RvAdapterSchedules by lazy {
        RvAdapterSchedules{
            if (it.schedule.taskableType == TaskableType.Ticket){
                viewModel.navigateTicket(it)
            }else{
                findNavController().safeNavigate(ScheduleHierarchyFragmentDirections.selfNavigate(ScheduleData(it)))
            }
        }
    }


    override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle
    override val resourceLayoutId: Int get() = R.layout.fragment_schedule_hierarchy_details


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adds the view model as an observer of the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel)
        schedule = arguments?.getParcelable(FRAGMENT_PASSING_KEY)
        // If there are no arguments, -1 is passed to `TaskableType.get`.
        type = TaskableType.get(arguments?.getInt(FRAGMENT_TYPE_PASSING_KEY) ?: -1)

        // Observed with the fragment as owner, so this navigation is wired once per fragment and
        // not per view.
        viewModel.observableTicketNavigation().observe(this){
            findNavController().safeNavigate(ScheduleHierarchyFragmentDirections.navigateToTicketDetails(it))
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the loading state before the first load state arrives from the adapter.
        dataBinding.setLoading(true)

        dataBinding.rvScheduleChild.adapter = adapter
        dataBinding.layoutEmptyStatus.setPageStatus(emptyStatus(type))

        lifecycleScope.launch {
            // The collectors start each time the view reaches RESUMED and are cancelled when it
            // drops below that state. `collectLatest` drops unfinished work when a newer value
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED){
                launch {
                    viewModel.observableSchedules().collectLatest {
                        adapter.submitData(it)
                    }
                }

                launch {
                    adapter.loadStateFlow.collectLatest { loadState ->
                        val isRefresh = loadState.refresh is LoadState.Loading
                        // Emptiness is rechecked on every load state change, including while a
                        // refresh is still running.
                        dataBinding.setIsEmpty(adapter.itemCount == 0)
                        dataBinding.setLoading(isRefresh)
                    }
                }


                launch {
                    viewModel.observableMaxEndOnly().collectLatest {
                        // Keeps the schedule's own start date and replaces only the end with the
                        // value the view model returns.
                        adapter.setTimeProgressLimit(schedule?.startDate, it)
                    }
                }


                launch {
                    viewModel.observableMinMax().collectLatest {
                        // Null results are skipped, so the earlier limits stay in place.
                        it?.let { adapter.setTimeProgressLimit(it.minDate, it.maxDate) }
                    }
                }
            }
        }


        Timber.e("::: SET MIN MAX: " + schedule?.startDate + "  " + schedule?.endDate)
        // These limits come from the arguments and may be null until the view model answers.
        adapter.setTimeProgressLimit(schedule?.startDate, schedule?.endDate)
        adapter.showTimeProgressBars(true)


        schedule?.let {

            // Missing dates are requested from the view model and applied when they arrive
            if (it.startDate == null && it.endDate == null){
                // Both dates are missing, so the whole range is requested and the main bar is
                // hidden.
                viewModel.requestMinMax(it)
                adapter.hideMainBar = true
            }else if (it.endDate == null) {
                Timber.e("::: REQUEST MIN MAX::")
                viewModel.requestMaxEnd(it)
                adapter.hasNoEnd = true
            } else {
                adapter.hasNoEnd = false
                adapter.hideMainBar = false
            }

            // The subject argument is passed on as `closing` and defaults to false when absent.
            viewModel.requestSchedules(it, type, closing = arguments?.getBoolean(
                FRAGMENT_SUBJECT_PASSING_KEY) ?: false)
        }

    }


    /**
     * Used as an expression without an else branch, this `when` must cover every `TaskableType`.
     * Only the title changes, while the content and icon stay fixed.
     */
    fun emptyStatus(type: TaskableType): EmptyStatus {

        val title = when (type) {
            TaskableType.All -> R.string.schedule_empty_status_tickets_phases_title
            TaskableType.Ticket -> R.string.schedule_empty_status_tickets_title
            TaskableType.Phase -> R.string.schedule_empty_status_title
        }


        return EmptyStatus(
            title = title,
            content = R.string.schedule_empty_status_subtitle_temporary,
            icon = R.drawable.icon_empty_page_schedule
        )

    }

}
