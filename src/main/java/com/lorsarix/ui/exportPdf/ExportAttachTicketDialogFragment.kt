/*
 * Shows a dialog that collects a title and a ticket, then hands a created document back to the
 * host. The companion show methods wrap a report share or a PDF in a CreateDocument argument and
 * open the dialog. Taps on the ticket field and the save item go to the view model as navigation
 * requests. The view model answers through its navigation LiveData, which opens the ticket list,
 * finishes with a document, or closes the dialog. The ticket list sends its choice back as a
 * fragment result, which is forwarded to ticketSelected.
 */
package com.lorsarix.ui.exportPdf

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.core.utils.extension.initToolbar
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentExportAttachTicketBinding
import com.lorsarix.ui.exportPdf.dto.ExportCreateDocumentListener
import com.lorsarix.ui.exportPdf.dto.NavigationAttachTicket
import com.lorsarix.ui.exportPdf.viewModel.ExportAttachTicketViewModel
import com.lorsarix.ui.exportPdf.viewModel.ExportAttachTicketViewModelImpl
import com.lorsarix.ui.main.dto.CreateDocument
import com.allaNor.siteReports.dto.SiteReportShare
import com.allaNor.ui.pdf.dto.PdfViewerData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExportAttachTicketDialogFragment :
    Hilt_ExportAttachTicketDialogFragment<DialogFragmentExportAttachTicketBinding>(), Toolbar.OnMenuItemClickListener {

    private val viewModelImpl by viewModels<ExportAttachTicketViewModelImpl>()
    /**
     * Callers see only the interface type, while the Hilt-provided implementation stays private to
     * the fragment.
     */
    val viewModel: ExportAttachTicketViewModel get() = viewModelImpl
    var listener: ExportCreateDocumentListener? = null

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the view model as a lifecycle observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        // This key has to match the one the ticket list uses when it sets its result. Both use the
        // parent fragment manager, because the list is shown there. A missing uuid becomes an
        // empty string and is still passed to ticketSelected.
        setFragmentResultListener("project ticket list dialog fragment") { _, bundle ->
            val ticketUuId = bundle.getString("bundle_ticket_uuid_key") ?: ""
            System.out.println("=================== uuid $ticketUuId")
            viewModel.ticketSelected(ticketUuId)
        }

        // Observers are registered in onCreate with the fragment as owner, since no view lifecycle
        // exists yet. Navigation types not listed here are ignored.
        viewModel.navigation().observe(this) { navigation ->
            when (navigation) {
                is NavigationAttachTicket.TicketList -> {
                    ProjectTicketListDialogFragment.show(navigation, parentFragmentManager)
                }
                is NavigationAttachTicket.Finish -> {
                    // The document reaches the host only when a listener was attached. The dialog
                    // is dismissed either way, and the state-loss variant allows dismissal even
                    // after state was saved.
                    listener?.onCreateDocument(navigation.document)
                    dismissAllowingStateLoss()
                }
                is NavigationAttachTicket.Close -> {
                    dismissAllowingStateLoss()
                }
                else -> {}
            }
        }

        viewModel.uiState().observe(this) { state ->
            dataBinding.name = state.name
            dataBinding.title = state.title
            // With no ticket chosen, the field shows an empty string.
            dataBinding.ticket = state.ticket?.getTicketAndId() ?: ""
        }

        viewModel.error().observe(this) { error -> dataBinding.showMessage(error) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Initialize Toolbar */
        dataBinding.exportAttachTicketToolbar.apply {
            initToolbar(R.mipmap.icon_back)
            inflateMenu(
                R.menu.menu_save_blue, R.color.blue_idle, this@ExportAttachTicketDialogFragment
            ) { dismissAllowingStateLoss() }
        }

        dataBinding.ticketNameTextView.setOnDelayClickListener {
            viewModel.navigate(NavigationAttachTicket.TicketList())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host context implements the interface. It is cleared
        // in onDetach so no reference to the host outlives the attachment.
        if (context is ExportCreateDocumentListener) listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override val resourceLayoutId: Int
        get() = R.layout.dialog_fragment_export_attach_ticket

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) return false

        when (item.itemId) {
            // Save sends the current title to the view model, or an empty string when the text
            // field has no EditText.
            R.id.save -> viewModel.navigate(
                NavigationAttachTicket.SaveButton(
                    dataBinding.titleNameTextView.editText?.text?.toString() ?: ""
                )
            )
        }

        // Returning false reports every item click as not consumed, including save.
        return false
    }

    companion object {

        /**
         * Each call creates a new instance and stores the CreateDocument under the data key. It
         * shows the dialog with the class's simple name as the tag. The two overloads differ only
         * in which source they wrap.
         */
        @JvmStatic
        fun show(
            reportShare: SiteReportShare,
            fragmentManager: FragmentManager
        ): ExportAttachTicketDialogFragment {
            return ExportAttachTicketDialogFragment().apply {
                arguments = bundleOf("bundle_data_value_key" to CreateDocument(reportShare))
            }.also { it.show(fragmentManager, ExportAttachTicketDialogFragment::class.java.simpleName) }
        }

        @JvmStatic
        fun show(
            pdf: PdfViewerData,
            fragmentManager: FragmentManager
        ): ExportAttachTicketDialogFragment {
            return ExportAttachTicketDialogFragment().apply {
                arguments = bundleOf("bundle_data_value_key" to CreateDocument(pdf))
            }.also { it.show(fragmentManager, ExportAttachTicketDialogFragment::class.java.simpleName) }
        }
    }
}
