/*
 * Shows a full-screen dialog with a black status bar that displays one thumbnail string passed in
 * through the fragment arguments, plus a close button. The static show method builds the fragment,
 * stores the string under a key in a new Bundle and shows it. onViewCreated then reads that same
 * key back into the layout binding, so both key strings must match.
 */
package com.allaNor.ui.imageViewer

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.PanoramaImageViewerDialogBinding

class PanoramaImageViewerDialogFragment :
    Hilt_PanoramaImageViewerDialogFragment<PanoramaImageViewerDialogBinding>() {

    companion object {
        @JvmStatic
        fun show(
            bundleSiteViewThumb: String,
            fragmentManager: FragmentManager
        ) {
            PanoramaImageViewerDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle_site_view_thumb", bundleSiteViewThumb)
                }
                // The fragment manager tag is the companion object's simple class name, not this
                // fragment's class name.
                show(fragmentManager, Companion::class.java.simpleName)
            }
        }
    }

    override val resourceLayoutId: Int get() {
        return R.layout.panorama_image_viewer_dialog
    }

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.Black
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.FullScreen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments are absent, the binding receives null.
        dataBinding.thumbnail = arguments?.getString("bundle_site_view_thumb")

        dataBinding.btnClose.setOnClickListener { dialog?.dismiss() }
    }
}
