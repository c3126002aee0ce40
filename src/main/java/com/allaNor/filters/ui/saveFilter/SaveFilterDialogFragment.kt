/*
 * Shows a dialog where a filter is saved, with a list of filter rows, a toolbar save button and
 * navigation to a title editor or the filter details. Row callbacks in the adapter forward edits
 * to the view model. The view model's LiveData streams feed the list, the save button's enabled
 * state, error messages and navigation events back to this fragment. A title typed in the short
 * text dialog comes back as a fragment result on the parent fragment manager and goes to
 * updateTitle.
 */
package com.allaNor.filters.ui.saveFilter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import com.core.utils.exception.message
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setMenuEnabled
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogFilterSaveBinding
import com.allaNor.dialogs.shortText.ShortTextDialogFragment
import com.allaNor.filters.dto.NavigationSaveFilter
import com.allaNor.filters.ui.adapter.RvAdapterFilterRow
import com.allaNor.filters.ui.details.FilterDetailsFragment
import com.allaNor.filters.viewModels.SaveFilterViewModel
import com.allaNor.filters.viewModels.SaveFilterViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveFilterDialogFragment : Hilt_SaveFilterDialogFragment<FragmentDialogFilterSaveBinding>(), FragmentResultListener {
    /**
     * Scoped to this fragment, so the same instance survives configuration changes for as long as
     * the fragment does.
     */
    val viewModel: SaveFilterViewModel by viewModels<SaveFilterViewModelImpl>()
    /**
     * Created lazily so the observers set up in onCreate and the recycler view in onViewCreated
     * share one adapter instance.
     */
    val adapter by lazy {
        RvAdapterFilterRow().apply {
            setOnShortTextClickListener { cellItem ->
                viewModel.navigate(NavigationSaveFilter.ShortText(cellItem.getTitle(requireContext()), cellItem.data))
            }
            setOnUserVisibilityUpdate { status -> viewModel.updateUserVisibility(status) }
            setOnLimitCurrentProjectListener { isLimit -> viewModel.updateProjectVisibility(isLimit) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Registered on parentFragmentManager because ShortTextDialogFragment is shown on that
        // same manager (below), so its result is delivered here; passing this as owner ties the
        // listener to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener(NavigationSaveFilter.ShortText.callBack(), this, this)
        initObservables()
    }

    private fun initObservables() = with(viewModel) {
        observableInfo().observe(this@SaveFilterDialogFragment) { items ->
            adapter.submitList(items)
        }
        // A null value counts as no changes, which keeps the save button disabled.
        observableEnableSaveButton().observe(this@SaveFilterDialogFragment) { hasChanges ->
            dataBinding.filterSaveToolbar.setMenuEnabled(R.id.menu_filter_save_button, hasChanges == true)
        }
        errorHandler().observe(this@SaveFilterDialogFragment) { e ->
            dataBinding.showMessage(e.message(requireContext()))
        }
        navigation().observe(this@SaveFilterDialogFragment) { filter ->
            when (filter) {
                is NavigationSaveFilter.Details -> {
                    // The details screen is shown on the parent manager so it stays up after this
                    // dialog is dismissed; dismissAllowingStateLoss avoids an exception if state
                    // was already saved.
                    FilterDetailsFragment.show(filter, parentFragmentManager)
                    dismissAllowingStateLoss()
                }
                is NavigationSaveFilter.ShortText -> {
                    ShortTextDialogFragment.show(filter.toBundle(), parentFragmentManager)
                }
            }
        }
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_filter_save

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletEnd

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.filterSaveRecyclerView.adapter = adapter
        // Only the save item triggers viewModel.save() and returns false; any other item returns
        // true, and the trailing lambda dismisses the dialog.
        dataBinding.filterSaveToolbar.inflateMenu(R.menu.menu_filter_save, R.color.blue_text, { item ->
            if (item.itemId == R.id.menu_filter_save_button) {
                viewModel.save()
                return@inflateMenu false
            }
            return@inflateMenu true
        }) { dismissAllowingStateLoss() }
    }

    // Title entered in the short text dialog
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only one request key is registered here, so requestKey is not checked; a missing value
        // becomes an empty title.
        viewModel.updateTitle(result.getString("bundle_data_value_key").orEmpty())
    }

    companion object {
        /**
         * Takes a ready-made arguments bundle; the class's simple name is used as the fragment
         * tag.
         */
        @JvmStatic
        fun show(bundle: Bundle, fragmentManager: FragmentManager) {
            val fragment = SaveFilterDialogFragment().apply {
                arguments = bundle
            }
            fragment.show(fragmentManager, SaveFilterDialogFragment::class.java.simpleName)
        }

        /**
         * Builds the arguments from the four ids under the keys the view model side reads, then
         * shows the dialog with the same tag.
         */
        @JvmStatic
        fun show(customerId: String, projectId: String, componentId: String, filterId: String, fragmentManager: FragmentManager) {
            val fragment = SaveFilterDialogFragment().apply {
                arguments = bundleOf(
                    "customer_id_key" to customerId,
                    "project_id_key" to projectId,
                    "bundle_component_key" to componentId,
                    "filter_id_key" to filterId
                )
            }
            fragment.show(fragmentManager, SaveFilterDialogFragment::class.java.simpleName)
        }
    }
}
