/*
 * Shows a dialog for attaching a ticket to a document before that document is created. Either show
 * overload builds a CreateDocument, stores it in the arguments bundle and shows the dialog.
 * onCreate reads the document back and copies each ticket from the view model into the binding.
 * Tapping the ticket field opens a picker whose choice is written to document.ticketUUID. The save
 * item checks the title and the ticket, then passes the document to the listener and dismisses.
 */
package com.lorsarix.ui.exportPdf

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentExportAttachTicketBinding
import com.lorsarix.ui.exportPdf.dto.ExportCreateDocumentListener
import com.lorsarix.ui.exportPdf.viewModel.ExportAttachTicketViewModel
import com.lorsarix.ui.exportPdf.viewModel.ExportAttachTicketViewModelImpl
import com.lorsarix.ui.main.dto.CreateDocument
import com.allaNor.siteReports.dto.SiteReportShare
import com.allaNor.ui.pdf.PdfViewerData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ExportAttachTicket : Hilt_ExportAttachTicket<DialogFragmentExportAttachTicketBinding>(), Toolbar.OnMenuItemClickListener {

    override val resourceLayoutId = R.layout.dialog_fragment_export_attach_ticket

    val viewModel: ExportAttachTicketViewModel by viewModels<ExportAttachTicketViewModelImpl>()
    /**
     * Filled in onCreate from the arguments, or with an empty CreateDocument if they hold none.
     * The picker and save then change its ticketUUID and title in place.
     */
    var document: CreateDocument? = null
    /**
     * Set in onAttach only when the context implements ExportCreateDocumentListener, and cleared
     * in onDetach. Without one, save still dismisses but delivers nothing.
     */
    var listener: ExportCreateDocumentListener? = null

    companion object {
        @JvmStatic
        fun show(reportShare: SiteReportShare, fragmentManager: FragmentManager): ExportAttachTicket {
            val dialog = ExportAttachTicket()
            val document = with(reportShare) {
                CreateDocument(
                    customerId = customerId,
                    projectId = projectId,
                    title = title,
                    filename = filename,
                    file = file
                )
            }
            val args = Bundle().apply {
                // This key must match the one onCreate reads, or the dialog opens with an empty
                // document.
                putParcelable("bundle_data_value_key", document)
            }
            dialog.arguments = args
            dialog.show(fragmentManager, ExportAttachTicket::class.java.simpleName)
            return dialog
        }
        @JvmStatic
        fun show(pdf: PdfViewerData, fragmentManager: FragmentManager): ExportAttachTicket {
            val dialog = ExportAttachTicket()
            val document = with(pdf) {
                // Unlike the report-share overload, this one also copies key and uses the file's
                // absolute path as file.
                CreateDocument(
                    customerId = customerId,
                    projectId = projectId,

                    key = key,
                    title = title,
                    filename = fileName,
                    file = filePath.absolutePath
                )
            }
            val args = Bundle().apply {
                putParcelable("bundle_data_value_key", document)
            }
            dialog.arguments = args
            dialog.show(fragmentManager, ExportAttachTicket::class.java.simpleName)
            return dialog
        }

    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.TabletCenter
    }

    override fun getStatusBar(): StatusBarStyle {
        return StatusBarStyle.BackgroundStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        document = arguments?.getParcelable("bundle_data_value_key") ?: CreateDocument()
        // Collection runs only while the fragment is resumed, and collectLatest drops an
        // unfinished handler when a newer ticket arrives.
        lifecycleScope.launchWhenResumed {
            viewModel.observableSelectedTicket().collectLatest {
                dataBinding.setTicket(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.exportAttachTicketToolbar.apply {
            initToolbar(R.mipmap.icon_back)

            inflateMenu(R.menu.menu_save_blue, R.color.blue_idle, this@ExportAttachTicket) {
                dismissAllowingStateLoss()
            }
        }

        dataBinding.setFileName(document?.filename?: "")
        dataBinding.setTitle(document?.title?: "")

        dataBinding.ticketNameTextView.setOnDelayClickListener {
            // The local copy shadows the field for the null check, while onSelect writes through
            // this.document so the stored field holds the picked UUID.
            val document = this.document ?: return@setOnDelayClickListener
            ProjectTicketListDialogFragment.show(
                customerId = document.customerId,
                projectId = document.projectId,
                ticketUUID = document.ticketUUID,
                onSelect = {
                    this.document?.ticketUUID = it.uuid
                    dataBinding.setTicket(it)
                },
                fragmentManager = parentFragmentManager
            )
        }
        // Asks for the current ticket; the result reaches the binding through the flow collected
        // in onCreate.
        viewModel.requestSelectTicket(document?.ticketUUID ?: "")

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ExportCreateDocumentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if(item == null) return false
        when(item.itemId) {
            R.id.save -> save()
        }
        // Returns false even after save runs, so the click is never reported as handled.
        return false
    }

    /**
     * Checks the title first and the ticket second. For example, title "Roof" with no ticket
     * stores "Roof" in the document, shows no_ticket_selected and keeps the dialog open. An empty
     * title shows the empty-fields message and changes nothing.
     */
    fun save() {
        val title = dataBinding.titleNameTextView.editText?.text?.toString() ?: ""
        if(title.isEmpty()) {
            dataBinding.showMessage(getString(R.string.report_error_empty_fields))
        } else {
            val ticketUUID = document?.ticketUUID ?: ""
            document?.title = title
            if(document == null || ticketUUID.isEmpty()) {
                dataBinding.showMessage(getString(R.string.no_ticket_selected))
            }else {
                // The null check on the line above guarantees that document is not null here.
                listener?.onCreateDocument(document!!)
                dismissAllowingStateLoss()
            }
        }
    }

}
