/*
 * Shows a project's reports as a paged list and turns the user's actions into calls on
 * SiteReportsViewModel. The view model is the single source of what happens next: navigation
 * events come back through a LiveData observer, while UI state and paging data come through flows
 * collected only while the fragment is started. The adapter's load state is fed back into the view
 * model, which folds it into the UI state that updateUI renders. Back presses and menu-bar toggles
 * are passed to the hosting activity when it implements NavigationListener.
 */
package com.allaNor.siteReports.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.core.base.BaseFragment
import com.core.dto.enums.AnalyticEvent
import com.core.dto.info.ProjectReportInfo
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setTransition
import com.core.utils.extension.setSingleClickListener
import com.core.utils.extension.showMessage
import com.core.utils.extension.showCancelOkDialog
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.widget.StatusBarStyle
import com.core.widget.emptyPage.ErrorStatus
import com.lorsarix.R
import com.lorsarix.databinding.DialogLayoutEditTitleReportBinding
import com.lorsarix.databinding.FragmentProjectReportsListBinding
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.siteReports.dto.enums.ProjectReportMenu
import com.allaNor.siteReports.dto.navigation.NavigationProjectReport
import com.allaNor.siteReports.dto.uiState.ProjectReportsUIState
import com.allaNor.siteReports.ui.adapter.RvPagingAdapterSiteReports
import com.allaNor.siteReports.ui.viewer.ProjectReportViewerActivity
import com.allaNor.siteReports.viewModel.SiteReportsViewModel
import com.allaNor.siteReports.viewModel.SiteReportsViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProjectReportsListFragment :
    Hilt_ProjectReportsListFragment<FragmentProjectReportsListBinding>() {
    /**
     * Set in onAttach only when the host context implements NavigationListener, and cleared in
     * onDetach, so calls through it do nothing when there is no such host.
     */
    private var navigationListener: NavigationListener? = null

    /**
     * A tap emits a ProjectReport navigation event. A long press opens a popup anchored to the
     * pressed row, whose entries come from viewModel.menu(info); the chosen entry goes to
     * itemSelected together with the same info.
     */
    val adapter: RvPagingAdapterSiteReports by lazy {
        RvPagingAdapterSiteReports(
            onSiteReportSelected = { info -> viewModel.navigation(NavigationProjectReport.ProjectReport(info)) },
            onSiteReportLong = { info, anchorView ->
                ProjectReportMenu.showingMenu(
                    anchorView,
                    viewModel.menu(info)
                ) { itemSelected(it, info) }
            },
        )
    }

    val viewModel: SiteReportsViewModel by viewModels<SiteReportsViewModelImpl>()

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle

    override val resourceLayoutId: Int get() = R.layout.fragment_project_reports_list

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            navigationListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        navigationListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model against the fragment's own lifecycle rather than the view
        // lifecycle, so it gets callbacks for the fragment's whole life.
        lifecycle.addObserver(viewModel)
        setTransition()

        // Observed with the fragment as owner, not viewLifecycleOwner, so one registration lasts
        // across view recreation; both viewer cases open the same activity.
        viewModel.navigation().observe(this) { event ->
            when (event) {
                is NavigationProjectReport.ProjectReport -> {
                    ProjectReportViewerActivity.showReport(requireContext(), event.pdfViewer())
                }

                is NavigationProjectReport.ProjectReportPdf -> {
                    ProjectReportViewerActivity.showReport(requireContext(), event.pdfViewer())
                }

                is NavigationProjectReport.CreateReport -> {
                    val action =
                        ProjectReportsListFragmentDirections.navigateToCreateProjectReport(
                            projectIdKey = event.projectId,
                            customerIdKey = event.customerId
                        )
                    findNavController().safeNavigate(action)
                }

                is NavigationProjectReport.DuplicateReport -> {
                    // Duplication reuses the create screen, with the source report's UUID passed
                    // as an extra argument.
                    submitEvent(AnalyticEvent.EVENT_DUPLICATE_PROJECT_REPORT)

                    val action =
                        ProjectReportsListFragmentDirections.navigateToCreateProjectReport(
                            projectIdKey = event.projectId,
                            customerIdKey = event.customerId,
                            bundleReportUuid = event.reportUUID
                        )
                    findNavController().safeNavigate(action)
                }

                is NavigationProjectReport.BackPressed -> navigationListener?.backPressed()

                is NavigationProjectReport.ShowHideManuBar -> navigationListener?.switchMenuStatus()
            }
        }

        // repeatOnLifecycle cancels this collector when the fragment stops and restarts it on
        // start, and collectLatest drops unfinished handling whenever a newer state arrives.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState().collectLatest { updateUI(it) }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // submitData suspends for as long as a paging generation is live, so collectLatest
                // is what lets a new PagingData replace the old one.
                viewModel.reports().collectLatest { adapter.submitData(it) }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Passes the current item count with the refresh state so the view model can tell
                // an empty or failed first load from a failure over existing rows.
                adapter.loadStateFlow.collectLatest { state ->
                    viewModel.setStatus(adapter.itemCount, state.refresh)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submitEvent(AnalyticEvent.EVENT_SHOW_PROJECT_REPORTS)

        dataBinding.projectReportsListToolbar.let {
            // The host decorates the toolbar before this fragment's own menu is inflated onto it.
            navigationListener?.projectMenuToolbarHandler(it, R.color.blue_active)
            it.inflateToolbarMenu(R.menu.project_reports_menu, R.color.blue_active) { item ->
                if (item.itemId == R.id.project_reports_search) {
                    item.handleSearchEnabled { searchMode ->
                        viewModel.searchMode(searchMode)
                        // Collapses the app bar while searching and expands it again on leaving
                        // search mode.
                        dataBinding.projectReportsListAppBarLayout.setExpanded(!searchMode)
                    }

                    item.handleSearchView { query ->
                        viewModel.filter(query)
                    }
                }
                // Returns true for every item, marking each click as consumed.
                true
            }
        }

        dataBinding.projectReportsListRecyclerView.adapter = adapter

        // The empty-page action and the FAB emit the same CreateReport event with default
        // arguments.
        dataBinding.projectReportsListCompose.setActionClickListener {
            viewModel.navigation(NavigationProjectReport.CreateReport())
        }

        dataBinding.projectReportFabButton.setSingleClickListener {
            viewModel.navigation(NavigationProjectReport.CreateReport())
        }
    }

    private fun updateUI(uiState: ProjectReportsUIState) {
        val status = uiState.state
        // An error that arrives while rows are shown, for example size 3, only pops a message and
        // leaves the list's status as it was. With size 0, or with any status that is not an
        // error, the status is bound to the layout instead.
        if (status is ErrorStatus && uiState.size > 0) {
            dataBinding.showMessage(status.error)
        } else {
            dataBinding.status = status
        }
        dataBinding.showFab = uiState.showFab()
    }

    private fun itemSelected(menu: ProjectReportMenu, info: ProjectReportInfo) {
        when (menu) {
            ProjectReportMenu.DeleteReport -> removeReport(info)
            ProjectReportMenu.EditReport -> updateReport(info)
            ProjectReportMenu.DuplicateReport -> viewModel.duplicated(info)
            ProjectReportMenu.UploadChanges -> viewModel.upload(info)
            // Opening and downloading with images both lead to downloadWithImage; every other menu
            // entry is ignored here.
            ProjectReportMenu.OpenReportWithImage,
            ProjectReportMenu.DownloadReportWithImage,
            -> viewModel.downloadWithImage(info)
            else -> {}
        }
    }

    private fun removeReport(info: ProjectReportInfo) {
        // The report is removed only after the user confirms the yes/no dialog.
        requireContext().showYesOrNoDialog(
            R.string.defect_edit_cancel_dialog_title,
            R.string.report_delete_message,
        ) { viewModel.remove(info) }
    }

    private fun updateReport(info: ProjectReportInfo) {
        // A fresh dialog layout is inflated on each call. Its text is read only when OK is pressed
        // and is passed on unchecked, even if it is empty.
        val binding = DialogLayoutEditTitleReportBinding.inflate(layoutInflater)
        requireContext().showCancelOkDialog(binding.root) {
            val name = binding.reportNameEditTextView.text.toString()
            submitEvent(AnalyticEvent.EVENT_EDIT_PROJECT_REPORT_TITLE)
            viewModel.updateTitle(name, info)
        }
    }
}
