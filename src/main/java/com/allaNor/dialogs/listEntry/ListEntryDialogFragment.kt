/*
 * Shows a paged, searchable list of entries in a dialog and hands the picked entry back to the
 * caller as a fragment result. The companion show() puts the callback key, title and list data
 * into the arguments, and onCreate reads the title and callback key back out. When a row is
 * clicked, the view model's selected() is called, and each bundle its entry() emits is posted
 * under the callback key before the dialog closes. Paging data flows from the view model into the
 * adapter, and the adapter's load state flows back to the view model as a status that the binding
 * displays.
 */
package com.allaNor.dialogs.listEntry

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.core.dto.embedded.MappedLists
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogListEntryBinding
import com.allaNor.dialogs.listEntry.adapter.RvAdapterListEntry
import com.allaNor.dialogs.listEntry.viewModels.ListEntryViewModel
import com.allaNor.dialogs.listEntry.viewModels.ListEntryViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListEntryDialogFragment : Hilt_ListEntryDialogFragment<FragmentDialogListEntryBinding>(),
    Toolbar.OnMenuItemClickListener {
    var title: String = ""
    /**
     * Request key used with setFragmentResult; callers must listen on the same key.
     */
    var callBack: String = ""

    private val _adapter by lazy {
        // A click only reports to the view model; the result comes back through entry(), observed
        // in onCreate.
        RvAdapterListEntry { viewModel.selected(it) }
    }

    /**
     * Lazily initialize our [ListEntryViewModel].
     */
    val viewModel: ListEntryViewModel by viewModels<ListEntryViewModelImpl>()

    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_list_entry

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.WhiteStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)

        title = arguments?.getString("bundle_title_value_key") ?: ""
        callBack = arguments?.getString("bundle_callback_key") ?: ""
        // Each emitted bundle is sent once, then the dialog closes; dismissAllowingStateLoss
        // avoids the exception that dismiss() throws after the state is saved.
        viewModel.entry().observe(this) { bundle ->
            setFragmentResult(callBack, bundle)
            dismissAllowingStateLoss()
        }
        viewModel.status().observe(this) {
            dataBinding.status = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.title = title
        dataBinding.listEntryToolbar.apply {
            inflateMenu(
                menuRes = R.menu.menu_selection_single,
                color = R.color.blue_idle,
                listener = this@ListEntryDialogFragment
            ) {
                dismissAllowingStateLoss()
            }
        }

        dataBinding.listEntryRecycler.adapter = _adapter
        // Both collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed. collectLatest drops an unfinished submitData when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.list().collectLatest { pagingData ->
                    _adapter.submitData(pagingData)
                }
            }
            launch {
                // Reports the item count and refresh state on each load change, which comes back
                // through status() to the binding.
                _adapter.loadStateFlow.collectLatest { state ->
                    viewModel.setStatus(_adapter.itemCount, state.refresh)
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) return false
        return when (item.itemId) {
            com.lorsarix.R.id.search -> {
                // Attaches a search handler that passes the query text to filter().
                item.handleSearchView {
                    viewModel.filter(it)
                }
                false
            }
            com.lorsarix.R.id.clear_menu -> {
                viewModel.clear()
                false
            }
            else -> true
        }
    }


    companion object {
        const val listEntryCallBack = "list_entry_call_back_key"

        @JvmStatic
        fun show(
            data: MappedLists,
            callBack: String = listEntryCallBack,
            fragmentManager: FragmentManager,
        ) = ListEntryDialogFragment().apply {
            // The callback and title keys must match the strings read in onCreate; the other keys
            // are not read in this file.
            arguments = bundleOf(
                "bundle_callback_key" to callBack,
                "customer_id_key" to data.customerId,
                "list_id_key" to data.listId(),
                "bundle_title_value_key" to data.title,
                "bundle_data_value_key" to data.value,
                "bundle_selected_item_Key" to data.key.key
            )
            // The fragment's simple class name is used as the transaction tag.
            show(fragmentManager, ListEntryDialogFragment::class.java.simpleName)
        }
    }
}
