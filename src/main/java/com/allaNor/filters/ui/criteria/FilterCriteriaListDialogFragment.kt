/*
 * Shows a dialog that lists criteria types, where the user can pick, search and save criteria for
 * a filter. The companion's show methods build the fragment, set its arguments and add it under
 * the class's simple name. In onCreate the view model is tied to the fragment lifecycle, and its
 * streams push selected keys and the list into the adapter, dismiss the dialog or show an error.
 * onViewCreated starts the spinner, wires the toolbar actions and attaches the shared adapter. The
 * two progress overrides keep the binding's loading flag in step with the base progress calls.
 */
package com.allaNor.filters.ui.criteria

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.base.BaseDialogFragment
import com.core.utils.exception.message
import com.core.utils.extension.contains
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogFilterAddCriteriaListBinding
import com.allaNor.filters.ui.adapter.RvAdapterCriteriaType
import com.allaNor.filters.viewModels.FilterCriteriaListViewModel
import com.allaNor.filters.viewModels.FilterCriteriaListViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterCriteriaListDialogFragment :
    Hilt_FilterCriteriaListDialogFragment<FragmentDialogFilterAddCriteriaListBinding>() {


    companion object {
        /**
         * Hands the caller's bundle to the fragment unchanged, so the bundle must already hold
         * every argument the dialog needs.
         */
        @JvmStatic
        fun show(
            bundle: Bundle,
            fragmentManager: FragmentManager
        ) {
            FilterCriteriaListDialogFragment().also {
                it.arguments = bundle
                it.show(
                    fragmentManager,
                    FilterCriteriaListDialogFragment::class.java.simpleName,
                )
            }
        }

        /**
         * Builds the arguments from the three ids under fixed string keys and uses the same tag as
         * the other show method.
         */
        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            filterId: String,
            fragmentManager: FragmentManager
        ) {
            FilterCriteriaListDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString("customer_id_key", customerId)
                    putString("project_id_key", projectId)
                    putString("filter_id_key", filterId)
                }
                it.show(
                    fragmentManager,
                    FilterCriteriaListDialogFragment::class.java.simpleName,
                )
            }
        }
    }

    override val resourceLayoutId: Int get() {
        return R.layout.fragment_dialog_filter_add_criteria_list
    }

    /**
     * Built on first use and kept for the fragment's lifetime. Its empty-status callback copies
     * the adapter's flag into the binding's emptySearch.
     */
    val adapter: RvAdapterCriteriaType by lazy {
        RvAdapterCriteriaType().apply {
            setOnEmptyStatusListener {
                dataBinding.emptySearch = it
            }
        }
    }

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.WhiteStyle
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.TabletEnd
    }

    /**
     * viewModels creates the Impl class, but the fragment only sees it through the interface type.
     */
    internal val viewModel: FilterCriteriaListViewModel by viewModels<FilterCriteriaListViewModelImpl> ()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)

        //  define the selected items
        viewModel.observableSelectedItems().observe(this) { set ->
            adapter.setSelectedKeys(set ?: emptySet())
        }
        // define the list of criteria
        viewModel.observableCriteriaList().observe(this) {
            adapter.submitList(it)
            // The spinner started in onViewCreated stops when the first criteria list or an
            // error arrives.
            hideProgress()
        }
        //  close dialog
        viewModel.observableClose().observe(this) {
            // The state-loss variant lets a close event that arrives after the state is saved
            // still dismiss the dialog instead of throwing.
            this.dismissAllowingStateLoss()
        }
        // handle any error
        viewModel.observableErrorHandler().observe(this) {
            // The error text is resolved with requireContext, so this observer expects the
            // fragment to be attached.
            dataBinding.showMessage(it.message(requireContext()))
            hideProgress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is on before any data arrives. Both the list observer and the error observer
        // turn it off.
        showProgress()
        dataBinding.filterCriteriaListToolbar
            .inflateMenu(
                R.menu.menu_filter_add_criteria,
                R.color.blue_plan_radar,
                Toolbar.OnMenuItemClickListener {
                    // The done and search items return false. Any other item id returns true.
                    when (it.itemId) {
                        // Sends the adapter's current selection to the view model. The dialog is
                        // not dismissed here. Only the close stream or the toolbar's navigation
                        // function ends it.
                        R.id.menu_filter_add_criteria_done -> {
                            // save the selected criteria
                            viewModel.updateFilterCriteria(
                                adapter.getSelectedItemList()
                            )
                            return@OnMenuItemClickListener false
                        }
                        R.id.menu_filter_add_criteria_search -> {
                            // On each text change the adapter is filtered to criteria whose
                            // context-resolved title contains the query.
                            it.handleSearchView(
                                onTextChanged = { query ->
                                    adapter.filter { criteria ->
                                        criteria.title(requireContext()).contains(query)
                                    }
                                },
                            )
                            return@OnMenuItemClickListener false
                        }
                        else -> return@OnMenuItemClickListener true
                    }
                },
                function = {
                    this@FilterCriteriaListDialogFragment.dismissAllowingStateLoss()
                }
            )

        dataBinding.filterCriteriaListRecyclerView.adapter = adapter
        // The lambda is read when the adapter asks, so it always reports the RecyclerView's
        // current isComputingLayout state.
        adapter.setRecyclerComputing {
            dataBinding.filterCriteriaListRecyclerView.isComputingLayout
        }
    }

    /**
     * The loading flag is set before the base call, and hideProgress mirrors this with false.
     */
    override fun showProgress(tag: String) {
        dataBinding.loading = true
        super.showProgress(tag)
    }

    override fun hideProgress(tag: String) {
        dataBinding.loading = false
        super.hideProgress(tag)
    }
}
