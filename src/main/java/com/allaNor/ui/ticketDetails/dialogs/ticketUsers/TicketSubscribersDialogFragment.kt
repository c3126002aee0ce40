/*
 * Lets the user choose ticket subscribers from a searchable multi-select list and hand the choice
 * to a view model. In onCreate the fragment observes the view model's errors, selected ids, member
 * list and close signal. Each member list is sent to the adapter with rows pre-checked when their
 * uniqueId is in the latest selectedIds. Toolbar items drive search filtering and select or
 * deselect all. The apply button passes the adapter's checked items to setReceiver, and dismissal
 * waits for the view model's close event.
 */
package com.allaNor.ui.ticketDetails.dialogs.ticketUsers

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.setSingleClickListener
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogSelectionListBinding
import com.lorsarix.ui.dialog.adapter.RvAdapterMultiSelectable
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels.TicketUsersViewModel
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels.TicketUsersViewModelImpl
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements UI design for subscribers dialog component
 */
@AndroidEntryPoint
class TicketSubscribersDialogFragment :
    Hilt_TicketSubscribersDialogFragment<FragmentDialogSelectionListBinding>(),
    Toolbar.OnMenuItemClickListener {

    override val viewModel: TicketUsersViewModel by viewModels<TicketUsersViewModelImpl>()

    /**
     * Cached copy of the view model's selected ids, read only when a member list is submitted, so
     * a later change here does not re-check rows until members emit again.
     */
    private var selectedIds = listOf<String>()

    /**
     * Multi-select recycler view adapter.
     */
    private val _adapter by lazy {
        RvAdapterMultiSelectable().apply {
            // Lets the adapter ask whether the recycler view is in the middle of computing its
            // layout.
            setRecyclerComputing {
                dataBinding.suggestionRecyclerViewSelection.isComputingLayout
            }
            // The two menu items are kept mutually exclusive: when the listener reports true only
            // "deselect all" shows, and when it reports false only "select all" shows.
            addOnSelectionHasChangedListener {
                // toggle 'select all' / 'deselect all' menu item visibility
                dataBinding.toolbar.run {
                    setMenuVisibility(R.id.menu_selectable_select_all, !it)
                    setMenuVisibility(R.id.menu_selectable_deselect_all, it)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(navigation: NavigationTicketDetails.Receiver, fragmentManager: FragmentManager) {
            // The navigation receiver travels in the fragment arguments, so it survives
            // re-creation of the dialog.
            TicketSubscribersDialogFragment().apply { arguments = navigation.toBundle() }
                .show(fragmentManager, this::class.java.simpleName)
        }
    }

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering the view model as an observer makes it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        viewModel.errorHandler().observe(this) {
            dataBinding.showMessage(it)
        }

        viewModel.selectedIds().observe(this) {
            selectedIds = it
        }

        viewModel.members().observe(this) {
            // Rows whose uniqueId appears in the cached selectedIds start out checked.
            _adapter.submitList(items = it) { user -> user.uniqueId() in selectedIds }
        }

        viewModel.close().observe(this) {
            // Dismissing while allowing state loss avoids a failure if the close event arrives
            // after the fragment state was saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * On view created, initiate app bar and it's menu, also apply listener onto
     * 'apply' button to submit the selected users.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.run {
            title = getString(R.string.defect_edit_subscribers)
            multiSelection = true

            // set toolbar menu
            toolbar.inflateMenu(
                menuRes = R.menu.menu_multi_selectable,
                color = R.color.blue_idle,
                listener = this@TicketSubscribersDialogFragment,
                function = { dismissAllowingStateLoss() }
            )

            suggestionRecyclerViewSelection.adapter = _adapter
            btnApplySelection.setSingleClickListener {
                // The dialog stays open here; it closes only when the view model emits on close().
                viewModel.setReceiver(items = _adapter.getSelectedItemList())
            }
        }

    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is reported as not handled.
        item ?: return false

        return when (item.itemId) {
            R.id.menu_selectable_search -> {
                // While search is enabled the app bar collapses, and it expands again when search
                // is disabled.
                item.handleSearchEnabled(
                    isEnabled = {
                        // expand/collapse toolbar
                        dataBinding.selectionListAppBar.setExpanded(!it)
                    }
                )
                // Each text change is passed straight to the view model's filter, and this branch
                // returns whatever handleSearchView returns.
                item.handleSearchView(
                    onTextChanged = {
                        viewModel.filter(
                            query = it
                        )
                    },
                )
            }
            R.id.menu_selectable_select_all -> {
                _adapter.selectAll()
                // Returns false even though the click was acted on, like the "deselect all"
                // branch.
                false
            }
            R.id.menu_selectable_deselect_all -> {
                _adapter.deselectAll()
                false
            }
            else -> false
        }
    }

    override val resourceLayoutId get() = R.layout.fragment_dialog_selection_list
}
