/*
 * Shows one image full screen in a dialog, with a toolbar that a tap hides or shows. The companion
 * `show` functions put the path into the arguments under the key that `ImageViewerViewModel` reads
 * from its saved state. `onCreate` adds the view model as a lifecycle observer, which starts the
 * lookup. The observers then either set the image or show the error.
 */
package com.allaNor.ui.fileViewer.image

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentImageViewerBinding
import com.allaNor.ui.fileViewer.animateGone
import com.allaNor.ui.fileViewer.animateVisible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ImageViewerFragment : Hilt_ImageViewerFragment<FragmentImageViewerBinding>() {

    /**
     * Scoped to this fragment, so it gets this fragment's arguments through its SavedStateHandle.
     */
    private val viewModel: ImageViewerViewModel by viewModels()
    /**
     * Starts true because the toolbar is visible when the dialog opens.
     */
    private var isToolbarVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This triggers the view model's onCreate and starts the lookup. A fragment recreated with
        // the same view model triggers another lookup.
        lifecycle.addObserver(viewModel)
        observeFileInfo()
        observeError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.toolbar.initToolbar(
            onClick = { dismissAllowingStateLoss() }
        )
        // A single tap (the photo view's click) toggles the toolbar instead of zooming.
        dataBinding.imageView.setOnClickListener { toggleToolbarVisibility(dataBinding.toolbar) }
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_image_viewer

    override fun getTheme(): Int = R.style.NavTheme_BlackDialog

    override fun dialogStyle(): DialogStyle = DialogStyle.FullScreen

    override val statusBar: StatusBarStyle get() = StatusBarStyle.Black

    private fun observeFileInfo() {
        // Only the path is used and the viewer type in the pair is ignored.
        viewModel.filePreviewInfo.observe(this) { (_, filePath) ->
            dataBinding.imageView.setImage(filePath)
        }
    }

    private fun observeError() {
        viewModel.error.observe(this) { dataBinding.showMessage(it) }
    }

    private fun toggleToolbarVisibility(toolbar: View) {
        when (isToolbarVisible) {
            true -> toolbar.animateGone()
            false -> toolbar.animateVisible()
        }
        // Flipped after starting the animation, so the next tap reverses it.
        isToolbarVisible = !isToolbarVisible
    }

    companion object {

        @JvmStatic
        fun show(file: File, fragmentManager: FragmentManager) = show(file.path, fragmentManager)

        @JvmStatic
        fun show(filePath: String, fragmentManager: FragmentManager) {
            ImageViewerFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one ImageViewerViewModel reads. Otherwise the view
                    // model sees no path.
                    putString("bundle_media_viewer_path", filePath)
                }
            }.show(fragmentManager, javaClass.simpleName)
        }
    }
}
