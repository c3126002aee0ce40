/*
 * Lets the user pick a file from the system picker and set its title and layer, then hands it back
 * to the caller. show() packs the ids into arguments and stores the callback. onCreate reads the
 * arguments and onViewCreated wires the views. The picker result and the title watcher fill the
 * shared DocumentSelected field. The stream opened for the picked file belongs to that object: it
 * is closed when replaced or on cancel, and is passed on unclosed to the callback on OK.
 */
package com.allaNor.ui.documents.document.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.core.base.BaseDialogFragment
import com.core.utils.extension.allowedMimeTypeDocument
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentCreateDocumentBinding
import com.lorsarix.ui.dialog.dto.DocumentSelected
import com.allaNor.ui.changeLayer.ProjectLayerDialogFragment
import com.allaNor.ui.documents.dto.DocumentsUtil
import com.allaNor.ui.documents.dto.NavigationDocuments
import java.io.InputStream
import timber.log.Timber

class DocumentsCreateDialog : BaseDialogFragment<DialogFragmentCreateDocumentBinding>() {

    /**
     * Assigned only in show(). An instance created any other way, for example one restored by the
     * fragment manager, leaves it unset, which is why OK checks isInitialized.
     */
    lateinit var documentSelected: (DocumentSelected) -> Unit
    private var customerId = ""
    private var projectId = ""
    private var ticketUUID = ""
    private var componentId = ""

    /**
     * Kept on the fragment rather than the view, so a picked file and title outlive recreation of
     * the view.
     */
    val document = DocumentSelected()

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.Center
    }

    override val resourceLayoutId: Int get() {
        return R.layout.dialog_fragment_create_document
    }

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.WhiteStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // data
        customerId = arguments?.getString(ARG_CUSTOMER_ID_KEY) ?: ""
        projectId = arguments?.getString(ARG_PROJECT_ID_KEY) ?: ""
        ticketUUID = arguments?.getString(ARG_BUNDLE_TICKET_UUID_KEY) ?: ""
        componentId = arguments?.getString(ARG_BUNDLE_COMPONENT_KEY) ?: ""
        // An empty layerId leaves the document's own componentId untouched.
        if (componentId.isNotEmpty()){
            document.componentId = componentId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // layout
        dataBinding.ticketUuid = ticketUUID
        dataBinding.uploadConstraint.visibility = View.VISIBLE
        dataBinding.uploadConstraint.setOnDelayClickListener {
            selectDocument()
        }
        dataBinding.layerConstraint.setOnDelayClickListener {
            ProjectLayerDialogFragment.show(
                customerId,
                projectId,
                {
                    // A null pick clears the shown layer name to empty.
                    document.component = it
                    dataBinding.layerName = it?.componentName ?: ""
                },
                parentFragmentManager
            )
        }
        // Shows again a file picked before the view was recreated. Passing the same stream keeps
        // it open, see setSelectedFile.
        document.inputStream?.let {
            setSelectedFile(document.fileName, document.inputStream)
        }
        // edit text
        dataBinding.documentTitleEditText.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                document.title = s?.toString() ?: ""
                Timber.d(":::::::::::::::::::::: title has been set ${document.title}")
            }
        })
        // action
        dataBinding.cancelButton.setOnDelayClickListener {
            // On cancel the stream goes to no one, so it is closed here and any error from close
            // is ignored.
            runCatching { document.inputStream?.close() }
            dismiss()
        }
        dataBinding.okButton.setOnDelayClickListener {
            // The title may still be empty; only a selected stream is required.
            if (document.inputStream!=null){
                if (::documentSelected.isInitialized) documentSelected.invoke(document)
                dismiss()
            }else{
                dataBinding.showMessage(getString(R.string.file_not_found))
            }
        }
    }



    private fun setSelectedFile(fileName: String, inputStream: InputStream? = null) {
        document.fileName = fileName
        // Closes the previous stream only when it is a different object, so showing the current
        // file again does not close the stream it still holds.
        if (document.inputStream !== inputStream) runCatching { document.inputStream?.close() }
        document.inputStream = inputStream
        if (fileName.isNotEmpty() && inputStream != null) {
            dataBinding.uploadTextView.text = fileName
            dataBinding.extensionTextView.visibility = View.GONE
            // Prefills the title only when the user has not typed one. setText fires
            // afterTextChanged, so picking plan.pdf with an empty title sets document.title to
            // plan.pdf.
            if (document.title.isEmpty()) {
                dataBinding.documentTitleEditText.editText?.setText(fileName)
            }
        }
    }

    private fun selectDocument() {
        filePicker.launch(
            Intent(Intent.ACTION_GET_CONTENT).apply {
                // The picker's base type is the first allowed MIME type and the full list goes in
                // EXTRA_MIME_TYPES, so allowedMimeTypes must not be empty.
                type = DocumentsUtil.allowedMimeTypes[0]
                putExtra(Intent.EXTRA_MIME_TYPES, DocumentsUtil.allowedMimeTypes)
            }
        )
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val filePicker =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { dataFile ->
                    val fileName = getSelectedFileName(dataFile) ?: DEFAULT_FILE_NAME
                    if (fileName.allowedMimeTypeDocument()) {
                        try {
                            setSelectedFile(
                                fileName,
                                requireContext().contentResolver.openInputStream(dataFile)
                            )

                        } catch (ex: Exception) {
                            dataBinding.showMessage(R.string.file_extension_is_not_acceptable)
                        }
                    } else {
                        dataBinding.showMessage(R.string.file_extension_is_not_acceptable)
                    }
                }
            }
        }

    companion object {
        private const val ARG_CUSTOMER_ID_KEY = "customer_id_key"
        private const val ARG_PROJECT_ID_KEY = "project_id_key"
        private const val ARG_BUNDLE_TICKET_UUID_KEY = "bundle_ticket_uuid_key"
        private const val ARG_BUNDLE_COMPONENT_KEY = "bundle_component_key"
        private const val DEFAULT_FILE_NAME = "temp_document.pdf"

        @JvmStatic
        fun show(
            navigation: NavigationDocuments.Action.CreateDocument,
            fragmentManager: FragmentManager,
            documentSelected: (DocumentSelected) -> Unit
        ): DocumentsCreateDialog {
            val dialog = DocumentsCreateDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_CUSTOMER_ID_KEY, navigation.customerId)
                    putString(ARG_PROJECT_ID_KEY, navigation.projectId)
                    putString(ARG_BUNDLE_COMPONENT_KEY, navigation.layerId)
                    putString(ARG_BUNDLE_TICKET_UUID_KEY, navigation.ticketUUID)
                }
                this.documentSelected = documentSelected
            }

            // Shows the dialog only if none with this tag is attached yet; the new instance is
            // returned either way.
            if (fragmentManager.findFragmentByTag(DocumentsCreateDialog::class.java.simpleName) == null)
                dialog.show(
                    fragmentManager,
                    DocumentsCreateDialog::class.java.simpleName
                )
            return dialog
        }
    }


}
