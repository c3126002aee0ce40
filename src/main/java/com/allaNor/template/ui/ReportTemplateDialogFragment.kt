/*
 * Shows a dialog where the user picks a report template from a paged list, names the output file
 * and saves it. The static show method packs the arguments and shows the dialog. onCreate
 * registers the result listener and the view-model observers, and onViewCreated wires the list,
 * search, name field, checkbox and save button. A save validates the name and hands it to the view
 * model. A report token from the view model opens the user info dialog, whose result comes back
 * here and is saved again. A set-result emission is forwarded to the caller, then the dialog
 * closes after an alert.
 */
package com.allaNor.template.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.core.dto.ReportTemplate
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.init
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.isValidFileName
import com.core.utils.extension.showAlertDialog
import com.core.utils.extension.validFileName
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogReportTemplateBinding
import com.allaNor.template.viewModels.ReportTemplateViewModel
import com.allaNor.template.viewModels.ReportTemplateViewModelImpl
import com.allaNor.tickets.ui.adapter.RvAdapterReportTemplate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportTemplateDialogFragment: Hilt_ReportTemplateDialogFragment<FragmentDialogReportTemplateBinding>() {

    /**
     * Passed to the user info dialog as its request key and also used as this fragment's listener
     * key, so the two uses must stay equal or the returned template is never received.
     */
    private val callBackToken = "user_call_back_token_key"

    /**
     * Filled from the arguments in onCreate; results for the caller are published under this key.
     */
    private var callBackKey: String = ""

    companion object {
        @JvmStatic
        fun show(
            callback: String,
            customerId: String,
            projectId: String,
            projectName: String,
            fragment: FragmentManager
        ) {
            ReportTemplateDialogFragment().apply {
                arguments = Bundle().also {
                    // The callback key is read back in onCreate under this same string.
                    it.putString("bundle_callback_key", callback)
                    it.putString("customer_id_key", customerId)
                    it.putString("project_id_key", projectId)
                    it.putString("project_name_key", projectName)
                }
            }.also {
                it.show(fragment, ReportTemplateDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Built lazily on first use in onViewCreated; selecting an item updates the view model and
     * re-expands the app bar, which opening search collapses.
     */
    val adapter: RvAdapterReportTemplate by lazy {
        RvAdapterReportTemplate().apply {
            // Lets the adapter ask whether the RecyclerView is in a layout pass.
            setRecyclerComputing {
                dataBinding.templateSelectionRecyclerView.isComputingLayout
            }
            setOnItemSelectedListener {
                viewModel.selectTemplate(it)
                dataBinding.appBar.setExpanded(true, true)
            }
        }
    }

    val viewModel: ReportTemplateViewModel by viewModels<ReportTemplateViewModelImpl>()

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.TabletCenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callBackKey = arguments?.getString("bundle_callback_key") ?: ""
        // Template returned by the user info dialog
        setFragmentResultListener(callBackToken) { _, result ->
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("bundle_data_value_key", ReportTemplate::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<ReportTemplate>("bundle_data_value_key")
            } ?: ReportTemplate()
            save(value)
        }
        // Registers the view model as a lifecycle observer of this fragment.
        lifecycle.addObserver(viewModel)
        viewModel.observableSetResult().observe(this) {
            it?.let {
                val bundle = Bundle()
                // ReportTemplate values go in as parcelables and every other value is cast to
                // String, so the map may hold only those two kinds.
                for (key in it.keys) {
                    val value = it[key]
                    if (value is ReportTemplate) {
                        bundle.putParcelable(key, value)
                    } else {
                        bundle.putString(key, value as String)
                    }
                }
                setFragmentResult(callBackKey, bundle)
            }
            // Runs for null emissions too; confirming the alert closes the dialog.
            requireContext().showAlertDialog(
                R.string.pdf_processing_title,
                getString(R.string.pdf_processing_content),
                R.string.dialog_ok) {
                dismissAllowingStateLoss()
            }
        }
        viewModel.observablePDFWebApp().observe(this) {
            dataBinding.createWebApp = it
        }
        viewModel.observableTemplateName().observe(this) {
            dataBinding.fileNameEditText.editText?.setText(it)
        }
        viewModel.observableReportToken().observe(this) {
           it?.let {
               // The token's extraValue is cast to ReportTemplate and passed with the customer and
               // project ids.
               ReportTemplateUserInfoDialogFragment.show(
                   callBackToken,
                   it.customerId,
                   it.projectId,
                   it.extraValue as ReportTemplate,
                   parentFragmentManager)
           }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        dataBinding.templateSelectionRecyclerView.adapter = adapter
        dataBinding.reportTemplateToolbar.init(onClick = {
            dismissAllowingStateLoss()
        })
        dataBinding.reportTemplateToolbar.inflateToolbarMenu(R.menu.menu_search, R.color.black) {
            if (it.itemId == R.id.search) {
                dataBinding.appBar.setExpanded(false, true)
                // Each query from the search view is passed to the view model's filter.
                it.handleSearchView {
                    viewModel.filter(it)
                }
                return@inflateToolbarMenu true
            }
            return@inflateToolbarMenu false
        }
        dataBinding.fileNameEditText.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Replaces the text when it contains characters not allowed in a file name
            override fun onTextChanged(newValue: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val baseValue = newValue?.toString() ?: ""
                val name = baseValue.validFileName()
                // Only lengths are compared: if validFileName turned "a/b" into "ab", 2 differs
                // from 3 and the text is replaced. That setText calls onTextChanged again, where
                // the lengths now match, so it stops.
                if (name.length != (newValue?.length ?: 0)) {
                    dataBinding.fileNameEditText.editText?.setText(name)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        dataBinding.createPdfWebAppCheckBox.setOnCheckedChangeListener { _, b ->
            viewModel.updatePDFWebAppValue(b)
        }
        // Saves whatever item the adapter reports as selected, together with the current file
        // name.
        dataBinding.reportTemplateSaveFab.setOnClickListener {
            save(adapter.getSelectedItem())
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Both collectors set the loading flag from the refresh load state; the second
                // posts the update on the main dispatcher.
                adapter.loadStateFlow.collectLatest {
                    dataBinding.loading = it.refresh is LoadState.Loading
                }
            }
            launch {
                adapter.loadStateFlow.collectLatest {
                    val flag = it.refresh is LoadState.Loading
                    launch(Dispatchers.Main) {
                        dataBinding.loading = flag
                    }
                }
            }
            launch {
                // collectLatest cancels an in-flight submitData when a new PagingData arrives,
                // such as after a filter change.
                viewModel.observableReports().collectLatest {
                    adapter.submitData(it)
                }
            }
        }
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)
        // Shares the loading binding flag with the paging load state, so whichever update comes
        // last decides the spinner.
        dataBinding.loading = true
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        dataBinding.loading = false
    }

    /**
     * Reached from the save button and from the user info dialog's result; an invalid name only
     * shows a warning and nothing is saved.
     */
    private fun save(item: ReportTemplate) {
        val name = dataBinding.fileNameEditText.editText?.text?.toString() ?: ""
        if (!name.isValidFileName()) {
            requireContext().showAlertDialog(
                R.string.warning,
                getString(R.string.invalid_file_name),
                R.string.dialog_ok)
        } else {
            viewModel.saveTemplate(name, item)
        }
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_report_template
}
