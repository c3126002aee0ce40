/*
 * Shows a dialog where the user picks tickets from a paged list and exports the chosen ones to
 * PDF. Tapping export sends the selected ids to the view model, which asks for a report template;
 * the template dialog returns a file name and a template, and the fragment then calls
 * exportTickets. The export result starts PdfDownloadCheckerService and closes the dialog.
 * Selection lives in the selectedTickets map and the selectedCount counter, which the adapter
 * callback, the select-all button and the id stream all update. Observers are registered in
 * onCreate and view wiring happens in onViewCreated.
 */
package com.allaNor.tickets.dialogs

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.base.BaseDialogFragment
import com.core.dto.ReportTemplate
import com.core.dto.enums.AnalyticEvent
import com.core.services.PdfDownloadCheckerService
import com.core.utils.extension.init
import com.core.utils.extension.setSingleClickListener
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentExportPdfBinding
import com.lorsarix.databinding.LayoutMenuButtonSelectWhiteBinding
import com.allaNor.template.ui.ReportTemplateDialogFragment
import com.allaNor.tickets.ui.adapter.RvAdapterTicketExport
import com.allaNor.tickets.viewModels.ExportPdfViewModel
import com.allaNor.tickets.viewModels.ExportPdfViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ExportPdfFragment : Hilt_ExportPdfFragment<FragmentExportPdfBinding>() {

    override fun dialogStyle() = DialogStyle.TabletEnd

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    /**
     * Binding for the select-all button in the toolbar's action view. It is null if the menu item
     * is missing or binding failed, so every use is null-safe.
     */
    private var _selectButton: LayoutMenuButtonSelectWhiteBinding? = null

    var projectId = ""
    var customerId = ""
    /**
     * Number of true entries in selectedTickets, kept up to date step by step rather than
     * recounted. Every handler that changes the map must adjust it too.
     */
    private var selectedCount = 0
    val viewModel: ExportPdfViewModel by viewModels<ExportPdfViewModelImpl>()
    /**
     * Maps ticket id to its selected flag. Its size is the total ticket count used by the
     * select-all logic, and the adapter treats unknown ids as unselected.
     */
    private val selectedTickets = HashMap<String, Boolean>()
    val adapter: RvAdapterTicketExport by lazy {
        RvAdapterTicketExport { selectedTickets[it] ?: false }
    }


    override val resourceLayoutId: Int get() = R.layout.fragment_export_pdf

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Registered on parentFragmentManager because the template dialog is shown on that same
        // manager under TEMPLATE_SELECTION_KEY. A missing file name becomes an empty string, and
        // the template may be null.
        parentFragmentManager.setFragmentResultListener(
            TEMPLATE_SELECTION_KEY,
            this
        ) { _, bundle ->
            val fileName = bundle.getString("bundle_file_name_key") ?: ""
            val template = bundle.getParcelable<ReportTemplate>("bundle_template_id_key")
            // Selected ids are read again when the result arrives, not when export was tapped.
            viewModel.exportTickets(getSelectedIds(), fileName, template)
        }
        viewModel.observableExportTicket().observe(this) {
            try {
                // A failure to start the service is only logged. The dialog is dismissed either
                // way, and allowing state loss avoids an exception if state was already saved.
                requireActivity().startService(
                    Intent(
                        requireContext(),
                        PdfDownloadCheckerService::class.java
                    ).apply {
                        putExtra("bundle_pdf_export_key", it)
                    })
            } catch (e: Exception) {
                Timber.e(e)
            }
            dismissAllowingStateLoss()
        }
        viewModel.observableErrorHandler().observe(this) {
            dataBinding.showMessage(it)
        }

        viewModel.observableSelectTemplate().observe(this) { request ->
            ReportTemplateDialogFragment.show(
                TEMPLATE_SELECTION_KEY,
                request.customerId,
                request.projectId,
                request.extraValue as String,
                parentFragmentManager
            )
        }
        // Each emitted id is stored as unselected. The select button's loading state then ends,
        // and its label and the count are refreshed.
        viewModel.observableTicketUUIDs().observe(this) { tickets ->
            tickets?.forEach {
                selectedTickets[it] = false
            }
            _selectButton?.setLoading(false)
            handleMenuButton()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        dialog?.setCanceledOnTouchOutside(true)
        dataBinding.emptyList = true
        dataBinding.count = "0"
        submitEvent(AnalyticEvent.EVENT_SHOW_PDF_EXPORTS)

        // Acts only when the new state differs from the stored one, so a repeated callback does
        // not count twice. For example, selecting t1 moves the count from 0 to 1; a second select
        // of t1 sees true equal to true and is ignored.
        adapter.setOnSelectedItemChanged { ticketId, isSelect ->
            val isMarked = selectedTickets[ticketId] ?: false
            if (isMarked != isSelect) {
                isSelect.let {
                    if (it) selectedCount++
                    else selectedCount--
                }
                // The export button is gray and disabled while nothing is selected.
                dataBinding.exportButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), if (selectedCount == 0)
                                R.color.gray_light
                            else R.color.blue_active
                        )
                    )
                dataBinding.exportButton.isEnabled =
                    selectedCount != 0
                selectedTickets[ticketId] = isSelect
                handleMenuButton()
            }
        }
        dataBinding.recyclerViewExport.adapter = adapter

        // Two collectors run side by side. Each is active only while the view is resumed and
        // restarts on resume.
        lifecycleScope.launch {
            launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // A refresh in progress shows the spinner. The empty state is judged only
                    // after loading ends, so an empty placeholder is not shown during load.
                    adapter.loadStateFlow.collectLatest { state ->
                        val isLoading =
                            state.refresh is LoadState.Loading
                        launch(Dispatchers.Main) {
                            dataBinding.loading = isLoading
                            if (!isLoading) {
                                dataBinding.emptyList =
                                    adapter.itemCount == 0
                            }
                        }
                    }
                }
            }

            launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // collectLatest cancels a pending submitData when a newer PagingData arrives.
                    viewModel.observableTicketPagedList().collectLatest {
                        adapter.submitData(it)
                    }
                }
            }
        }

        dataBinding.exportButton.setSingleClickListener {
            viewModel.selectTemplate(getSelectedIds())
        }

    }

    private fun initToolbar() {
        dataBinding.exportPdfToolbar.apply {
            title = getString(R.string.export_ticket)
            // Tablets show a close icon and other devices a back icon. Both dismiss the dialog.
            init(
                if (isTablet()) R.mipmap.icon_close else R.mipmap.icon_back,
                true
            ) {
                dismissAllowingStateLoss()
            }
            inflateMenu(R.menu.menu_selection)
            // A binding exception is logged and treated as no button.
            _selectButton = (try {
                menu?.findItem(R.id.select_menu)?.actionView?.let {
                    DataBindingUtil.bind<ViewDataBinding>(
                        it
                    )
                }
            } catch (e: Exception) {
                Timber.e(
                    e
                )
                null
            }) as LayoutMenuButtonSelectWhiteBinding?
            _selectButton?.selectButton?.setOnDelayClickListener {
                changeSelectAllTickets()
            }
        }
    }

    private fun handleMenuButton() {
        // Shows the deselect label whenever the counts match, including 0 of 0.
        _selectButton?.selectButton?.setText(
            if (selectedCount == selectedTickets.size)
                getString(R.string.filter_all_deselect) else
                getString(R.string.filter_all_select))
        dataBinding.count = selectedCount.toString()
    }

    // Selects every ticket unless all are already selected, in which case clears the selection
    private fun changeSelectAllTickets() {
        // Selects all only if some ticket is unselected and the map is not empty. For example, 3
        // of 5 gives select with count 5, 5 of 5 clears to 0, and an empty map stays at 0.
        val select =
            (selectedCount != selectedTickets.size && selectedTickets.size > 0)
        // Only values of existing keys are replaced, which is not a structural change, so
        // iterating while writing is allowed.
        selectedTickets.forEach {
            selectedTickets[it.key] = select
        }
        selectedCount = if (select) selectedTickets.size else 0
        dataBinding.exportButton.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(), if (selectedCount == 0)
                        R.color.gray_light
                    else R.color.blue_active
                )
            )
        // Only visible rows are notified of the change; other rows read the map through the
        // adapter lambda when they are bound.
        dataBinding.exportButton.isEnabled =
            selectedCount != 0

        (dataBinding.recyclerViewExport.layoutManager as LinearLayoutManager).let { layoutManager ->
            adapter.notifySelectionChanged(
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition(),
                select
            )
        }

        handleMenuButton()
    }

    /**
     * Returns the ids whose flag is true, in HashMap iteration order, or an empty list if none are
     * selected.
     */
    private fun getSelectedIds(): List<String> {
        val ids = arrayListOf<String>()
        selectedTickets.forEach {
            if (it.value) ids.add(it.key)
        }
        return ids
    }

    companion object {
        /**
         * Shared by the result listener and the template dialog's show call, so both must use the
         * same value.
         */
        private const val TEMPLATE_SELECTION_KEY =
            "export_pdf-template_selection_key"
    }

}
