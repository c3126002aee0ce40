/*
 * Shows a dialog for editing one selected filter criterion: its condition (predicate), its
 * selected hierarchy values, and its removal. Clicks on the layout and the toolbar's done item
 * become navigation events sent to the view model. The view model's navigation LiveData decides
 * which child dialog opens or whether this dialog closes, and its uiState fills the data binding.
 * The predicate picked in the child dialog comes back as a fragment result and is passed to
 * setPredicate. Both show overloads put their navigation bundle in the fragment arguments before
 * showing the dialog.
 */
package com.allaNor.filters.ui.criteriaDetails

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.core.dto.enums.Predicate
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.showRemoveCancelDialog
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogFilterCriteriaDetailsSelectedBinding
import com.allaNor.dialogs.hierarchyList.HierarchyListDialogFragment
import com.allaNor.dialogs.hierarchyList.HierarchySelectDialogFragment
import com.allaNor.filters.dto.NavigationFilter
import com.allaNor.filters.dto.NavigationFilterDetails
import com.allaNor.filters.dto.NavigationFiltering
import com.allaNor.filters.ui.predicates.PredicateDialogFragment
import com.allaNor.filters.viewModels.FilterCriteriaDetailsSelectedViewModel
import com.allaNor.filters.viewModels.FilterCriteriaDetailsSelectedViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterCriteriaDetailsSelectedDialogFragment : Hilt_FilterCriteriaDetailsSelectedDialogFragment<FragmentDialogFilterCriteriaDetailsSelectedBinding>(), Toolbar.OnMenuItemClickListener {

    internal val viewModel: FilterCriteriaDetailsSelectedViewModel by viewModels<FilterCriteriaDetailsSelectedViewModelImpl>()

    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_filter_criteria_details_selected
    override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle
    override fun dialogStyle(): DialogStyle = DialogStyle.TabletEnd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        // The listener is registered on parentFragmentManager, which is the same manager the
        // predicate dialog is shown in below, so a result posted there under this key reaches this
        // fragment.
        setFragmentResultListener("filter_predicate_callback_key") { _, bundle ->
            viewModel.setPredicate(Predicate[bundle.getString("filter_predicate_data_key") ?: Predicate.Is.value])
        }
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationFilter.PredicateDialog -> {
                    PredicateDialogFragment.show(type = it.type, selected = it.predicate, fragmentManager = parentFragmentManager)
                }
                is NavigationFilter.HierarchyList -> {
                    HierarchyListDialogFragment.show(navigation = it, parentFragmentManager = parentFragmentManager)
                }
                is NavigationFilter.HierarchySelected -> {
                    HierarchySelectDialogFragment.show(navigation = it, parentFragmentManager = parentFragmentManager)
                }
                is NavigationFilter.Done,
                is NavigationFilter.BackPressed -> {
                    // Dismissing with state loss allowed avoids an IllegalStateException if the
                    // event arrives after the fragment's state has been saved.
                    dismissAllowingStateLoss()
                }
                is NavigationFilter.RemoveCriteria -> {
                    // Removal takes two steps: the remove button sends RemoveCriteria(), which
                    // shows this prompt, and the positive button sends it again with confirmed =
                    // true.
                    requireContext().showRemoveCancelDialog(
                        titleRes = R.string.remove_criteria,
                        content = String.format(getString(R.string.filter_criteria_delete_dioalog_subtitle), dataBinding.title),
                        positiveRes = R.string.remove,
                        onPositive = {
                            viewModel.navigate(NavigationFilter.RemoveCriteria(confirmed = true))
                        },
                    ).show()
                }
            }
        }
        // Each state update rebuilds the title, selected text, condition label and value flag from
        // the current context, so the text follows the active resources.
        viewModel.uiState().observe(this) {
            with(requireContext()) {
                dataBinding.title = it.title(this)
                dataBinding.selected = it.selected(this)
                dataBinding.condition = it.predicate.title(this)
                dataBinding.showValue = it.showValue()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dataBinding.filterCriteriaSelectedToolbar) {
            // The shared menu resource is tinted blue_idle, this fragment is its item click
            // listener, and close is passed as a function reference.
            inflateMenu(R.menu.menu_filter_criteria_details_list, R.color.blue_idle, this@FilterCriteriaDetailsSelectedDialogFragment, ::close)
            // The menu resource includes a search item, which is hidden on this screen.
            setMenuVisibility(R.id.menu_filter_criteria_details_list_search, false)
        }
        dataBinding.filterCriteriaSelectedConditionConstraint.setOnDelayClickListener {
            viewModel.navigate(NavigationFilter.PredicateDialog())
        }
        dataBinding.filterCriteriaSelectedConstraint.setOnDelayClickListener {
            viewModel.navigate(NavigationFilter.HierarchyList())
        }
        dataBinding.filterCriteriaSelectedRemoveButton.setOnDelayClickListener {
            viewModel.navigate(NavigationFilter.RemoveCriteria())
        }
    }

    /**
     * Only the done item is handled; other items return false so they are not consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is reported as not handled.
        item ?: return false
        if (item.itemId == R.id.menu_filter_criteria_details_list_done) {
            viewModel.navigate(NavigationFilter.Done)
            return true
        }
        return false
    }

    private fun close() {
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun show(navigate: NavigationFiltering.CriteriaSelected, fragmentManager: FragmentManager): FilterCriteriaDetailsSelectedDialogFragment {
            val dialog = FilterCriteriaDetailsSelectedDialogFragment()
            dialog.arguments = navigate.toBundle()
            // Both overloads use the class's simple name as the fragment tag, so either entry
            // point shows the same tag.
            dialog.show(fragmentManager, FilterCriteriaDetailsSelectedDialogFragment::class.java.simpleName)
            return dialog
        }

        @JvmStatic
        fun show(navigate: NavigationFilterDetails.CriteriaSelected, fragmentManager: FragmentManager): FilterCriteriaDetailsSelectedDialogFragment {
            val dialog = FilterCriteriaDetailsSelectedDialogFragment()
            dialog.arguments = navigate.toBundle()
            dialog.show(fragmentManager, FilterCriteriaDetailsSelectedDialogFragment::class.java.simpleName)
            return dialog
        }
    }
}
