/*
 * Shows a dialog that lists project members for single selection, with a toolbar search that
 * filters the list. The companion show() packs the caller's keys and ids into arguments. onCreate
 * reads them, feeds the view model's user list into the adapter, and waits for the view model to
 * emit a result. Applying a selection hands the chosen item to the view model. Its emitted pair is
 * then sent back as a fragment result under the caller's key, and the dialog closes.
 */
package com.allaNor.template.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.init
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogSelectionListBinding
import com.lorsarix.ui.dialog.adapter.RvAdapterSingleSelectionItem
import com.allaNor.template.viewModels.ReportTemplateUserSelectionViewModel
import com.allaNor.template.viewModels.ReportTemplateUserSelectionViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportTemplateUserSelectDialogFragment :
    Hilt_ReportTemplateUserSelectDialogFragment<FragmentDialogSelectionListBinding>() {

    val adapter: RvAdapterSingleSelectionItem by lazy {
        RvAdapterSingleSelectionItem()
    }

    val viewModel: ReportTemplateUserSelectionViewModel by viewModels<ReportTemplateUserSelectionViewModelImpl>()

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle
    override val resourceLayoutId: Int
        get() = R.layout.fragment_dialog_selection_list
    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is published under this key, so the caller must listen on the same string.
        val callBack = arguments?.getString("bundle_callback_key") ?: ""
        val selectedUserId = arguments?.getString("selected_id_key") ?: ""
        lifecycle.addObserver(viewModel)

        // Each emission replaces the list, and the item whose uniqueId equals the passed id is
        // shown as selected.
        viewModel.observableUsers().observe(this) { userModels ->
            adapter.submitList(userModels) { item -> item.uniqueId() == selectedUserId }
        }

        // The same "selected_id_key" carries a String in the arguments but a Parcelable here, so
        // readers must use the matching getter.
        viewModel.observableSetResult().observe(this) {
            val bundle = Bundle()
            bundle.putInt("bundle_selected_item_Key", it.first)
            bundle.putParcelable("selected_id_key", it.second)
            setFragmentResult(callBack, bundle)
            // Allowing state loss lets the dialog close even after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        dataBinding.toolbar.init {
            dismissAllowingStateLoss()
        }
        // The listener returns false, so the menu click is not reported as consumed.
        dataBinding.toolbar.inflateToolbarMenu(R.menu.menu_search, listener = {
            if (it.itemId == R.id.search) {
                // Each query keeps only items whose localized title contains it, ignoring case.
                it.handleSearchView { query ->
                    adapter.filter { item ->
                        item.title(requireContext()).contains(query, true)
                    }
                }
            }
            false
        })

        dataBinding.suggestionRecyclerViewSelection.adapter = adapter
        dataBinding.btnApplySelection.setOnClickListener {
            // With nothing selected the dialog closes without a result; otherwise the result comes
            // back through observableSetResult.
            val selected = adapter.getSelectedItem() as ViewProjectMemberShip?
            if (selected == null) dismissAllowingStateLoss() else viewModel.selectItem(selected)
        }
    }

    companion object {
        @JvmStatic
        fun show(
            callBack: String,
            customerId: String,
            projectId: String,
            selectedUserId: String,
            selectedItemIndex: Int,
            fragmentManager: FragmentManager
        ) = ReportTemplateUserSelectDialogFragment().apply {
            // This class reads only the callback key and selected id; the customer id, project id
            // and index are stored but not read here.
            arguments = Bundle().apply {
                putString("bundle_callback_key", callBack)
                putString("customer_id_key", customerId)
                putString("project_id_key", projectId)
                putString("selected_id_key", selectedUserId)
                putInt("bundle_selected_item_Key", selectedItemIndex)
            }
            show(
                fragmentManager,
                ReportTemplateUserSelectDialogFragment::class.java.simpleName
            )
        }
    }
}
