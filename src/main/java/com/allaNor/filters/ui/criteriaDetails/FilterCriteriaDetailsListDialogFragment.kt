/*
 * Shows a dialog with a selectable, searchable list of filter criteria details, where the user can
 * save the selection, remove the criteria or change its predicate. The fragment is a thin view
 * layer over FilterCriteriaDetailsListViewModel. onCreate subscribes to its observables and pushes
 * titles, list contents, selection and visibility flags into the data binding and the adapter.
 * User actions wired in onViewCreated call back into the view model. A predicate change
 * round-trips through PredicateDialogFragment, whose result comes back through a fragment result
 * listener.
 */
package com.allaNor.filters.ui.criteriaDetails

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.core.dto.enums.Predicate
import com.core.utils.extension.containsIgnoreCase
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.showRemoveCancelDialog
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogFilterCriteriaDetailsListBinding
import com.allaNor.filters.dto.NavigationFilterDetails
import com.allaNor.filters.dto.NavigationFiltering
import com.allaNor.filters.ui.adapter.RvAdapterFilterItemSelectable
import com.allaNor.filters.ui.predicates.PredicateDialogFragment
import com.allaNor.filters.viewModels.FilterCriteriaDetailsListViewModel
import com.allaNor.filters.viewModels.FilterCriteriaDetailsListViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterCriteriaDetailsListDialogFragment :
    Hilt_FilterCriteriaDetailsListDialogFragment<FragmentDialogFilterCriteriaDetailsListBinding>() {

    /**
     * Both show overloads build the fragment from the given navigation object's bundle and differ
     * only in which navigation type they accept.
     */
    companion object {

        @JvmStatic
        fun show(navigate: NavigationFiltering.CriteriaDetailsList, fragmentManager: FragmentManager) {
            val filterCriteriaListNewDialogFragment = FilterCriteriaDetailsListDialogFragment()
            filterCriteriaListNewDialogFragment.arguments = navigate.toBundle()
            filterCriteriaListNewDialogFragment
                .show(fragmentManager, javaClass.simpleName)
        }

        @JvmStatic
        fun show(navigate: NavigationFilterDetails.CriteriaList, fragmentManager: FragmentManager) {
            val filterCriteriaListNewDialogFragment = FilterCriteriaDetailsListDialogFragment()
            filterCriteriaListNewDialogFragment.arguments = navigate.toBundle()
            filterCriteriaListNewDialogFragment
                .show(fragmentManager, javaClass.simpleName)
        }
    }

    val viewModel: FilterCriteriaDetailsListViewModel by viewModels<FilterCriteriaDetailsListViewModelImpl>()

    /**
     * The removeCriteria callback asks for confirmation only when at least one item is selected;
     * with zero selected it requests removal at once. The confirmation text is filled with the
     * current binding title.
     */
    val adapter: RvAdapterFilterItemSelectable by lazy {
        return@lazy RvAdapterFilterItemSelectable(
            removeCriteria = {
                if (adapter.getSelectedItemSize() == 0) viewModel.requestRemoveCriteria()
                else {
                    deleteDialog = requireContext().showRemoveCancelDialog(
                        R.string.remove_criteria,
                        content = String.format(getString(R.string.filter_criteria_delete_dioalog_subtitle), dataBinding.title),
                        positiveRes = R.string.remove,
                        onPositive = { viewModel.requestRemoveCriteria() }
                    )
                    // The dialog is kept in deleteDialog so onPause can close it.
                    deleteDialog?.show()
                }
            }
        ).apply {
            // The empty-list and selection-changed flags are written straight into the binding,
            // which drives the empty state and the select-all label.
            setOnEmptyStatusListener {
                dataBinding.emptyList = it
            }
            addOnSelectionHasChangedListener {
                dataBinding.allSelected = it
            }
        }
    }

    private var deleteDialog: MaterialDialog? = null

    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_filter_criteria_details_list

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletEnd

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BackgroundStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        // The key matches the result sent by the predicate dialog; a result without a predicate
        // string falls back to Predicate.Is.
        setFragmentResultListener("filter_predicate_callback_key") { _, data ->
            val predicate =
                data.getString("filter_predicate_data_key") ?: Predicate.Is.value
            viewModel.setPredicate(Predicate[predicate])
        }
        // These observers use the fragment itself as lifecycle owner and write into dataBinding
        // and the adapter.
        viewModel.observableCriteriaType().observe(this) { dataBinding.title = it.title(requireContext()) }
        viewModel.observablePredicate().observe(this) { dataBinding.condition = it.title(requireContext()) }
        viewModel.observableSelectable().observe(this) { adapter.submitList(it) }
        viewModel.observableSelectedItems().observe(this) { adapter.setSelectedKeys(it) }
        viewModel.observableCloseDialog().observe(this) { dismissAllowingStateLoss() }
        // The emitted pair is destructured into criteria type and predicate. The predicate dialog
        // is opened on parentFragmentManager, the same manager the result listener above listens
        // on, so its result reaches this fragment.
        viewModel.observableCriteria().observe(this) { (criteriaType, predicate) ->
            PredicateDialogFragment.show(criteriaType, predicate, parentFragmentManager)
        }
        viewModel.observableShowingList().observe(this) { dataBinding.showList = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.filterCriteriaListToolbar
            .inflateMenu(R.menu.menu_filter_criteria_details_list, R.color.blue_text,
                Toolbar.OnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        // A non-empty query keeps items whose localized title contains it,
                        // ignoring case. Clearing the query removes the filter.
                        R.id.menu_filter_criteria_details_list_search -> {
                            menuItem.handleSearchView { query ->
                                if (query.isNotEmpty()) adapter.filter { item ->
                                    return@filter item.title(requireContext()).containsIgnoreCase(query)
                                } else adapter.clearFilter()
                            }
                        }
                        // Saving passes the adapter's selected ids. The dialog closes only when
                        // the view model emits on observableCloseDialog.
                        R.id.menu_filter_criteria_details_list_done -> viewModel.saveData(adapter.getSelectedIds())
                        else -> return@OnMenuItemClickListener true
                    }
                    false
                }, function = { dismissAllowingStateLoss() }
            )
        // The select-all control toggles: if every item is already selected it deselects all,
        // otherwise it selects all.
        dataBinding.filterCriteriaListSelectTextView.setOnClickListener {
            if (adapter.allItemsSelected()) adapter.deselectAll()
            else adapter.selectAll()
        }
        dataBinding.filterCriteriaDetailsListRecyclerView.adapter = adapter
        // Tapping the condition row asks the view model for a predicate update.
        dataBinding.filterCriteriaListConditionConstraint.setOnClickListener { viewModel.requestPredicateUpdate() }
    }

    override fun onPause() {
        super.onPause()
        // Closes any open delete confirmation whenever the fragment pauses, so the dialog does not
        // stay on screen.
        deleteDialog?.dismiss()
    }

}
