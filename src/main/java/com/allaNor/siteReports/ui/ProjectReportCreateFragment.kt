/*
 * Lets the user pick a site report template from a paged, searchable list, then name it and create
 * a report. The view model drives the screen: template pages flow into the paging adapter, and the
 * selected template arrives as LiveData and sets the naming state. A navigation event closes this
 * screen and opens the report viewer. The templateSelected binding flag splits one button into two
 * steps: the first click enters naming mode, and the second submits the name. The toolbar's back
 * or close action leaves naming mode before it leaves the screen.
 */
package com.allaNor.siteReports.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.SiteReportTemplate
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.hideKeyboardEx
import com.core.utils.extension.initToolbar
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.showKeyboardEx
import com.core.utils.extension.showMessage
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.extension.setSingleClickListener
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.core.widget.emptyPage.EmptyStatus
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentReportCreateBinding
import com.allaNor.siteReports.ui.adapter.RvAdapterSiteReportTemplate
import com.allaNor.siteReports.ui.viewer.ProjectReportViewerActivity
import com.allaNor.siteReports.viewModel.SiteReportCreateReportViewModel
import com.allaNor.siteReports.viewModel.SiteReportCreateReportViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProjectReportCreateFragment :
    Hilt_ProjectReportCreateFragment<DialogFragmentReportCreateBinding>() {

    lateinit var binding: DialogFragmentReportCreateBinding

    val viewModel: SiteReportCreateReportViewModel by viewModels<SiteReportCreateReportViewModelImpl>()

    /**
     * Built lazily on first use. The first callback forwards a tapped template to the view model.
     * The second asks for a yes/no confirmation before calling removeFile and ignores its second
     * argument.
     */
    private val adapter: RvAdapterSiteReportTemplate by lazy {
        RvAdapterSiteReportTemplate(
            { viewModel.select(it) },
            { template, _ ->
                requireContext().showYesOrNoDialog(
                    R.string.defect_edit_cancel_dialog_title,
                    R.string.file_delete_message
                ) {
                    viewModel.removeFile(template)
                }
            }
        )
    }

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val resourceLayoutId: Int get() = R.layout.dialog_fragment_report_create

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the view model to addObserver means it must be a LifecycleObserver, so it gets
        // this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Empty means the adapter holds zero items and no refresh is running. For example,
                // a refresh that is still Loading with 0 items gives loading true and empty false,
                // so the empty page is not shown while data is on its way.
                adapter.loadStateFlow.collectLatest { loadStates ->
                    val isLoading = loadStates.refresh is LoadState.Loading
                    dataBinding.setLoading(isLoading)
                    dataBinding.setIsEmpty(adapter.itemCount == 0 && !isLoading)
                }
            }
        }
        // Each emitted template, or null, resets the button state and the name field through
        // templateSelected.
        viewModel.observableSelectedTemplate().observe(this) { templateSelected(it) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // submitData suspends, and collectLatest cancels the previous submission when new
                // PagingData arrives, for example after a filter.
                viewModel.observableTemplates().collectLatest { adapter.submitData(it) }
            }
        }
        viewModel.observableNavigate().observe(this) {
            // The screen is popped before the viewer activity is started with the emitted value.
            findNavController().popBackStack()
            ProjectReportViewerActivity.showReport(requireContext(), it)
        }
        viewModel.observableError().observe(this) { dataBinding.showMessage(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submitEvent(AnalyticEvent.EVENT_CREATE_PROJECT_REPORT)
        dataBinding.setTemplateSelected(false)
        dataBinding.projectReportsCreateRecyclerView.adapter = adapter
        dataBinding.projectReportsCreateCompose.setPageStatus(EmptyStatus())
        val toolbar = dataBinding.projectReportsCreateToolbar
        toolbar.initToolbar(
            if (isTablet()) R.mipmap.icon_close else R.mipmap.icon_back,
            R.color.blue_active
        ) {
            // In naming mode, back returns to the template list and shows the search item again,
            // which the button hides when it enters naming mode.
            if (dataBinding.templateSelected == true) {
                dataBinding.setTemplateSelected(false)
                toolbar.setMenuVisibility(R.id.project_reports_search, true)
            } else {
                findNavController().popBackStack()
            }
        }
        toolbar.inflateToolbarMenu(R.menu.project_reports_menu, R.color.blue_active) { menuItem ->
            when (menuItem.itemId) {
                R.id.project_reports_search -> {
                    // Entering search mode collapses the app bar, and leaving it expands the bar
                    // again.
                    menuItem.handleSearchEnabled { isSearchMode ->
                        dataBinding.setSearchMode(isSearchMode)
                        dataBinding.projectReportsCreateAppBarLayout.setExpanded(!isSearchMode)
                    }
                    menuItem.handleSearchView {
                        viewModel.filter(it)
                    }
                }
            }
            // Returning true consumes every menu click, whatever its item id.
            true
        }
        val button = dataBinding.projectReportsCreateButton
        // The button stays disabled until a non-null template enables it in templateSelected.
        button.isEnabled = false
        button.setOnDelayClickListener {
            // The second step submits the typed name. A missing text field gives an empty string,
            // which createSiteReport rejects.
            if (dataBinding.templateSelected == true) {
                createSiteReport(dataBinding.reportNameEditText.editText?.text?.toString() ?: "")
                hideKeyboardEx()
            } else {
                dataBinding.setTemplateSelected(true)
                dataBinding.reportNameEditText.requestFocus()
                toolbar.setMenuVisibility(R.id.project_reports_search, false)
                showKeyboardEx()
            }
        }
        dataBinding.projectReportsCreateConstraint.setSingleClickListener {
            hideKeyboardEx()
        }
        // Returning true consumes every editor action, including those that do not submit.
        dataBinding.reportNameEditText.editText?.setOnEditorActionListener { v, actionId, event ->
            // a hardware enter key press is also accepted
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                createSiteReport(v.text?.toString() ?: "")
                hideKeyboardEx()
            }
            true
        }
    }

    private fun templateSelected(template: SiteReportTemplate? = null) {
        dataBinding.setTemplateSelected(template != null)
        dataBinding.projectReportsCreateButton.isEnabled = template != null
        // Pre-fills the name with the template's suggested name, or clears the field when the
        // template is null.
        dataBinding.reportNameEditText.editText?.setText(template?.suggestedName() ?: "")
    }

    private fun createSiteReport(name: String) {
        // Only an empty name shows the error. A name made only of spaces is not empty, so it is
        // passed to create.
        if (name.isEmpty()) {
            dataBinding.showMessage(getString(R.string.error_report_name))
        } else {
            viewModel.create(name)
        }
    }
}
