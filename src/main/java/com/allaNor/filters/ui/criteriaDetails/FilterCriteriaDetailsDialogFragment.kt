/*
 * Shows a dialog for editing one filter criteria as a list of predicate rows, each with a
 * condition and one or two values. Row events from the adapter go to the view model, which sends
 * navigation events through LiveData to value pickers and the predicate chooser. Their results
 * come back through updateFirstValue, updateSecondValue or updatePredicate, keyed by the row's
 * uniqueId. The view model also pushes the title, the items, errors and a close signal, which the
 * fragment renders. The remove confirmations share one dialog field so onPause can dismiss
 * whichever is open.
 */
package com.allaNor.filters.ui.criteriaDetails

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.core.dto.enums.show
import com.core.utils.exception.message
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.showMessage
import com.core.utils.extension.showRemoveCancelDialog
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogFilterCriteriaDetailsBinding
import com.allaNor.filters.dto.NavigationFilterCriteriaDetails
import com.allaNor.filters.dto.NavigationFilterDetails
import com.allaNor.filters.dto.NavigationFiltering
import com.allaNor.filters.ui.adapter.RvAdapterFilterRow
import com.allaNor.filters.ui.predicates.PredicateDialogFragment
import com.allaNor.filters.viewModels.FilterCriteriaDetailsViewModel
import com.allaNor.filters.viewModels.FilterCriteriaDetailsViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterCriteriaDetailsDialogFragment : Hilt_FilterCriteriaDetailsDialogFragment<FragmentDialogFilterCriteriaDetailsBinding>(), Toolbar.OnMenuItemClickListener {

    /**
     * Both overloads create a new fragment, store the navigation details as arguments and show it
     * tagged with the class's simple name; they differ only in the details type they accept.
     */
    companion object {
        @JvmStatic
        fun show(details: NavigationFiltering.CriteriaDetails, fragmentManager: FragmentManager) = FilterCriteriaDetailsDialogFragment().apply {
            this.arguments = details.toBundle()
            this.show(fragmentManager, FilterCriteriaDetailsDialogFragment::class.java.simpleName)
        }

        @JvmStatic
        fun show(details: NavigationFilterDetails.CriteriaDetails, fragmentManager: FragmentManager) = FilterCriteriaDetailsDialogFragment().apply {
            this.arguments = details.toBundle()
            this.show(fragmentManager, FilterCriteriaDetailsDialogFragment::class.java.simpleName)
        }
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_dialog_filter_criteria_details

    val viewModel: FilterCriteriaDetailsViewModel by viewModels<FilterCriteriaDetailsViewModelImpl>()
    /**
     * Holds only the most recently opened confirmation, because each remove action overwrites it,
     * so onPause dismisses just that one.
     */
    var dialog: MaterialDialog? = null

    /**
     * Being lazy, the adapter and its listeners are built on first use, when requireContext and
     * viewModel are available.
     */
    val adapter by lazy {
        RvAdapterFilterRow().also {
            it.onPredicateConditionListener = { cell ->
                viewModel.predicate(cell)
            }
            it.onAddPredicateListener = {
                viewModel.addPredicate()
            }
            it.onPredicateFirstValueListener = { cell, uniqueId ->
                viewModel.navigate(cell, cell.getTitle(requireContext()), uniqueId)
            }
            // Identical to the first value handler except for the trailing true, which makes the
            // picked result go to updateSecondValue.
            it.onPredicateSecondValueListener = { cell, uniqueId ->
                viewModel.navigate(cell, cell.getTitle(requireContext()), uniqueId, true)
            }
            it.onPredicateRemoveListener = { uniqueId ->
                dialog = requireContext().showRemoveCancelDialog(R.string.remove_predicate, getString(R.string.remove_predicate_message)) {
                    viewModel.removePredicate(uniqueId)
                }
                dialog?.show()
            }
            it.onDeleteFilter = {
                dialog = requireContext().showRemoveCancelDialog(R.string.remove_criteria, getString(R.string.filter_criteria_delete_dioalog_subtitle).format(dataBinding.title), R.string.remove) {
                    viewModel.removeCriteria()
                }
                dialog?.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding viewModel as a lifecycle observer lets it react to this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        viewModel.navigateDataType().observe(this) { navigate ->
            navigate.show(this) { _, bundle ->
                val value = bundle.getString("bundle_data_value_key") ?: ""
                if (!navigate.secondValue) {
                    // The first value is stored as a one-element list, while the second value is
                    // passed as a plain string.
                    viewModel.updateFirstValue(navigate.uniqueId(), listOf(value))
                } else {
                    viewModel.updateSecondValue(navigate.uniqueId(), value)
                }
            }
        }
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationFilterCriteriaDetails.PredicateNav -> PredicateDialogFragment.show(it, parentFragmentManager) { predicate ->
                    viewModel.updatePredicate(it.uniqueId, predicate)
                }
                is NavigationFilterCriteriaDetails.Ignore -> {}
            }
        }
        viewModel.observableTitle().observe(this) {
            dataBinding.title = it.title(requireContext())
        }

        // Every emission replaces the adapter's whole list, so the view model's list is the only
        // source of row state.
        viewModel.observableItems().observe(this) {
            adapter.submitList(it)
        }

        viewModel.observableCloseDialog().observe(this) {
            dismissAllowingStateLoss()
        }

        viewModel.observableErrorHandler().observe(this) {
            dataBinding.showMessage(it.message(requireContext()))
        }
    }

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.BackgroundStyle
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.TabletEnd
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflates the menu with the given tint and this fragment as click listener; the toolbar's
        // own navigation action closes the dialog without calling updateCriteria.
        dataBinding.filterCriteriaDetailsToolbar.inflateMenu(
            R.menu.menu_filter_criteria_details,
            R.color.blue_plan_radar,
            this
        ) { dismissAllowingStateLoss() }
        dataBinding.filterCriteriaDetailsRecyclerView.adapter = adapter
    }

    /**
     * A null item returns false, the done item calls updateCriteria and then returns false, and
     * any other item returns true.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) return false
        when (item.itemId) {
            R.id.menu_filter_criteria_details_done -> viewModel.updateCriteria()
            else -> return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Closes any open remove confirmation when the fragment pauses so it is not left showing.
        dialog?.dismiss()
    }
}
