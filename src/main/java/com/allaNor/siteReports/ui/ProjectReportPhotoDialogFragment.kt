/*
 * Shows a grid gallery of site report photos inside a parent dialog, driven by a view model. In
 * onCreate the fragment registers the view model as a lifecycle observer and observes its
 * navigation, status and list streams. List updates go to the gallery adapter, and ShowPhoto
 * navigation opens a media viewer. onViewCreated wires toolbar search into viewModel.search, makes
 * the back icon close the parent dialog, and sets up the grid. Tapping an image calls
 * viewModel.showMedia with its position, and navigation events from the view model open the
 * viewer.
 */
package com.allaNor.siteReports.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.core.base.BaseFragment
import com.core.dto.enums.AnalyticEvent
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.initToolbar
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentProjectReportPhotoBinding
import com.allaNor.siteReports.dto.navigation.NavigationProjectPhoto
import com.allaNor.siteReports.ui.adapter.RvAdapterGallery
import com.allaNor.siteReports.viewModel.ProjectReportPhotoViewModel
import com.allaNor.siteReports.viewModel.ProjectReportPhotoViewModelImpl
import com.allaNor.ui.imageViewer.MediaViewerDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectReportPhotoDialogFragment : Hilt_ProjectReportPhotoDialogFragment<FragmentProjectReportPhotoBinding>() {

    /**
     * Lazy, so the adapter is built on first use, in the list observer or in onViewCreated. The
     * tap callback ignores its first argument and passes only the position.
     */
    private val _adapter by lazy {
        RvAdapterGallery(
            squareImage = true,
            onImageSelected = { _, index ->
                viewModel.showMedia(index)
            }
        )
    }

    val viewModel: ProjectReportPhotoViewModel by viewModels<ProjectReportPhotoViewModelImpl>()

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle

    override val resourceLayoutId: Int get() = R.layout.fragment_project_report_photo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model lets it receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        // All three observers use the fragment itself as owner, not the view lifecycle, so each is
        // registered once per fragment instance.
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationProjectPhoto.ShowPhoto -> showMediaViewer(it)
            }
        }

        viewModel.status().observe(this) {
            dataBinding.status = it
        }

        viewModel.list().observe(this) {
            // Hands the adapter a copy rather than the view model's own list instance.
            _adapter.submitList(it.toMutableList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(dataBinding.reportPhotoToolbar) {
            // The callback returns true for every item, marking it handled. Only the search item
            // is wired: opening search collapses the app bar, and query text goes to
            // viewModel.search.
            inflateToolbarMenu(R.menu.project_reports_menu, R.color.blue_active) {
                if (it.itemId == R.id.project_reports_search) {
                    it.handleSearchEnabled { isSearchEnabled ->
                        dataBinding.reportPhotoAppBar.setExpanded(!isSearchEnabled)
                    }
                    it.handleSearchView(viewModel::search)
                }
                true
            }

            initToolbar(R.mipmap.icon_back, R.color.blue_idle) {
                // Nothing happens unless the parent is a DialogFragment. dismissAllowingStateLoss
                // avoids an exception if state was already saved.
                when (val parent = parentFragment) {
                    is DialogFragment -> parent.dismissAllowingStateLoss()
                }
            }

            title = getString(R.string.site_report_images_title)
        }

        with(dataBinding.reportPhotoRecyclerView) {
            layoutManager =
                GridLayoutManager(requireContext(), if (isTablet()) 5 else 3)
            adapter = _adapter
        }

        dataBinding.addPermission = false
    }

    private fun showMediaViewer(navigationProjectPhoto: NavigationProjectPhoto.ShowPhoto) {
        // The analytics event is sent before the viewer opens.
        submitEvent(AnalyticEvent.EVENT_SHOW_PICTURE_FROM_ATTACHMENTS_VIEW)
        with(navigationProjectPhoto) {
            // Shown on parentFragmentManager, so the viewer sits beside this fragment rather than
            // inside it. The index picks the starting photo.
            MediaViewerDialogFragment.show(
                customerId = customerId,
                editable = editable,
                deletable = deletable,
                uuid = uuid,
                selectedIndex = index,
                fragmentManager = parentFragmentManager
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) =
            ProjectReportPhotoDialogFragment().apply {
                arguments = bundle
            }
    }
}
