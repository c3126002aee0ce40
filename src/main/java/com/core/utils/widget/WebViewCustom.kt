/*
 * Configures this WebView in one initWebView call: transparent background, content debugging off,
 * cache cleared, and JavaScript, DOM storage, database and file access on. It also sets a wide
 * viewport with overview zoom, built-in zoom controls and the given user agent.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

class WebViewCustom(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(userAgent: String? = null) {
        setBackgroundColor(0x00000000)
        // This is a static WebView setting, so it applies to every WebView in the process.
        setWebContentsDebuggingEnabled(false)
        clearCache(true)
        settings.apply {
            loadWithOverviewMode = true
            builtInZoomControls = true
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            this.databaseEnabled = true
            this.allowFileAccess = true
            // The later cacheMode assignment overrides this one, so pages load from cache when
            // available and otherwise from the network.
            this.cacheMode = WebSettings.LOAD_NO_CACHE
            this.userAgentString = userAgent?:""
            // The safe-browsing setter exists only from Android 8.0, which is why the version
            // check is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) safeBrowsingEnabled = false
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
    }
}
