/*
 * Shows one filter's criteria as a dialog and lets the user edit, save, select or delete it.
 * onCreate reads the ids from the arguments and registers the view model as a lifecycle observer.
 * It then subscribes to the view model's LiveData streams, using the fragment itself as owner, to
 * fill the binding, open child dialogs and dismiss. Button taps, toolbar back and the adapter's
 * row callbacks all go to the view model. Results come back either through those streams or
 * through onFragmentResult, which receives the short-text dialog's answer and updates the title.
 */
package com.allaNor.filters.ui.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.core.dto.tables.SaveFilterOptions
import com.core.utils.extension.handleCancelable
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showMessage
import com.core.utils.extension.showRemoveCancelDialog
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogFilterDetailsBinding
import com.allaNor.dialogs.shortText.ShortTextDialogFragment
import com.allaNor.filters.dto.NavigationFilterDetails
import com.allaNor.filters.dto.NavigationFiltering
import com.allaNor.filters.dto.NavigationSaveFilter
import com.allaNor.filters.dto.NavigationSavedFilter
import com.allaNor.filters.ui.adapter.RvAdapterFilterRow
import com.allaNor.filters.ui.criteria.FilterCriteriaListDialogFragment
import com.allaNor.filters.ui.criteriaDetails.FilterCriteriaDetailsDialogFragment
import com.allaNor.filters.ui.criteriaDetails.FilterCriteriaDetailsListDialogFragment
import com.allaNor.filters.ui.criteriaDetails.FilterCriteriaDetailsSelectedDialogFragment
import com.allaNor.filters.ui.saveFilter.SaveFilterDialogFragment
import com.allaNor.filters.viewModels.FilterDetailsViewModel
import com.allaNor.filters.viewModels.FilterDetailsViewModelImpl
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements FragmentResultListener so the ShortText dialog it opens can hand its edited text back
 * to onFragmentResult.
 */
@AndroidEntryPoint
class FilterDetailsFragment : Hilt_FilterDetailsFragment<FragmentDialogFilterDetailsBinding>(), FragmentResultListener {

    /**
     * Filled from arguments in onCreate; stays empty when the argument is absent.
     */
    var projectId: String = ""
    var customerId: String = ""
    var filterId: String = ""
    /**
     * Kept in a field so onPause can close a delete confirmation that is still open.
     */
    var deleteDialog: MaterialDialog? = null
    /**
     * Mirrors the view model's changed flag, with null read as false; onBackPressed uses it to
     * decide whether to ask before discarding.
     */
    private var hasChanged: Boolean = false

    override val resourceLayoutId: Int
        get() = R.layout.fragment_dialog_filter_details

    override val statusBar: StatusBarStyle = StatusBarStyle.WhiteStyle

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletEnd

    val viewModel: FilterDetailsViewModel by viewModels<FilterDetailsViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument becomes an empty id, not null; the ids are later passed unchanged to
        // FilterCriteriaListDialogFragment.
        customerId =arguments?.getString("customer_id_key") ?: ""
        projectId =arguments?.getString("project_id_key") ?: ""
        filterId =arguments?.getString("filter_id_key") ?: ""

        lifecycle.addObserver(viewModel)
        // Registered on parentFragmentManager because ShortTextDialogFragment is shown there; the
        // same ShortText callback key must be used on both sides.
        parentFragmentManager.setFragmentResultListener(NavigationFilterDetails.ShortText.callBack(), this, this)

        viewModel.observableTitle().observe(this) {
            // An empty title falls back to the R.string.allaNor text.
            dataBinding.title = if (it.isEmpty()) getString(R.string.allaNor) else it
        }

        viewModel.observableList().observe(this) {
            adapter.submitList(it)
        }

        viewModel.observableErrors().observe(this) { error ->
            dataBinding.showMessage(error)
        }

        viewModel.observableTicketsNumber().observe(this) {
            // A null count is shown as "0".
            dataBinding.tickets = "${it ?: 0}"
        }

        // Each navigation event opens its dialog on the parent manager; Ignore opens nothing.
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationFilterDetails.CriteriaSelected -> FilterCriteriaDetailsSelectedDialogFragment.show(it, parentFragmentManager)
                is NavigationFilterDetails.CriteriaList -> FilterCriteriaDetailsListDialogFragment.show(it, parentFragmentManager)
                is NavigationFilterDetails.CriteriaDetails -> FilterCriteriaDetailsDialogFragment.show(it, parentFragmentManager)
                is NavigationFilterDetails.ShortText -> ShortTextDialogFragment.show(it.toBundle(), parentFragmentManager)
                is NavigationFilterDetails.Ignore -> Unit
            }
        }

        viewModel.observableHasChanged().observe(this) {
            hasChanged = it ?: false
            // The binding receives the raw value, including null, while hasChanged keeps a
            // non-null copy.
            dataBinding.updated = it
        }

        viewModel.observableSaveNewFilterPage().observe(this) {
            it?.let {
                SaveFilterDialogFragment.show(
                    customerId = it.customerId,
                    projectId = it.projectId,
                    componentId = it.componentId,
                    filterId = it.filterId,
                    parentFragmentManager,
                )
                // After handing off to SaveFilterDialogFragment this dialog closes itself;
                // allowing state loss keeps the dismiss from failing if state was already saved.
                dismissAllowingStateLoss()
            }
        }

        viewModel.observableSelected().observe(this) { isSelected ->
            dataBinding.isSelected = isSelected ?: false
        }

        viewModel.observableCloseDialog().observe(this) {
            // Reads the selection from the binding rather than the view model, so it sends
            // whatever observableSelected last set, or false if it never emitted.
            val isSelected = dataBinding.isSelected ?: false
            parentFragmentManager.setFragmentResult(
                "filter_details_selected_callback_key",
                bundleOf("bundle_selected_item_Key" to isSelected),
            )
            dismissAllowingStateLoss()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes dialog cancel through onBackPressed, so a cancel with unsaved changes gets the
        // same discard confirmation as the toolbar.
        dialog?.handleCancelable {
            onBackPressed()
            false
        }
        // With the modal flag the toolbar shows a close icon; when the flag is false or missing it
        // shows a back arrow.
        val backIco = if (arguments?.getBoolean("bundle_page_design_is_modal") == true) R.mipmap.icon_close else R.mipmap.icon_back
        // LiveData delivers only once the fragment is started, so this placeholder shows until the
        // first count arrives.
        dataBinding.tickets = "0"
        dataBinding.filterDetailsToolbar.initToolbar(backIco, R.color.blue_text) { onBackPressed() }

        dataBinding.filterDetailsShowResult.setOnClickListener {
            viewModel.selectFilter()
        }
        dataBinding.filterDetailsSaveFilter.setOnClickListener {
            showSaveDialog()
        }

        dataBinding.filterDetailsDeactivateButton.setOnClickListener {
            viewModel.clearSelection()
        }

        dataBinding.filterDetailsRecyclerView.adapter = adapter
    }

    override fun onPause() {
        // Closes a pending delete confirmation before the fragment leaves the foreground, so it
        // does not stay on screen.
        deleteDialog?.dismiss()
        super.onPause()
    }

    /**
     * Created on first access, which is either the list observer's submitList or the RecyclerView
     * assignment in onViewCreated, whichever runs first.
     */
    val adapter by lazy {
        RvAdapterFilterRow().apply {
            setOnShortTextClickListener {
                // The row item and its localized title both go to the view model, which decides
                // the navigation event that the observer above turns into a dialog.
                viewModel.navigation(it, it.getTitle(requireContext()))
            }
            setOnEditCriteria {
                viewModel.navigation(it, it.getTitle(requireContext()))
            }
            setOnDeleteButtonListener {
                deleteDialog = requireContext().showRemoveCancelDialog(
                    R.string.filter_delete_filter,
                    getString(R.string.filter_delete_dioalog_subtitle).format(dataBinding.title),
                ) {
                    viewModel.removeFilter()
                }
                deleteDialog?.show()
            }
            this.setOnEditFilterCriteria {
                // Uses the ids read from arguments in onCreate; an empty id is passed through as
                // is.
                FilterCriteriaListDialogFragment.show(customerId, projectId, filterId, parentFragmentManager)
            }
            this.setOnUserVisibilityUpdate { status ->
                viewModel.updateUserVisibility(status)
            }
            setOnLimitCurrentProjectListener { status ->
                viewModel.updateProjectVisibility(status)
            }
        }
    }

    override fun onBackPressed() {
        // With pending changes the user must confirm before discardChanges runs; otherwise it runs
        // at once.
        if (hasChanged) {
            requireContext().showRemoveCancelDialog(
                R.string.discard_filter_title,
                getString(R.string.discard_filter_message),
                R.string.dialog_discard,
            ) {
                viewModel.discardChanges()
            }.show()
        } else {
            viewModel.discardChanges()
        }
    }

    private fun showSaveDialog() {
        // Shows the save options in a bottom sheet; the chosen entry is mapped back through
        // SaveFilterOptions.get before the view model receives it.
        ActionPopupBottomSheetFragment.show(
            getString(R.string.save_filter),
            SaveFilterOptions.saveOptions(),
            parentFragmentManager,
        ) { option ->
            viewModel.saveOption(SaveFilterOptions.get(option))
        }
    }

    /**
     * The three show overloads differ only in which navigation type supplies the argument bundle
     * through toBundle.
     */
    companion object {
        @JvmStatic
        fun show(navigate: NavigationFiltering.Details, fragmentManager: FragmentManager) {
            val dialog = FilterDetailsFragment().also {
                it.arguments = navigate.toBundle()
            }
            dialog.show(fragmentManager, Companion::class.java.simpleName)
        }
        @JvmStatic
        fun show(navigate: NavigationSavedFilter.Details, fragmentManager: FragmentManager) {
            val dialog = FilterDetailsFragment().also {
                it.arguments = navigate.toBundle()
            }
            dialog.show(fragmentManager, FilterDetailsFragment::class.java.simpleName)
        }
        @JvmStatic
        fun show(navigate: NavigationSaveFilter.Details, fragmentManager: FragmentManager) {
            val dialog = FilterDetailsFragment().also {
                it.arguments = navigate.toBundle()
            }
            dialog.show(fragmentManager, FilterDetailsFragment::class.java.simpleName)
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing value is passed to updateTitle as an empty string.
        val value = result.getString("bundle_data_value_key") ?: ""
        viewModel.updateTitle(value)
    }
}
