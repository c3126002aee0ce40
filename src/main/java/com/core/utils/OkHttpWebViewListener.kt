/*
 * Callback contract through which the web client reports a finished URL or a load error.
 */
package com.core.utils

import android.webkit.WebResourceError

interface OkHttpWebViewListener {
    fun onFinished(url: String?)
    fun onError(errorMsg : WebResourceError?)
}
