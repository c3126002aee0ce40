/*
 * Shows ticket forms in a dialog list and marks the one whose serverId equals selectedId. show
 * passes the navigation bundle as arguments, and onCreate seeds selectedId from them and binds
 * view-model LiveData to the UI. Row taps and search text go to the view model, while close events
 * and the toolbar dismiss the dialog.
 */
package com.allaNor.dialogs.ticketForm

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogTicketFormBinding
import com.allaNor.dialogs.ticketForm.adapter.RvAdapterTicketForm
import com.allaNor.dialogs.ticketForm.viewModel.TicketFormViewModel
import com.allaNor.dialogs.ticketForm.viewModel.TicketFormViewModelImpl
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketFormDialogFragment : Hilt_TicketFormDialogFragment<FragmentDialogTicketFormBinding>(),
    Toolbar.OnMenuItemClickListener {

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle
    override val resourceLayoutId get() = R.layout.fragment_dialog_ticket_form

    /**
     * Lazy, so it is built on first use, and each row tap is forwarded to viewModel.select.
     */
    private val adapter: RvAdapterTicketForm by lazy {
        RvAdapterTicketForm().apply {
            addSelectItemListener {
                viewModel.select(it)
            }
        }
    }

    val viewModel: TicketFormViewModel by viewModels<TicketFormViewModelImpl>()

    var selectedId = ""

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Empty when the arguments or the key are missing, e.g. a fragment made without show.
        selectedId = arguments?.getString("selected_id_key") ?: ""

        // Keeps the field in step with the view model so later form lists match the latest
        // selection.
        viewModel.selectedId().observe(this) { selectedId = it }
        viewModel.status().observe(this) { dataBinding.setStatus(it) }
        viewModel.forms().observe(this) {
            // The predicate compares each form's serverId with selectedId, e.g. an id of "42"
            // matches only the form whose serverId is "42".
            adapter.submitList(it) { forms ->
                forms.serverId == selectedId
            }
        }
        // Allowing state loss means dismissal does not throw after state is saved.
        viewModel.close().observe(this) { dismissAllowingStateLoss() }
        viewModel.errorHandler().observe(this) { dataBinding.showMessage(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.ticketFormToolbar.inflateMenu(R.menu.menu_search, R.color.blue_text, this) { dismissAllowingStateLoss() }
        dataBinding.ticketFormRecyclerView.adapter = adapter
    }

    /**
     * A null item yields a null id and so false; only the search item is consumed.
     */
    override fun onMenuItemClick(item: MenuItem?) = item?.itemId.run {
        when (this) {
            // Attaches the view model's filter to the search view, then reports the click as
            // handled.
            R.id.search -> item?.handleSearchView(viewModel::filter).run { true }
            else -> false
        }
    }

    companion object {
        @JvmStatic
        fun show(navigate: NavigationTicketDetails.Form, fragmentManager: FragmentManager) = TicketFormDialogFragment().also {
            it.arguments = navigate.toBundle()
        }.show(fragmentManager, this::class.java.getSimpleName())
    }
}
