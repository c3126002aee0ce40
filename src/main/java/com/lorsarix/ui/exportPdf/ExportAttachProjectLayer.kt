/*
 * Dialog for attaching an exported document to a project and one of its layers before it is
 * created. Each companion show overload copies the source data (a site report share or PDF viewer
 * data) into a CreateDocument and passes it as a parcelable argument. onViewCreated reads that
 * argument back, shows its title and filename, and wires the project and layer pickers, which
 * write projectId and componentId into the same document. save checks the selections, hands the
 * document to the listener taken from the host context in onAttach, and closes the dialog.
 */
package com.lorsarix.ui.exportPdf

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.core.base.BaseDialogFragment
import com.core.dto.tables.Project
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentExportAttachProjectLayerBinding
import com.lorsarix.ui.exportPdf.dto.ExportCreateDocumentListener
import com.lorsarix.ui.main.dto.CreateDocument
import com.allaNor.siteReports.dto.SiteReportShare
import com.allaNor.ui.changeLayer.ProjectLayerDialogFragment
import com.allaNor.ui.pdf.dto.PdfViewerData

class ExportAttachProjectLayer : BaseDialogFragment<DialogFragmentExportAttachProjectLayerBinding>(),
    Toolbar.OnMenuItemClickListener {

    /**
     * Replaced in onViewCreated with the argument copy, or with a default CreateDocument when no
     * usable argument exists.
     */
    var document: CreateDocument? = null
    var listener: ExportCreateDocumentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host context implements the interface, so save can
        // close the dialog without delivering anything.
        if (context is ExportCreateDocumentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun dialogStyle() = DialogStyle.TabletCenter
    override val resourceLayoutId: Int get() = R.layout.dialog_fragment_export_attach_project_layer
    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or a value of another type both fall back to a fresh
        // CreateDocument rather than null.
        document = ((this.arguments ?: bundleOf())
                .getParcelable("bundle_data_value_key") as? CreateDocument)
                ?: CreateDocument()

        dataBinding.exportAttachProjectLayerToolbar.inflateMenu(R.menu.menu_save_blue, R.color.blue_idle, this) {
            dismissAllowingStateLoss()
        }

        dataBinding.title = document?.title
        dataBinding.fileName = document?.filename

        dataBinding.projectNameTextView.setOnDelayClickListener {
            // An empty customer id is passed when the document has none.
            ProjectListDialogFragment.show(document?.customerId ?: "", parentFragmentManager) {
                selectProject(it)
            }
        }

        dataBinding.layerNameTextView.setOnDelayClickListener {
            // Layers belong to a project, so the layer picker opens only once a non-empty
            // projectId is set.
            if (document?.projectId?.isNotEmpty() == true) {
                ProjectLayerDialogFragment.show(
                    customerId = document?.customerId ?: "",
                    projectId = document?.projectId ?: "",
                    onSelectedComponent = {
                        dataBinding.layerName = it.componentName ?: ""
                        document?.componentId = it.componentId
                    },
                    fragmentManager = parentFragmentManager
                )
            } else {
                dataBinding.showMessage(
                    getString(R.string.no_project_selected)
                )
            }
        }
    }

    private fun selectProject(project: Project) {
        dataBinding.projectName = project.name ?: ""
        // Changing to a different project clears the layer chosen for the earlier project.
        if (document?.projectId != project.serverId) {
            // Resets to the CreateDocument default. Example: with project A and layer L chosen,
            // picking project B clears the layer; picking A again keeps L.
            document?.componentId = CreateDocument().componentId
            dataBinding.layerName = ""
        }
        document?.projectId = project.serverId
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item ?: return false
        if (item.itemId == R.id.save) {
            save()
        }
        // Returns false even after handling save.
        return false
    }

    ///region Helpers
    fun save() {
        // Project is checked before title; either failure shows a message and leaves the dialog
        // open.
        if (document?.projectId.isNullOrEmpty()) {
            dataBinding.showMessage(getString(R.string.no_project_selected))
            return
        }

        // The title is read from the edit field, so user edits replace the title passed in.
        val title = dataBinding.titleNameTextView.editText?.text?.toString() ?: ""
        if (title.isEmpty()) {
            dataBinding.showMessage(getString(R.string.report_error_empty_fields))
            return
        }

        // The edited title is written, and the document delivered, only when a listener exists;
        // the dialog is dismissed either way.
        document?.also { item ->
            listener?.let {
                item.title = title
                it.onCreateDocument(item)
            }
        }

        dismissAllowingStateLoss()
    }
    ///endregion

    companion object {
        @JvmStatic
        fun show(
            reportShare: SiteReportShare,
            fragmentManager: FragmentManager
        ): ExportAttachProjectLayer {
            val layer = ExportAttachProjectLayer()

            val bundle = bundleOf()
            // Stored under the same key onViewCreated reads.
            bundle.putParcelable(
                "bundle_data_value_key",
                CreateDocument(
                    customerId = reportShare.customerId,
                    projectId = reportShare.projectId,
                    filename = reportShare.filename,
                    title = reportShare.title,
                    filePath = reportShare.file
                )
            )

            layer.arguments = bundle
            // The class simple name serves as the fragment tag.
            layer.show(fragmentManager, ExportAttachProjectLayer::class.java.simpleName)
            return layer
        }

        @JvmStatic
        fun show(pdf: PdfViewerData, fragmentManager: FragmentManager): ExportAttachProjectLayer {
            val layer = ExportAttachProjectLayer()
            val bundle = bundleOf()
            bundle.putParcelable(
                "bundle_data_value_key", CreateDocument(
                    customerId = pdf.customerId,
                    projectId = pdf.projectId,
                    filename = pdf.filename,
                    title = pdf.title,
                    filePath = pdf.filePath
                )
            )
            layer.arguments = bundle

            layer.show(fragmentManager, ExportAttachProjectLayer::class.java.simpleName)
            return layer
        }
    }
}
