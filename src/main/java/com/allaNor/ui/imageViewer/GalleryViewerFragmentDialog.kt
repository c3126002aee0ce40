/*
 * A full-screen dialog that shows a ticket's media in a grid and lets the user add images or
 * videos. The view model drives it through three streams. The permission stream toggles the add
 * option, the navigation stream dispatches sync, error and gallery actions, and the media list is
 * fed into the grid adapter. Taps on the add button go through the view model's navigate call, and
 * come back to open the gallery picker.
 */
package com.allaNor.ui.imageViewer

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.core.worker.syncDb.SyncWorker
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.R
import com.lorsarix.databinding.FragmentGalleryViewerDialogBinding
import com.allaNor.ui.imageViewer.adapter.RvAdapterGalleryMedia
import com.allaNor.ui.imageViewer.dto.MediaPermission
import com.allaNor.ui.imageViewer.dto.MediaSourceType
import com.allaNor.ui.imageViewer.dto.NavigationGallery
import com.allaNor.ui.imageViewer.viewModel.GalleryViewModel
import com.allaNor.ui.imageViewer.viewModel.GalleryViewModelImpl
import com.allanor.mediaPicker.dto.Media
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryViewerFragmentDialog : Hilt_GalleryViewerFragmentDialog<FragmentGalleryViewerDialogBinding>() {
    override val resourceLayoutId: Int
        get() = R.layout.fragment_gallery_viewer_dialog
    override fun allowVideo(): Boolean = true
    /**
     * Built lazily so that onCreate's media observer and onViewCreated share one instance. A tap
     * opens the media viewer at the tapped position for the item's ticket UUID, using the parent
     * fragment manager.
     */
    private val _adapter by lazy {
        RvAdapterGalleryMedia(squareImage = true) { asset, position ->
            MediaViewerDialogFragment.showMedia(
                uuid = asset.ticketUUID,
                selectedIndex = position,
                type = MediaSourceType.Ticket,
                fragmentManager = parentFragmentManager,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as lifecycle owner, since onCreate runs before any
        // view exists. A null permission counts as not allowed to create.
        viewModel.observablePermission().observe(this@GalleryViewerFragmentDialog, Observer { permission ->
            dataBinding.addPermission = permission?.canCreate ?: false
        })
        // Each navigation action is handled here. Sync starts a push-only sync worker, Error shows
        // the throwable as a message, and Gallery opens the picker with the action's bundle.
        viewModel.observableNavigate().observe(this@GalleryViewerFragmentDialog) { action ->
            when (action) {
                is NavigationGallery.Sync -> SyncWorker.startSyncWorker(requireContext(), SyncType.OnlyPush())
                is NavigationGallery.Error -> dataBinding.showMessage(action.throwable)
                is NavigationGallery.Gallery -> onOpenGallerySelected(action.toBundle())
            }
        }
        viewModel.observableMedias().observe(this@GalleryViewerFragmentDialog) {
            _adapter.submitList(it)
        }
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.FullScreen
    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.toolbar.initToolbar(iconRes = R.mipmap.icon_close, color = R.color.blue_idle) {
            // dismissAllowingStateLoss lets the close button work even after the state has been
            // saved.
            dismissAllowingStateLoss()
        }
        dataBinding.galleryViewerFab.setOnClickListener {
            // The picker isn't opened directly. The Gallery action goes to the view model and
            // returns through the observableNavigate observer registered in onCreate.
            viewModel.navigate(NavigationGallery.Gallery())
        }
        dataBinding.galleryViewerRecyclerView.apply {
            // Five columns on tablets, three on phones
            layoutManager = GridLayoutManager(requireContext(), if (isTablet()) 5 else 3)
            adapter = _adapter
        }
    }

    /**
     * Declared through the GalleryViewModel interface but built as GalleryViewModelImpl, scoped to
     * this fragment.
     */
    val viewModel: GalleryViewModel by viewModels<GalleryViewModelImpl>()

    override fun onImageFileSelected(images: List<Media>) {
        viewModel.requestCreateImage(list = images)
    }

    override fun onVideoFileSelected(
        uri: Uri,
        caption: String,
        urisToDelete: List<Uri>?,
    ) {
        // The video request is sent only inside the location callback, so it carries the
        // coordinates that callback supplies.
        getCurrentLocation { latitude, longitude ->
            viewModel.requestCreateVideo(
                uri,
                caption,
                latitude,
                longitude,
                urisToDelete,
            )
        }
    }

    companion object {
        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            ticketId: String,
            ticketUUID: String,
            permission: MediaPermission,
            fragmentManager: FragmentManager,
        ) {
            // These argument keys are the ones the dialog reads after it is recreated. The tag is
            // the companion object's simple name, "Companion".
            GalleryViewerFragmentDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("bundle_permission_key", permission)
                    putString("customer_id_key", customerId)
                    putString("project_id_key", projectId)
                    putString("bundle_ticket_id_key", ticketId)
                    putString("bundle_ticket_uuid_key", ticketUUID)
                }
            }.show(fragmentManager, Companion::class.java.simpleName)
        }
    }
}
