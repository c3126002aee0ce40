/*
 * Shows a dialog with a list of ticket statuses that the user picks from. Arguments come from a
 * navigation object turned into a bundle. The fragment watches its view model for the status list,
 * the current selection, errors and a close signal, and sends each item tap back through
 * `viewModel.select`. List items are marked by comparing them with the last selection kept in
 * `selected`.
 */
package com.allaNor.dialogs.ticketStatus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.dto.enums.TicketStatus
import com.core.utils.extension.initToolbar
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogStatusBinding
import com.lorsarix.ui.dialog.adapter.RvAdapterStatusList
import com.allaNor.dialogs.ticketStatus.viewModel.TicketStatusViewModel
import com.allaNor.dialogs.ticketStatus.viewModel.TicketStatusViewModelImpl
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatusDialogFragment :
    Hilt_StatusDialogFragment<FragmentDialogStatusBinding>() {

    companion object {

        @JvmStatic
        fun show(navigate: NavigationTicketDetails.Status, fragmentManager: FragmentManager) {
            val fragment = StatusDialogFragment()
            fragment.arguments = navigate.toBundle()
            fragment.show(fragmentManager, this::class.java.simpleName)
        }

    }

    val viewModel: TicketStatusViewModel by viewModels<TicketStatusViewModelImpl>()
    /**
     * Stays UNDEFINE until the view model sends a selection; a null selection is also mapped back
     * to UNDEFINE.
     */
    var selected: TicketStatus = TicketStatus.UNDEFINE
    /**
     * Lazy, so the status observer in onCreate and the RecyclerView set up in onViewCreated share
     * one adapter.
     */
    private val adapter by lazy {
        RvAdapterStatusList().apply {
            addSelectItemListener {
                viewModel.select(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    override val resourceLayoutId = R.layout.fragment_dialog_status

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // Lets the view model receive this fragment's lifecycle events.
            lifecycle.addObserver(this)
            // Observers are tied to the fragment, not to its view, because they are registered in
            // onCreate, before any view exists.
            errorHandler().observe(this@StatusDialogFragment) {
                dataBinding.showMessage(it)
            }
            selected().observe(this@StatusDialogFragment) {
                selected = it ?: TicketStatus.UNDEFINE
            }
            status().observe(this@StatusDialogFragment) {
                // The predicate marks the item equal to the current `selected` value.
                adapter.submitList(it) {
                    it == selected
                }
            }
            close().observe(this@StatusDialogFragment) {
                // Allowing state loss means dismissal does not throw if it arrives after the
                // fragment's state was saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.apply {
            dialogStatusToolbar.initToolbar(color = R.color.blue_idle) {
                dismissAllowingStateLoss()
            }
            statusDialogRecyclerView.adapter = adapter
        }
    }

}
