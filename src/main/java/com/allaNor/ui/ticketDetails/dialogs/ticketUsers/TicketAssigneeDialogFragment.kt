/*
 * A bottom-sliding dialog that lists ticket members for picking a single assignee, driven by a
 * view model it also registers as a lifecycle observer. Tapping a row hands the member to the view
 * model, and the view model's selected ids and member list come back through observed LiveData to
 * redraw the rows with the current choice marked. The toolbar menu either clears the choice or
 * filters the list by search text. The dialog dismisses itself when the view model's close signal
 * fires, and it is opened through the companion show method.
 */
package com.allaNor.ui.ticketDetails.dialogs.ticketUsers

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.showMessage
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogSelectionListBinding
import com.lorsarix.ui.dialog.adapter.RvAdapterSingleSelectionItem
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels.TicketUsersViewModel
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels.TicketUsersViewModelImpl
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketAssigneeDialogFragment : Hilt_TicketAssigneeDialogFragment<FragmentDialogSelectionListBinding>(), Toolbar.OnMenuItemClickListener {
    /**
     * Holds the first selected id, or empty when the selection is empty, and is compared with each
     * member's uniqueId when rows are submitted.
     */
    var assigneeId = ""

    val viewModel: TicketUsersViewModel by viewModels<TicketUsersViewModelImpl>()

    /**
     * A row tap only notifies the view model, so the highlight changes once the view model's
     * observed data emits again.
     */
    private val adapter: RvAdapterSingleSelectionItem by lazy {
        RvAdapterSingleSelectionItem().apply {
            addSelectItemListener {
                viewModel.setAssignee(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.TabletCenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        viewModel.selectedIds().observe(this) {
            // For example, selected ids [a, b] give "a", and an empty list gives "".
            assigneeId = if (it.isNotEmpty()) it.first() else ""
        }
        viewModel.errorHandler().observe(this) {
            dataBinding.showMessage(it)
        }
        viewModel.members().observe(this) {
            // marks the member matching the current assignee as selected
            adapter.submitList(it) { this.assigneeId == it.uniqueId() }
        }
        viewModel.close().observe(this) {
            dismissAllowingStateLoss()
        }
    }

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.WhiteStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setTitle(getString(R.string.defect_edit_assignee))

        dataBinding.toolbar.inflateMenu(
            R.menu.menu_selection_single,
            R.color.blue_active,
            this
        ) {
            dismissAllowingStateLoss()
        }
        dataBinding.suggestionRecyclerViewSelection.adapter = adapter
        // Hidden because a tap already applies the selection through the view model.
        dataBinding.btnApplySelection.isVisible = false
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) return false
        when (item.itemId) {
            R.id.clear_menu -> {
                viewModel.clear()
            }
            R.id.search -> {
                item.handleSearchEnabled {
                    // Collapses the app bar while search is active and expands it again when
                    // search ends.
                    dataBinding.selectionListAppBar.setExpanded(it.not())
                }
                item.handleSearchView {
                    viewModel.filter(it)
                }
            }
            else -> return false
        }
        return true
    }

    override val resourceLayoutId: Int get() {
        return R.layout.fragment_dialog_selection_list
    }

    companion object {
        @JvmStatic
        fun show(navigate: NavigationTicketDetails.UserAssignee, fragmentManager: FragmentManager) {
            val fragment = TicketAssigneeDialogFragment().apply {
                // Passing the navigation data as arguments keeps it available if the fragment is
                // recreated.
                arguments = navigate.toBundle()
            }
            fragment.show(fragmentManager, javaClass.simpleName)
        }
    }
}
