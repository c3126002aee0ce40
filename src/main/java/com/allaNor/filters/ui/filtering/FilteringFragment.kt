/*
 * Shows an interactive filter page inside a pager, with a list of criteria rows and buttons to
 * show results, save the filter or deactivate it. Clicks in the page call viewModel.navigate, and
 * the view model's navigation stream then picks the dialog or fragment to open or closes the page,
 * so this fragment only maps each destination to a show call. In onCreate the view model is added
 * as a lifecycle observer and its streams are observed with the fragment as owner. The
 * RecyclerView and buttons are wired only in onViewCreated, once the layout exists.
 */
package com.allaNor.filters.ui.filtering

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.core.dto.enums.AnalyticEvent
import com.core.utils.exception.message
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentFilteringBinding
import com.allaNor.filters.dto.NavigationFiltering
import com.allaNor.filters.ui.PagerHandler
import com.allaNor.filters.ui.adapter.RvAdapterFilterRow
import com.allaNor.filters.ui.criteria.FilterCriteriaListDialogFragment
import com.allaNor.filters.ui.criteriaDetails.FilterCriteriaDetailsDialogFragment
import com.allaNor.filters.ui.criteriaDetails.FilterCriteriaDetailsListDialogFragment
import com.allaNor.filters.ui.criteriaDetails.FilterCriteriaDetailsSelectedDialogFragment
import com.allaNor.filters.ui.details.FilterDetailsFragment
import com.allaNor.filters.ui.saveFilter.SaveFilterDialogFragment
import com.allaNor.filters.viewModels.FilterFilteringViewModel
import com.allaNor.filters.viewModels.FilterFilteringViewModelImpl

class FilteringFragment : Hilt_FilteringFragment<FragmentFilteringBinding>() {

    /**
     * Built on first use and kept for the fragment's lifetime; a row edit passes the row item
     * itself as the destination, while editing the filter's criteria opens the full criteria list.
     */
    val adapter by lazy {
        RvAdapterFilterRow().apply {
            setOnEditCriteria { item ->
                viewModel.navigate(item)
            }
            setOnEditFilterCriteria {
                viewModel.navigate(NavigationFiltering.CriteriaList())
            }
        }
    }

    val viewModel: FilterFilteringViewModel by viewModels<FilterFilteringViewModelImpl>()

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.Ignore

    companion object {

        /**
         * Creates a new page whose arguments carry the three ids plus a filter id fixed to
         * "interactive".
         */
        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            componentId: String,
        ) = FilteringFragment().apply {
            arguments = bundleOf(
                "customer_id_key" to customerId,
                "project_id_key" to projectId,
                "bundle_component_key" to componentId,
                "filter_id_key" to "interactive",
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)

        // Close the page once an item was picked in the details screen
        parentFragmentManager.setFragmentResultListener(
            "filter_details_selected_callback_key",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("bundle_selected_item_Key"))
                dismiss()
        }

        viewModel.criteria().observe(this) {
            adapter.submitList(it)
        }

        // Select and Deactivate, sent by the buttons below, match no branch here and fall through
        // to else.
        viewModel.navigation().observe(this) { destination ->
            when (destination) {
                is NavigationFiltering.CriteriaSelected -> {
                    FilterCriteriaDetailsSelectedDialogFragment.show(destination, parentFragmentManager)
                }
                is NavigationFiltering.CriteriaDetailsList -> {
                    FilterCriteriaDetailsListDialogFragment.show(destination, parentFragmentManager)
                }
                is NavigationFiltering.CriteriaDetails -> {
                    FilterCriteriaDetailsDialogFragment.show(destination, parentFragmentManager)
                }
                is NavigationFiltering.Details -> {
                    FilterDetailsFragment.show(destination, parentFragmentManager)
                }
                is NavigationFiltering.SaveFilter -> {
                    // These two destinations go to their dialogs as bundles, while the others pass
                    // the destination object.
                    SaveFilterDialogFragment.show(destination.toBundle(), parentFragmentManager)
                }
                is NavigationFiltering.CriteriaList -> {
                    FilterCriteriaListDialogFragment.show(destination.toBundle(), parentFragmentManager)
                }
                is NavigationFiltering.Close -> {
                    dismiss()
                }
                else -> Unit
            }
        }

        viewModel.uiState().observe(this) {
            dataBinding.setHasChanged(it.hasChanged)
            dataBinding.setIsSelected(it.isSelected)
            // The ticket count is bound as text.
            dataBinding.setTickets(it.tickets.toString())
        }

        viewModel.errorHandler().observe(this) {
            // The error is turned into text with the current context before it is shown.
            dataBinding.showMessage(it.message(requireContext()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because the RecyclerView exists only once the view is created; the adapter may
        // already hold a submitted list.
        dataBinding.filteringRecyclerView.adapter = adapter

        dataBinding.filteringShowResultButton.setOnClickListener {
            // The analytics event is submitted before the Select destination is sent.
            submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_INTERACTIVE_APPLIED)
            viewModel.navigate(NavigationFiltering.Select)
        }
        dataBinding.filteringSaveFilterButton.setOnClickListener {
            viewModel.navigate(NavigationFiltering.SaveFilter())
        }
        dataBinding.filteringDeactivateButton.setOnClickListener {
            viewModel.navigate(NavigationFiltering.Deactivate)
        }
    }

    /**
     * Casts the parent fragment to PagerHandler, so the call throws if this page is not hosted by
     * a parent that implements it.
     */
    fun dismiss() {
        (parentFragment as PagerHandler).closePage()
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_filtering
}
