/*
 * Shows a site report's photos as a grid inside a dialog, with toolbar search, a full-screen
 * viewer when a photo is tapped, and new picked images handed to the view model to become report
 * photos. In onCreate the view model is attached to the fragment lifecycle, and its navigation and
 * status streams are observed. In onViewCreated the toolbar and grid are set up and the photo list
 * flow is collected. Each emission updates the status and the adapter, and the adapter's size then
 * bounds how many more photos limitMedia allows.
 */
package com.allaNor.siteReports.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.core.dto.GeoLocation
import com.core.dto.MediaAsset
import com.core.dto.enums.AnalyticEvent
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.initToolbar
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentGalleryViewerDialogBinding
import com.lorsarix.ui.main.dto.ImageType
import com.allaNor.siteReports.dto.SiteReportDraft
import com.allaNor.siteReports.ui.adapter.RvAdapterGallery
import com.allaNor.siteReports.viewModel.GalleryReport
import com.allaNor.siteReports.viewModel.SiteReportImageViewModel
import com.allaNor.siteReports.viewModel.SiteReportImageViewModelImpl
import com.allaNor.ui.imageViewer.MediaViewerDialogFragment
import com.allanor.mediaPicker.dto.Media
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ReportGalleryDialogFragment :
    Hilt_ReportGalleryDialogFragment<FragmentGalleryViewerDialogBinding>() {

    override fun getResourceLayoutId(): Int = R.layout.fragment_gallery_viewer_dialog

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override fun getStatusBar(): StatusBarStyle = StatusBarStyle.WhiteStyle

    override fun allowVideo(): Boolean = false

    val viewModel: SiteReportImageViewModel by viewModels<SiteReportImageViewModelImpl>()

    /**
     * Built lazily so the view model is only touched on first use; the click callback ignores the
     * item and passes only its index to showMedia, whose result comes back through
     * observableNavigate into onImageSelected.
     */
    private val _adapter by lazy {
        RvAdapterGallery(
            isShowAllPhotosVisible = true,
            eventClickCallback = { _, index ->
                viewModel.showMedia(index)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events; the two LiveData observers use the fragment itself as owner, so they follow the
        // fragment's lifecycle rather than its view's.
        lifecycle.addObserver(viewModel)
        viewModel.observableNavigate().observe(this) { onImageSelected(it) }
        viewModel.status().observe(this) { dataBinding.status = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(dataBinding.toolbar) {
            // The callback returns true for every menu item, marking it handled, but only the
            // search item gets search behaviour.
            inflateToolbarMenu(R.menu.project_reports_menu, R.color.blue_active) { menuItem ->
                if (menuItem.itemId == R.id.project_reports_search) {
                    // Passing !show collapses the app bar while the search field is open and
                    // expands it again when search closes.
                    handleSearchEnabled(menuItem) { show ->
                        dataBinding.galleryViewerAppBar.setExpanded(!show)
                    }

                    handleSearchView(menuItem, viewModel::search)
                }
                true
            }

            initToolbar(R.mipmap.icon_back, R.color.blue_idle) {
                // Dismisses this fragment when it is shown as its own dialog, otherwise dismisses
                // the parent when the parent is a DialogFragment; state loss is allowed so the
                // back action does not throw after state has been saved.
                if (showsDialog) {
                    dismissAllowingStateLoss()
                } else if (parentFragment is DialogFragment) {
                    (parentFragment as DialogFragment).dismissAllowingStateLoss()
                }
            }
            title = getString(R.string.site_report_images_title)
        }

        with(dataBinding.galleryViewerRecyclerView) {
            // Tablets get five columns, other devices three.
            layoutManager = GridLayoutManager(requireContext(), if (isTablet()) 5 else 3)
            adapter = _adapter
        }
        dataBinding.addPermission = false

        val flow: Flow<List<MediaAsset>> = viewModel.list()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so a stopped view receives no list updates.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    // The whole list arrives in one emission, so the status gets its size with a
                    // NotLoading state whose end-of-pagination flag is true, before the adapter
                    // gets the new list.
                    viewModel.setStatus(it.size, LoadState.NotLoading(true))
                    _adapter.submitList(it)
                }
            }
        }
    }

    // Remaining slots up to the 50-photo limit of a report
    override fun limitMedia(): Int {
        // For example, with 12 photos in the adapter this returns 38.
        return 50 - _adapter.itemCount
    }

    /**
     * The analytics event is sent before the viewer opens; the viewer is shown on the parent's
     * fragment manager using the selected photo's customer id, uuid, index and edit/delete flags.
     */
    private fun onImageSelected(galleryReport: GalleryReport) {
        submitEvent(AnalyticEvent.EVENT_SHOW_PICTURE_FROM_ATTACHMENTS_VIEW)
        MediaViewerDialogFragment.show(
            targetCustomerId = galleryReport.customerId,
            isEditable = galleryReport.editable,
            isDeletable = galleryReport.deletable,
            targetUuid = galleryReport.uuid,
            targetIndex = galleryReport.index,
            fragmentManager = parentFragmentManager
        )
    }

    override fun onImageFileSelected(
        uri: Uri,
        fileName: String,
        contentType: String,
        imgType: ImageType,
        caption: String,
        fileSize: Long,
        location: GeoLocation?
    ) {
        // The base handling runs first; only the uri and caption go on to the view model, while
        // the other file details stay with the base class.
        super.onImageFileSelected(uri, fileName, contentType, imgType, caption, fileSize, location)
        viewModel.createReportPhoto(uri, caption)
    }

    override fun onImageFileSelected(list: List<Media>) {
        super.onImageFileSelected(list)
        // Multi-selection path: the whole picked list is sent to the view model in one request.
        viewModel.requestCreateReportPhotos(list)
    }

    companion object {
        @JvmStatic
        fun show(siteReportDraft: SiteReportDraft, fragmentManager: FragmentManager) {
            // Always shows with the default showAsDialog of true.
            newInstance(siteReportDraft).show(fragmentManager, javaClass.simpleName)
        }

        @JvmStatic
        fun newInstance(siteReportDraft: SiteReportDraft, showAsDialog: Boolean = true) = ReportGalleryDialogFragment().apply {
            // The draft and the dialog flag live in the arguments bundle, which the fragment
            // framework restores when the fragment is recreated.
            arguments = Bundle().apply {
                putParcelable("bundle_data_value_key", siteReportDraft)
                putBoolean("bundle_show_as_dialog", showAsDialog)
            }
        }
    }
}
