/*
 * Shows a dialog that lists project members and lets the user pick one, then reports the pick
 * through a callback as a display string. The static show() stores the inputs on a new fragment
 * and shows it; onViewCreated then feeds the list to a single-selection adapter and preselects the
 * row whose title equals the previous pick. The toolbar menu handles search filtering and clearing
 * the selection, and the apply button hands the chosen title, or "" when nothing is chosen, to the
 * callback and dismisses. The configured showType decides how each title is built, so the incoming
 * selectedUser and the outgoing value are in that same format.
 */
package com.lorsarix.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.core.base.BaseDialogFragment
import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.enums.MappedKeys
import com.core.utils.extension.combineStrings
import com.core.utils.extension.combineWith
import com.core.utils.extension.containsIgnoreCase
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setSingleClickListener
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogSelectionListBinding
import com.lorsarix.databinding.LayoutSelectionItemListBinding

class UserSelectionDialogFragment : BaseDialogFragment<FragmentDialogSelectionListBinding>(),
    Toolbar.OnMenuItemClickListener {

    companion object {
        @JvmStatic
        fun show(
            selectedUser: String,
            users: List<ViewProjectMemberShip>,
            showType: MappedKeys,
            onItemSelected: (String) -> Unit,
            fragmentManager: FragmentManager
        ) = UserSelectionDialogFragment().apply {
            // These fields are set before show() so they are in place when onViewCreated reads
            // them.
            this.selectedUser = selectedUser
            this.users = users
            this.showType = showType
            this.onItemSelected = onItemSelected
            fragmentManager.let {
                show(it, UserSelectionDialogFragment::class.java.simpleName)
            }
        }
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    var onItemSelected: ((String) -> Unit)? = null
    var selectedUser: String = ""
    var users = listOf<ViewProjectMemberShip>()
    var showType: MappedKeys = MappedKeys.UserName

    /**
     * Lazy creation reads showType on first access, so showType must be assigned before the
     * adapter is touched in onViewCreated.
     */
    val adapter by lazy { RvAdapterSingleUserSelection(showType) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment as the menu click listener; the trailing lambda dismisses the
        // dialog.
        dataBinding.toolbar.inflateMenu(R.menu.menu_selection_single,R.color.blue_idle , this) {
            dismissAllowingStateLoss()
        }
        dataBinding.suggestionRecyclerViewSelection.adapter = adapter
        // The callback gets the formatted title, not an id; with no selection it gets an empty
        // string, so a cleared choice is still reported.
        dataBinding.btnApplySelection.setSingleClickListener {
            adapter.getSelectedItem()?.let { adapter.getTitle(it) }?.let {
                this.onItemSelected?.invoke(it)
                dismissAllowingStateLoss()
            } ?: run {
                onItemSelected?.invoke("")
                dismissAllowingStateLoss()
            }
        }
        // Preselection matches by title, so selectedUser must use the same format getTitle
        // produces for the current showType or no row is selected.
        adapter.submitList(users) { adapter.getTitle(it) == selectedUser }
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_selection_list

    /**
     * Search and clear return false; any other item returns true.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) return false

        return when (item.itemId) {
            R.id.search -> {
                item.handleSearchView {
                    // Keeps rows whose title contains the query, ignoring case.
                    adapter.filter { data ->
                        adapter.getTitle(data).containsIgnoreCase(it)
                    }
                }
                false
            }

            R.id.clear_menu -> {
                // After clearing, pressing apply sends "" to the callback.
                adapter.clearSelection()
                false
            }

            else -> {
                true
            }
        }
    }

    /**
     * Holds showType so that every row and every outgoing value is formatted the same way.
     */
    class RvAdapterSingleUserSelection(
        private val showType: MappedKeys,
    ) : BaseSingleSelectionAdapter<ViewProjectMemberShip>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SelectableHolder<ViewProjectMemberShip> {
            val binding = LayoutSelectionItemListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return Holder(binding)
        }

        /**
         * The first and last names are combined first; the two email and company modes then join
         * that name with the extra field using a comma separator.
         */
        fun getTitle(value: ViewProjectMemberShip): String {
            return when (showType) {
                MappedKeys.UserNameCompany -> {
                    listOf(
                        listOf(value.firstName, value.lastName).combineStrings(),
                        value.company
                    ).combineWith(',')
                }

                MappedKeys.UserEmail -> {
                    listOf(
                        listOf(value.firstName, value.lastName).combineStrings(),
                        value.mail
                    ).combineWith(',')
                }

                else -> {//MappedKeys.UserName
                    listOf(value.firstName, value.lastName).combineStrings()
                }
            }
        }

        /**
         * Declared inner so bind can reach the adapter's getTitle and its showType.
         */
        inner class Holder(val binding: LayoutSelectionItemListBinding) :
            SelectableHolder<ViewProjectMemberShip>(binding) {
            override fun bind(value: ViewProjectMemberShip, position: Int, isSelected: Boolean) {
                binding.title = getTitle(value)

                binding.selected = isSelected
                // Always false, so the item layout is drawn in single-selection mode.
                binding.multiSelection = false
            }
        }
    }

}
