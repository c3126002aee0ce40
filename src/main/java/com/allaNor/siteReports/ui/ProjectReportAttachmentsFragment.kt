/*
 * Shows a report's attachments as a dialog with two pages, photos and tickets, and lets the view
 * model drive it. Events from the view model open ticket dialogs, the gallery, an action sheet or
 * a push-only sync. Each new state from the view model rebuilds the pager adapter, and both pages
 * get that state's bundle. Only the bottom navigation switches pages, and every page change goes
 * back to the view model. Media chosen through the camera/gallery base class is passed to the view
 * model to create report photos.
 */
package com.allaNor.siteReports.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.core.base.imgly.BaseCameraDialogFragment
import com.core.dto.enums.PopupActions
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.core.worker.syncDb.SyncWorker
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.R
import com.lorsarix.databinding.FragmentProjectReportAttachmentsBinding
import com.allaNor.layerSelection.dto.LayerInfoPage
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.allaNor.siteReports.dto.navigation.NavigationProjectReportViewer
import com.allaNor.siteReports.dto.navigation.NavigationReportAttachment
import com.allaNor.siteReports.dto.uiState.ProjectReportAttachments
import com.allaNor.siteReports.viewModel.ProjectReportAttachmentsViewModel
import com.allaNor.siteReports.viewModel.ProjectReportAttachmentsViewModelImpl
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import com.allaNor.ui.bottomSheet.BottomMenuModel
import com.allanor.mediaPicker.dto.Media
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProjectReportAttachmentsFragment :
    Hilt_ProjectReportAttachmentsFragment<FragmentProjectReportAttachmentsBinding>() {

    /**
     * Declared as the interface type but built from the Impl class, scoped to this fragment.
     */
    val viewModel: ProjectReportAttachmentsViewModel by viewModels<ProjectReportAttachmentsViewModelImpl>()

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    override val resourceLayoutId: Int get() = R.layout.fragment_project_report_attachments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the view model as a lifecycle observer so it gets this fragment's lifecycle events,
        // before the LiveData observers below are set up.
        lifecycle.addObserver(viewModel)
        // Observes with the fragment itself as owner, not the view lifecycle, so these observers
        // run from onCreate until the fragment is destroyed.
        viewModel.navigation().observe(this) {
            // Dialogs open on parentFragmentManager; FabButton and any other event fall to else
            // and do nothing here.
            when (it) {
                is NavigationReportAttachment.AddExistingTicket -> ReportAddTicketFragment.show(
                    it.customerId,
                    it.projectId,
                    it.reportUUID,
                    parentFragmentManager
                )

                is NavigationReportAttachment.AddNewTicket -> LayerSelectionDialogFragment.show(
                    it.customerId,
                    it.projectId,
                    LayerInfoPage.FeatureTickets(true),
                    parentFragmentManager
                )

                is NavigationReportAttachment.Gallery -> onOpenGallerySelected(null, false)
                is NavigationReportAttachment.Menu -> showPopup(it.items)
                is NavigationReportAttachment.Sync -> SyncWorker.startSyncWorker(
                    requireActivity(),
                    SyncType.OnlyPush(false)
                )

                else -> Unit
            }
        }
        viewModel.showFab().observe(this) {
            // it == true turns a null value into false, so the add-attachment flag is never null.
            dataBinding.setAddAttachment(it == true)
        }
        viewModel.error().observe(this) {
            dataBinding.showMessage(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow is collected only while the view is at least STARTED, and collectLatest drops
        // work on an older state when a newer one arrives.
        viewModel.state().also { flow ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collectLatest { attachments ->
                        dataBinding.fragmentTicketsPager.also {
                            // Reads the current page before the adapter is replaced and sets it
                            // back without animation, so a rebuild keeps the tab the user was on.
                            val page = it.currentItem
                            it.adapter = PageAdapter(this@ProjectReportAttachmentsFragment, attachments)
                            it.setCurrentItem(page, false)
                            it.offscreenPageLimit = 1
                            // Swiping is off; pages change only through the bottom navigation.
                            it.isUserInputEnabled = false
                        }
                    }
                }
            }
        }
        dataBinding.fragmentTicketsPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Called for every selection, including those made in code by the state collector
                // and the bottom navigation.
                viewModel.pageChanged(position)
            }
        })
        dataBinding.reportAttachFabButton.setOnClickListener {
            viewModel.navigate(NavigationReportAttachment.FabButton)
        }
        dataBinding.fragmentSiteReportTicketsBottomNavigation.setOnItemSelectedListener {
            // The tickets item maps to page 1 and any other item to page 0 (photos); returning
            // true marks the item as selected.
            val page = when (it.itemId) {
                R.id.bottom_menu_tickets -> 1
                else -> 0
            }
            dataBinding.fragmentTicketsPager.setCurrentItem(page, true)
            true
        }
    }

    /**
     * Limits the camera base class to still images.
     */
    override fun allowVideo(): Boolean = false

    private fun showPopup(items: List<BottomMenuModel>) {
        ActionPopupBottomSheetFragment.show(
            items,
            parentFragmentManager
        ) { item ->
            when (PopupActions.get(item.uniqueId)) {
                // Sends the choice back through the view model, whose navigation event the
                // onCreate observer then turns into a dialog.
                PopupActions.CreateTicket -> viewModel.navigate(NavigationReportAttachment.AddNewTicket())
                PopupActions.AddTicket -> viewModel.navigate(NavigationReportAttachment.AddExistingTicket())
                else -> Unit
            }
        }
    }

    class PageAdapter(
        fragment: Fragment,
        private val state: ProjectReportAttachments,
    ) : FragmentStateAdapter(fragment) {
        /**
         * Always exactly two pages, matching the two bottom navigation items.
         */
        override fun getItemCount(): Int = 2

        /**
         * Both pages get the same state.bundle(); position 0 is photos and any other position is
         * tickets.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> {
                ProjectReportPhotoDialogFragment.newInstance(state.bundle())
            }

            else -> {
                ReportTicketsFragment.newInstance(state.bundle())
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(navigation: NavigationProjectReportViewer.Attachments, fragmentManager: FragmentManager) {
            // Passes customer, project and report uuid to the new fragment as string arguments
            // under these keys.
            ProjectReportAttachmentsFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putString("customer_id_key", navigation.customerId)
                    putString("project_id_key", navigation.projectId)
                    putString("bundle_report_uuid_key", navigation.uuid)
                }
                // Uses the class's simple name as the fragment tag.
                fragment.show(fragmentManager, ProjectReportAttachmentsFragment::class.simpleName)
            }
        }
    }

    override fun onImageFileSelected(data: List<Media>) {
        // Gallery or camera results go straight to the view model, which creates the report
        // photos.
        viewModel.createReportPhotos(data)
    }

}
