/*
 * A full-screen dialog with a black status bar that shows one thumbnail passed in as a string
 * argument and closes from its close button.
 */
package com.allaNor.ui.imageViewer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.ImageViewerDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageViewerDialogFragment: Hilt_ImageViewerDialogFragment<ImageViewerDialogBinding>() {
    override val resourceLayoutId: Int
        get() = R.layout.image_viewer_dialog

    override fun dialogStyle(): DialogStyle = DialogStyle.FullScreen
    override val statusBar: StatusBarStyle get() = StatusBarStyle.Black
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, null is passed to the binding.
        dataBinding.thumbnail = arguments?.getString("bundle_site_view_thumb")
        dataBinding.btnClose.setOnClickListener { dialog?.dismiss() }
    }

    companion object {
        @JvmStatic
        fun show(bundleSiteViewThumb: String, fragmentManager: FragmentManager) {
            // The thumbnail travels in the arguments bundle, so it survives recreation. The show
            // tag is "Companion", the companion's simple name.
            ImageViewerDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle_site_view_thumb", bundleSiteViewThumb)
                }
            }.show(fragmentManager, Companion::class.java.simpleName)
        }
    }
}
