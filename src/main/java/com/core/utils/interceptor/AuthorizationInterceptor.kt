/*
 * Rewrites every outgoing API request before it is sent. It sets JSON Accept and Content-type
 * headers and the configured User-Agent, and passes the URL through the settings manager's base
 * URL handler. It attaches the stored API key when one exists, and in non-production builds adds
 * basic auth read from string resources. The rebuilt request keeps the original method and body.
 */
package com.core.utils.interceptor

import android.app.Application

import com.lorsarix.BuildConfig
import com.lorsarix.R
import com.lorsarix.ui.SettingManager

import java.io.IOException

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationInterceptor(
    private val application: Application,
    private val userAgent: String,
    private val baseUrl: String,
    private val settingManager: SettingManager
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest: Request.Builder = request.newBuilder()
            .header("Accept", "application/json")
            .header("User-Agent", userAgent)
            .header("Content-type", "application/json")

        val apiKey = settingManager.apiKey
        // Both branches rewrite the URL from baseUrl and the full original URL, so only the key
        // header depends on this check.
        if (apiKey.isNotEmpty()) {
            newRequest.header("X-AllaNor-API-Key", apiKey)
            newRequest.url(settingManager.baseUrlHandler(baseUrl,request.url.toString()))
        }else{
            newRequest.url(settingManager.baseUrlHandler(baseUrl,request.url.toString()))
        }
        // Non-production builds additionally send basic auth credentials from resources
        if (!BuildConfig.isProductionEnvironment) {
            val apiPass = application.getString(R.string.api_pass)
            val apiUser = application.getString(R.string.api_user)
            // Both resource values must be non-empty; otherwise no Authorization header is added.
            if (apiPass.isNotEmpty() && apiUser.isNotEmpty()) {
                newRequest.header("Authorization", Credentials.basic(apiUser, apiPass))
            }
        }
        newRequest.method(request.method, request.body)
        return chain.proceed(newRequest.build())
    }
}
