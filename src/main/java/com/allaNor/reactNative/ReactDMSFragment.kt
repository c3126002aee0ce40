/*
 * Turns the view model's LiveData events into platform actions: download notifications, file
 * sharing, opening a file in a viewer chosen by its type, error toasts, closing or collapsing the
 * screen, and starting the camera. The camera helper is set up in onCreate before any observer is
 * registered. Its selection callback passes the chosen media to the view model together with the
 * callback from the latest open-camera event. The navigation listener is taken on attach and
 * cleared on detach.
 */
package com.allaNor.reactNative

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.core.base.camera.CameraHelper
import com.core.utils.exception.DocumentApprovalException
import com.core.utils.exception.message
import com.core.utils.extension.openFileExternal
import com.core.utils.extension.setTransition
import com.core.utils.extension.shareFile
import com.core.utils.notifications.NotificationHandler
import com.lorsarix.R
import com.allaNor.navigation.dto.EmptyStatePage
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.reactNative.viewModel.ReactDMSViewModel
import com.allaNor.reactNative.viewModel.ReactDMSViewModelImpl
import com.allaNor.ui.fileViewer.FileViewerType
import com.allaNor.ui.fileViewer.image.ImageViewerFragment
import com.allaNor.ui.fileViewer.media.MediaViewerFragment
import com.allaNor.ui.pdf.PdfOnlyViewerActivity
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class ReactDMSFragment : Hilt_ReactDMSFragment<ReactDMSViewModel>() {
    // Callback waiting for the path of the image taken with the camera
    private var currentListener: ((String) -> Unit)? = null

    @Inject
    lateinit var cameraHelper: CameraHelper
    private var navigationListener: NavigationListener? = null

    override val viewModelClass: Class<ReactDMSViewModel> = ReactDMSViewModel::class.java

    /**
     * The base class sees the view model through the ReactDMSViewModel type, but viewModels builds
     * ReactDMSViewModelImpl.
     */
    override fun lazyFactory(): Lazy<ReactDMSViewModel> = viewModels<ReactDMSViewModelImpl>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement NavigationListener leaves the field null.
        if (context is NavigationListener) {
            navigationListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is initialized with this fragment before video is turned off, the media limit
        // is set to 20 and the selection listener is set.
        cameraHelper.initialize(this)
        cameraHelper.setAllowVideo(false)
        cameraHelper.setMediaLimit(20)
        // If no open-camera event has supplied a callback yet, the selected media are dropped.
        cameraHelper.setOnImageSelectedListener { mediaList ->
            currentListener?.let { viewModel.onImageSelected(mediaList, it) }
        }

        // On success the notification uses the download_finished title and opens the downloads
        // folder when tapped. On failure it uses anyMessage as the title and is cancelled when
        // tapped. Both add extras as body text only when it is non-null.
        viewModel.observableSilentDownload().observe(this, { resultDownload ->
            if (resultDownload.success) {
                NotificationHandler.NotificationBuilder(requireContext())
                    .withTitle(R.string.download_finished)
                    .onClickAction(NotificationHandler.NotifDefaultAction.openDownloadsFolder())
                    .apply { resultDownload.extras?.let { withText(it) } }
                    .sendNotification()
            } else {
                NotificationHandler.NotificationBuilder(requireContext())
                    .withTitle(resultDownload.anyMessage)
                    .onClickAction(NotificationHandler.NotifDefaultAction.cancelOnClick())
                    .apply { resultDownload.extras?.let { withText(it) } }
                    .sendNotification()
            }
        })

        // A null path does nothing, and a sharing error string is shown as a long toast.
        viewModel.observableSharingDocument().observe(this, { sharingPath ->
            sharingPath?.let {
                File(it).shareFile(requireContext()) { errorOpenString ->
                    Toast.makeText(
                        requireContext(),
                        errorOpenString,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })

        // Images and video or audio open in child fragments and PDFs open in an activity with a
        // file Uri. Office, DWG and unknown types go to an external app. For video or audio, a
        // null filePath shows nothing.
        viewModel.observableOpeningDocument().observe(this, { fileViewerType ->
            when (fileViewerType) {
                is FileViewerType.IMAGE -> ImageViewerFragment.show(fileViewerType.path, childFragmentManager)
                is FileViewerType.PDF -> PdfOnlyViewerActivity.showPdf(requireContext(), Uri.fromFile(File(fileViewerType.path)))
                is FileViewerType.VIDEO, is FileViewerType.AUDIO -> fileViewerType.filePath?.let { MediaViewerFragment.show(it, childFragmentManager) }
                is FileViewerType.OFFICE, is FileViewerType.DWG, is FileViewerType.UNKNOWN ->
                    File(fileViewerType.filePath.orEmpty()).openFileExternal(requireContext()) { errorOpenString ->
                        Toast.makeText(
                            requireContext(),
                            errorOpenString,
                            Toast.LENGTH_LONG
                        ).show()
                    }
            }
        })

        // Every error is logged and shown as a toast. Only DocumentApprovalException also leaves
        // the screen: it is dismissed on phones, and on tablets the Documents empty state is
        // selected instead.
        viewModel.errorHandler().observe(this) { exception ->
            Timber.d(":::::: Error: ${exception.javaClass.simpleName}:${exception.message}")
            Toast.makeText(
                requireContext(),
                exception.message(requireContext()),
                Toast.LENGTH_LONG
            ).show()
            if (exception is DocumentApprovalException) {
                if (!isTablet()) {
                    dismissAllowingStateLoss()
                } else {
                    listener?.clearSelectMenu(EmptyStatePage.Documents, true)
                }
            }
        }


        // On tablets the menu status is switched instead of closing the fragment.
        viewModel.observableBackToNative().observe(this) {
            if (isTablet()) {
                listener?.switchMenuStatus()
            } else {
                dismissAllowingStateLoss()
            }
        }

        // The event's callback replaces any earlier one and will receive the result of the next
        // image selection.
        viewModel.observableOpenCamera().observe(this) {
            currentListener = it
            cameraHelper.startCamera()
        }
    }

    override fun onStart() {
        super.onStart()
        setTransition()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the fragment stops holding the activity after detach.
        navigationListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The helper is detached with the view, although it was initialized in onCreate.
        cameraHelper.detach()
    }
}
