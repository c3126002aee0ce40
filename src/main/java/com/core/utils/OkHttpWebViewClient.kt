/*
 * Reports page completion and load errors of a WebView to a listener. It answers HTTP
 * authentication challenges from the API host with the stored user and password. The host is read
 * once from apiUrl at construction and compared case-insensitively with each challenge host.
 */
package com.core.utils

import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import okhttp3.OkHttpClient

class OkHttpWebViewClient(private val key: String, private val apiUser:String,private val apiPass:String,apiUrl: String,private val listener: OkHttpWebViewListener) : WebViewClient() {
    private val okHttpClient = OkHttpClient()
    /**
     * Null if apiUrl has no host part, and then no challenge host matches.
     */
    private val apiHost = Uri.parse(apiUrl).host

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Passes every request through to the WebView's own loading.
        return super.shouldInterceptRequest(view, request)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        super.onReceivedError(view, request, e)
        listener.onError(e)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        listener.onFinished(url)
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        // The API credentials go only to the app's own server; any other host gets the default answer.
        if (host.equals(apiHost, ignoreCase = true)) handler.proceed(apiUser,apiPass)
        else super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

}
