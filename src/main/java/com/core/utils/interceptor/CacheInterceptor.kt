package com.core.utils.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class CacheInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("============================= CacheInterceptor")
        val maxAge = 0
        return chain.proceed(chain.request())
            .newBuilder()
            .header("Cache-Control", "public, max-age=$maxAge")
            .removeHeader("Pragma")
            .build()
    }
}
