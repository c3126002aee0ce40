/*
 * Shows a dialog that lists projects from a paged source, lets the user pick one, and returns the
 * pick to the caller through the fragment result API. The companion's show stores the customer id
 * in the arguments and registers a result listener under the callBack key. The apply button writes
 * the selected Project under "bundle_data_value_key" with that same key, then dismisses. Paging
 * data flows from the view model into the adapter, the adapter's load state drives the loading and
 * empty-list flags, and toolbar search text goes to the view model's filter.
 */
package com.lorsarix.ui.exportPdf

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.core.dto.tables.Project
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.showMessage
import com.core.utils.extension.setSingleClickListener
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogSelectionListBinding
import com.lorsarix.ui.exportPdf.adapter.RvAdapterProjectSelection
import com.lorsarix.ui.exportPdf.viewModel.ProjectListViewModel
import com.lorsarix.ui.exportPdf.viewModel.ProjectListViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProjectListDialogFragment :
    Hilt_ProjectListDialogFragment<FragmentDialogSelectionListBinding>(),
    Toolbar.OnMenuItemClickListener {
    companion object {
        @JvmStatic
        fun show(
            customerId: String,
            fragmentManager: FragmentManager,
            callback: (Project) -> Unit
        ) {
            val dialog = ProjectListDialogFragment()
            val bundle = Bundle().apply {
                putString("customer_id_key", customerId)
            }
            dialog.arguments = bundle
            dialog.show(fragmentManager, ProjectListDialogFragment::class.java.simpleName)
            // The listener is attached to the dialog itself under callBack, the key the apply
            // button passes to setFragmentResult, so the two must stay identical.
            dialog.setFragmentResultListener(callBack) { _, result ->
                val selection = if (Build.VERSION.SDK_INT >= 33) {
                    result.getParcelable("bundle_data_value_key", Project::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelable<Parcelable>("bundle_data_value_key") as? Project
                }
                // A missing or mistyped result leaves the callback uncalled.
                selection?.let { callback.invoke(it) }
            }
        }

        const val callBack = "project_list_dialog_call_back"
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_dialog_selection_list

    val adapter by lazy { RvAdapterProjectSelection() }

    val viewModel: ProjectListViewModel by viewModels<ProjectListViewModelImpl>()
    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BackgroundStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(this.viewModel)
        // Collection runs only while resumed. collectLatest drops an unfinished submitData when a
        // newer PagingData arrives, such as after a filter change.
        lifecycleScope.launchWhenResumed {
            viewModel.projectObserverForCreateDocument().collectLatest {
                adapter.submitData(it)
            }
        }
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                val isRefreshing = loadStates.refresh is LoadState.Loading
                // The loading flag follows only the refresh state.
                launch(Dispatchers.Main) {
                    dataBinding.loading = isRefreshing
                    // Emptiness is judged only once refresh stops loading, so a list that is still
                    // loading is never flagged empty.
                    if (!isRefreshing) {
                        dataBinding.emptyList = adapter.itemCount == 0
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(this.viewModel)
        dataBinding.title = getString(R.string.projects)
        dataBinding.toolbar.inflateMenu(R.menu.menu_selection_single, R.color.blue_idle, this) {
            dismissAllowingStateLoss()
        }
        dataBinding.btnApplySelection.setSingleClickListener {
            val selectedItem = adapter.getSelectedItem()
            // With nothing selected, a generic error is shown and the dialog stays open.
            if (selectedItem == null) {
                dataBinding.showMessage(getString(R.string.generic_error))
            } else {
                setFragmentResult(
                    callBack,
                    Bundle().apply {
                        putParcelable("bundle_data_value_key", selectedItem)
                    }
                )
                // Unlike dismiss, this does not throw if the fragment's state has already been
                // saved.
                dismissAllowingStateLoss()
            }
        }
        dataBinding.suggestionRecyclerViewSelection.adapter = this.adapter
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is reported as not handled.
        item ?: return false
        when (item.itemId) {
            R.id.clear_menu -> {
                adapter.clearSelection()
            }
            R.id.search -> {
                item.handleSearchEnabled {
                    // The clear item is hidden while search is active and shown again when search
                    // ends.
                    dataBinding.toolbar.setMenuVisibility(R.id.clear_menu, !it)
                }
                item.handleSearchView {
                    // Each search text goes to the view model, which decides what the paged list
                    // shows.
                    viewModel.filter(it)
                }
            }
            else -> return false
        }
        // Only the clear and search items reach this line. Any other id returned false above.
        return true
    }
}
