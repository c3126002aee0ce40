/*
 * Opens a full-screen dialog with a white status bar that shows the bundled license page in a
 * zoomable WebView. While the page loads, a progress holder is visible. When loading finishes, the
 * WebView is shown and the progress holder is hidden. Any load error closes the dialog instead.
 */
package com.allaNor.setting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.LicenseShowBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LicenseShowDialogFragment :
    Hilt_LicenseShowDialogFragment<LicenseShowBinding>() {

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // Starts with an empty arguments bundle and uses the class's simple name as the
            // fragment tag.
            LicenseShowDialogFragment().apply {
                arguments = Bundle()
            }.show(fragmentManager, LicenseShowDialogFragment::class.java.simpleName)
        }
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.FullScreen
    }

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.WhiteStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned view is discarded, but dataBinding is read right after this call, so the
        // call must stay first.
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding.licenseview.settings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
        }
        // The client is set before loadUrl so that the callbacks below cover this load.
        dataBinding.licenseview.setWebViewClient(object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // An error on any request for the page closes the whole dialog, not just the
                // failing part.
                dismiss()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                dataBinding.licenseview.visibility = View.VISIBLE
                // The progress holder is looked up by id from the root, not through a binding
                // field.
                dataBinding.root.findViewById<View>(R.id.createProgressHolder).visibility =
                    View.GONE
            }
        })
        dataBinding.licenseview.loadUrl("file:///android_asset/license-acknowledgments-android.html")
        return dataBinding.root
    }

    override val resourceLayoutId: Int get() {
        return R.layout.license_show
    }
}
