/*
 * Builds Glide's OkHttpClient with fixed timeouts and a GlideInterceptor made from the
 * constructor's base URL, user agent, Gson builder and settings.
 */
package com.core.utils.glide

import android.app.Application
import com.core.utils.interceptor.GlideInterceptor
import com.lorsarix.ui.SettingManager
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class GlideOkHttpImpl(
    private val application: Application,
    private val gsonBuilder: GsonBuilder,
    private val baseUrl:String,
    private val userAgent:String,
    private val settingManager:SettingManager
) : GlideOkHttp{
    /**
     * Each call builds a new client with a new interceptor; nothing is cached.
     */
    override fun client() = provideGlideOkHttp(application)

    private fun glideInterceptor(application: Application): Interceptor =
        GlideInterceptor(
            application = application,
            baseUrl = baseUrl,
            userAgent = userAgent,
            gsonBuilder = gsonBuilder,
            settingManager = settingManager
        )

    /**
     * Connecting may take 30 seconds, and writes and reads 60 each. addInterceptor makes it an
     * application interceptor, so it runs once per call, before redirects.
     */
    fun provideGlideOkHttp(application: Application): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(glideInterceptor(application))
            .build()
}
