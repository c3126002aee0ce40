/*
 * Lists saved filters as one page inside a parent fragment that implements PagerHandler. From each
 * row the user can open the filter's details, delete it after confirming, or select it. onCreate
 * registers the view model as a lifecycle observer and subscribes to its LiveData streams, which
 * feed the adapter, the loading, empty and error states, and navigation. onViewCreated attaches
 * the adapter and wires search and the empty-state button. Selecting a filter, or receiving a true
 * result from the details screen, closes this page through the parent pager.
 */
package com.allaNor.filters.ui.savedFilters

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.core.utils.extension.initParentMenuSearch
import com.core.utils.extension.showMessage
import com.core.utils.extension.showRemoveCancelDialog
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentFilterSavedListBinding
import com.allaNor.filters.dto.NavigationSavedFilter
import com.allaNor.filters.ui.PagerHandler
import com.allaNor.filters.ui.adapter.RvAdapterSavedFilters
import com.allaNor.filters.ui.details.FilterDetailsFragment
import com.allaNor.filters.viewModels.FilterSavedListViewModel
import com.allaNor.filters.viewModels.FilterSavedListViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class FilterSavedListFragment : Hilt_FilterSavedListFragment<FragmentFilterSavedListBinding>() {

    override val resourceLayoutId: Int
        get() = R.layout.fragment_filter_saved_list

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.Ignore
    }

    internal var deleteDialog: MaterialDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, once per fragment instance, lets the view model react to this
        // fragment's lifecycle events; the observers below are also owned by the fragment rather
        // than its view.
        lifecycle.addObserver(viewModel)
        // The details screen reports back through this key; getBoolean yields false when the flag
        // is absent, so only an explicit true closes the page.
        parentFragmentManager.setFragmentResultListener("filter_details_selected_callback_key", this) { _, bundle ->
            val isFilterItemSelected = bundle.getBoolean("bundle_selected_item_Key")
            if (isFilterItemSelected) {
                dismiss()
            }
        }
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationSavedFilter.Details -> FilterDetailsFragment.show(it, parentFragmentManager)
            }
        }
        viewModel.observableFilterSelected().observe(this) {
            dismiss()
        }
        viewModel.observableEmptyList().observe(this) {
            // A null emission counts as a non-empty list.
            dataBinding.setEmptyList(it ?: false)
        }
        viewModel.observableErrors().observe(this) {
            dataBinding.showMessage(it)
        }
        viewModel.observableSavedFilters().observe(this) {
            Timber.d(":::::: EmptyList observableSavedFilters " + it.size)
            // A list arriving ends the loading state that onViewCreated started.
            adapter.submitList(it)
            hideProgress()
        }
    }

    /**
     * Although declared after onCreate, the viewModels delegate creates the instance lazily on
     * first access, so using it in onCreate is fine.
     */
    val viewModel: FilterSavedListViewModel by viewModels<FilterSavedListViewModelImpl>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
        dataBinding.filterSavedRecyclerView.adapter = adapter
        initParentMenuSearch(R.menu.menu_search, R.id.search, {
            // filterWithCount returns how many rows match the query; for example, zero matches
            // switches on the empty-search state.
            dataBinding.setEmptySearch(adapter.filterWithCount { element -> element.hasQuery(it) } == 0)
        })

        // Empty state button switches the pager to its first page
        dataBinding.filterSavedEmptyLayout.actionEmptyButton.setOnDelayClickListener {
            // The cast throws ClassCastException if the parent fragment is not a PagerHandler;
            // dismiss relies on the same rule.
            val parent = parentFragment as PagerHandler
            parent.setPagerFragment(0)
        }
    }

    /**
     * Being lazy, the adapter and its getString call are first created in onViewCreated, when the
     * fragment is attached.
     */
    private val adapter by lazy {
        RvAdapterSavedFilters({
            viewModel.navigate(NavigationSavedFilter.Details(it.serverId))
        }, {
            // The dialog is kept in a field so onPause can close it.
            deleteDialog = requireContext().showRemoveCancelDialog(R.string.filter_delete_filter, getString(R.string.filter_delete_dioalog_subtitle).format(it.name)) {
                viewModel.requestRemoveFilter(it)
            }
            deleteDialog?.show()
        }, getString(R.string.no_author_default_text)).apply {
            setOnFilterListener {
                viewModel.selectFilter(it)
            }
        }
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)
        dataBinding.setLoading(true)
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        dataBinding.setLoading(false)
    }

    override fun onPause() {
        super.onPause()
        // Closes any open delete confirmation when the fragment pauses, so it does not stay on
        // screen.
        deleteDialog?.dismiss()
    }

    fun dismiss() {
        val parent = parentFragment as PagerHandler
        parent.closePage()
    }

    companion object {
        @JvmStatic
        fun newInstance(customerId: String, projectId: String, componentId: String): FilterSavedListFragment {
            // The three ids are stored as fragment arguments, which Android keeps across fragment
            // recreation.
            return FilterSavedListFragment().apply {
                arguments = bundleOf(
                    "customer_id_key" to customerId,
                    "project_id_key" to projectId,
                    "bundle_component_key" to componentId
                )
            }
        }
    }
}
