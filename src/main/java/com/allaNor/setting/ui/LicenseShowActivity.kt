/*
 * Loads a bundled HTML page into a zoomable WebView, shows the page and hides the progress holder
 * once loading finishes, and closes the screen if loading fails.
 */
package com.allaNor.setting.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.LicenseShowBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * show the license acknowledgments web page from the assets folder
 */
@AndroidEntryPoint
class LicenseShowActivity : Hilt_LicenseShowActivity<LicenseShowBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDataBinding().licenseview.settings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
        }
        // The client is set before loadUrl below so that its callbacks cover this load.
        getDataBinding().licenseview.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                super.onReceivedError(view, request, error)
                // Any failed request, including a subresource of the page, closes the activity
                // instead of leaving a partly loaded page.
                finish()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The page and progress holder swap visibility only after the whole page has
                // finished loading.
                getDataBinding().licenseview.visibility = View.VISIBLE
                findViewById<View>(R.id.createProgressHolder).visibility = View.GONE
            }
        }
        getDataBinding().licenseview.loadUrl("file:///android_asset/license-acknowledgments-android.html")
    }

    override fun getStatusBar(): StatusBarStyle {
        return StatusBarStyle.WhiteStyle
    }

    override fun getResourceLayoutId(): Int {
        return R.layout.license_show
    }
}
