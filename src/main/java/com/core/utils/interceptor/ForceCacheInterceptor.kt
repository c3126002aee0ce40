/*
 * Lets OkHttp fall back to its cache when the device is offline. Offline requests get max-age 0
 * and max-stale of 365 days, so a stored response up to a year old can be served. Responses are
 * relabelled as cacheable for 60 seconds when online, or as only-if-cached with 14 days of allowed
 * staleness when offline.
 */
package com.core.utils.interceptor

import android.app.Application

import com.core.utils.extension.isNetworkAvailable

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class ForceCacheInterceptor(private val application: Application) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val cacheBuilder = CacheControl.Builder()
        cacheBuilder.maxAge(0, TimeUnit.SECONDS)
        cacheBuilder.maxStale(365, TimeUnit.DAYS)
        val cacheControl = cacheBuilder.build()
        var request = chain.request()
        request = if (!application.isNetworkAvailable()) request.newBuilder()
            .cacheControl(cacheControl)
            .build() else request

        // Connectivity is checked again after the call, so the header chosen below follows the
        // state at response time rather than at request time.
        val originalResponse = chain.proceed(request)

        return if (application.isNetworkAvailable()) {
            val maxAge = 60

            originalResponse.newBuilder()
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        }else{
            //set cache time to 14 days  // max allowed stale
              val maxStale = 60 * 60 * 24 * 14
                originalResponse.newBuilder()
                    .header("Cache-Control","public, only-if-cached, max-stale=$maxStale")
                    .build()
        }
    }
}
