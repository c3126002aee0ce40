/*
 * Shows one screen of customer accounts and their projects, driven by a view model. The view model
 * emits navigation events, and the observer in onCreate turns each one into a nav-graph move, a
 * dialog, an activity launch, a sync worker start or a call to the host. Toolbar menu clicks and
 * the compose view's action button do not act directly: they send a navigation request to the view
 * model, which emits it back to that observer. While the view is resumed, UI state snapshots are
 * collected and pushed by updateUI into the binding, adapter, toolbar and host listener. The host
 * listener is set in onAttach and cleared in onDetach.
 */
package com.allaNor.navigation.ui.fragments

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
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.initToolbar
import com.core.utils.extension.isTablet
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setMenuEnabled
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.setTransition
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.core.worker.syncDb.SyncWorker
import com.lorsarix.R
import com.lorsarix.databinding.FragmentProjectsAccountBinding
import com.lorsarix.ui.journal.JournalListActivity
import com.allaNor.navigation.dto.NavigationProjectsAccount
import com.allaNor.navigation.dto.ProjectsAccountState
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.navigation.ui.adapter.RvAdapterProjectsAccount
import com.allaNor.navigation.viewModels.ProjectsAccountViewModel
import com.allaNor.navigation.viewModels.ProjectsAccountViewModelImpl
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProjectsAccountFragment : Hilt_ProjectsAccountFragment<FragmentProjectsAccountBinding>() {

    /**
     * The field is typed as the interface, but the instance is created as
     * ProjectsAccountViewModelImpl and scoped to this fragment.
     */
    val viewModel: ProjectsAccountViewModel by viewModels<ProjectsAccountViewModelImpl>()
    /**
     * Built on first use in onViewCreated and then kept, so a recreated view reuses the same
     * adapter bound to the same view model.
     */
    val adapter: RvAdapterProjectsAccount by lazy {
        RvAdapterProjectsAccount(viewModel)
    }
    var listener: NavigationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement NavigationListener, listener stays null and the
        // backPressed and clearSelectMenu calls below are skipped.
        if (context is NavigationListener) listener = context
    }

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle

    override val resourceLayoutId: Int get() = R.layout.fragment_projects_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model receive this fragment's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        setTransition()
        // The fragment itself is the owner, not viewLifecycleOwner, so this observer is registered
        // once per fragment and stays active across view recreation.
        viewModel.observableNavigation().observe(this) {
            when (it) {
                is NavigationProjectsAccount.Projects -> {
                    // The nav argument needs a non-null long, so a missing lastSyncDate is passed
                    // as 0L.
                    val direction = ProjectsAccountFragmentDirections
                        .navigateToProjects(
                            customerIdKey = it.info.serverId,
                            customerNameKey = it.info.name,
                            customerTypeKey = it.info.type.type,
                            customerLastSyncTimeKey = it.info.lastSyncDate ?: 0L,
                            bundleDataValueKey = it.accounts
                        )
                    findNavController().safeNavigate(direction)
                }

                is NavigationProjectsAccount.ProjectMenuPage -> {
                    // The analytics event is sent before navigating.
                    submitEvent(AnalyticEvent.EVENT_SWITCHED_PROJECT)
                    val customerId = it.info.customerId
                    val projectId = it.info.projectId
                    val info = it.info
                    // The device class is worked out here and passed to the destination as an
                    // argument.
                    val isTablet = requireContext().isTablet()
                    val direction = ProjectsAccountFragmentDirections
                        .navigateToProjectMenuFragment(customerId, projectId, info, isTablet)
                    findNavController().safeNavigate(direction)
                }

                is NavigationProjectsAccount.BackPressed -> listener?.backPressed()
                is NavigationProjectsAccount.SyncProcess -> SyncWorker.startSyncWorker(requireContext())
                is NavigationProjectsAccount.CreateProject -> NavigationReact.CreateProject(it.customerId).show(
                    parentFragmentManager
                )
                is NavigationProjectsAccount.Journal -> JournalListActivity.show(
                    context = requireContext(),
                    serverCustomerId = it.customerId
                )

                is NavigationProjectsAccount.FailedTickets -> {
                    val direction = ProjectsAccountFragmentDirections
                        .navigateToUnSyncedTicket(it.customerId)
                    findNavController().safeNavigate(direction)
                }
            }
        }
        // Each error the view model emits is shown as a message through the binding.
        viewModel.error().observe(this) {
            dataBinding.showMessage(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click lambda returns true for every item, so clicks on ids not matched below are
        // also marked as handled.
        dataBinding.projectsAccountToolbar.inflateToolbarMenu(
            menuRes = R.menu.menu_projects_account,
            color = R.color.blue_idle
        ) {
            when (it.itemId) {
                R.id.projects_account_menu_search -> {
                    // Search mode changes go to viewModel.searchMode, and query text goes to
                    // viewModel.filter.
                    it.handleSearchEnabled { mode -> viewModel.searchMode(mode) }
                    it.handleSearchView { filter -> viewModel.filter(filter) }
                }

                R.id.projects_account_menu_sync -> {
                    // Sync is requested through the view model, so the worker is actually started
                    // by the SyncProcess branch of the navigation observer.
                    submitEvent(AnalyticEvent.EVENT_PRESSED_SYNC_BUTTON)
                    viewModel.navigation(NavigationProjectsAccount.SyncProcess())
                }

                R.id.projects_account_menu_journal -> {
                    viewModel.navigation(NavigationProjectsAccount.Journal())
                }
            }
            true
        }
        dataBinding.projectsAccountRecyclerView.adapter = adapter
        dataBinding.projectsAccountComposeView.setActionClickListener {
            viewModel.navigation(NavigationProjectsAccount.CreateProject())
        }
        // The profile fragment is added into profile_frame_layout each time the view is created.
        addFragment(R.id.profile_frame_layout, ProfileFragment.newInstance())

        // Collection starts on each resume and is cancelled on pause, so state snapshots are only
        // applied while the fragment is resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState()
                    .collect { updateUI(it) }
            }
        }
    }

    /**
     * Applies one full state snapshot. The binding variables are set first, then the adapter list,
     * then the host listener, then the toolbar.
     */
    fun updateUI(state: ProjectsAccountState) {
        with(dataBinding) {
            setShowStatus(state.showStatus())
            setSubtitle(state.subtitle())
            setTitle(state.title(requireContext()))
            setSearchMode(state.searchMode())
            setShowBackButton(state.showBackButton)
            // The app bar collapses when search mode is on and expands when it is off, with
            // animation.
            projectsAccountAppBar.setExpanded(!state.searchMode(), true)
            projectsAccountComposeView.setPageStatus(state.emptyState())
        }
        adapter.submitList(state)
        // Tells the host which empty page applies and whether it is shown.
        listener?.clearSelectMenu(state.emptyPage, state.showEmptyPage())
        dataBinding.projectsAccountToolbar.apply {
            // The back icon is installed only when the state asks for it, and tapping it pops the
            // nav back stack.
            if (state.showBackButton) {
                initToolbar(
                    iconRes = R.mipmap.icon_back,
                    color = R.color.blue_idle
                ) {
                    findNavController().popBackStack()
                }
            }
            // The journal item is enabled according to the state, and the next two calls hide both
            // the sync and journal items while search mode is on.
            setMenuEnabled(
                itemId = R.id.projects_account_menu_journal,
                enabled = state.enableJournal()
            )
            setMenuVisibility(
                itemId = R.id.projects_account_menu_sync,
                isVisible = !state.searchMode()
            )
            setMenuVisibility(
                itemId = R.id.projects_account_menu_journal,
                isVisible = !state.searchMode()
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so no callbacks reach a host this fragment has left.
        listener = null
    }
}
