/*
 * Prepares outgoing requests and refuses to run without a network connection. It adds JSON Accept
 * and Content-type headers and the User-Agent. It attaches the stored API key only when a key
 * exists and the URL has no signature. Unlike AuthorizationInterceptor, it leaves the URL, method
 * and body unchanged.
 */
package com.core.utils.interceptor

import android.app.Application

import com.core.utils.extension.isNetworkAvailable
import com.lorsarix.R
import com.lorsarix.ui.SettingManager

import java.io.IOException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class S3Interceptor(
    private val application: Application,
    private val userAgent: String,
    private val settingManager: SettingManager
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!application.isNetworkAvailable())
            throw UnknownHostException(application.getString(R.string.internetConnectionException))

        val request = chain.request()
        val newRequest: Request.Builder = request.newBuilder()
            .header("Accept", "application/json")
            .header("User-Agent", userAgent)
            .header("Content-type", "application/json")

        // Pre-signed URLs carry their own signature and must not get the API key
        val url = request.url.toString()
        // The check is a plain case-sensitive substring match anywhere in the URL, in the path as
        // well as the query.
        if (!url.contains("Signature")) {
            val apiKey = settingManager.apiKey
            if (apiKey.isNotEmpty())
                newRequest.header("X-AllaNor-API-Key", apiKey)
        }
        return chain.proceed(newRequest.build())
    }
}
