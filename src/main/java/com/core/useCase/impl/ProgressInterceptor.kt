/*
 * Wraps each HTTP response body so that download progress reaches the React Native side. The
 * request's internal UUID header is read, then removed before the request goes out. The UUID
 * travels with a ProgressResponseBody, whose listener turns byte counts into a percentage and
 * emits an "onCacheProgress" event. Responses without a body are returned unchanged.
 */
package com.core.useCase.impl

import com.facebook.react.bridge.Arguments
import com.allaNor.reactNative.ReactEventEmitter
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class ProgressInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val uuid = originalRequest.header("X-Internal-UUID")
        // The header is only an internal tag, so it is removed before sending; uuid is null when
        // the caller did not set it.
        val originalResponse = chain.proceed(originalRequest.newBuilder().removeHeader("X-Internal-UUID").build())

        originalResponse.body?.let {
            return originalResponse.newBuilder()
                .body(ProgressResponseBody(uuid, it, object : ProgressListener {
                    override fun update(uuid: String?, bytesRead: Long, contentLength: Long, done: Boolean) {
                        Timber.d("PROGRESS uuid: $uuid - bytes: $bytesRead - contentLength: $contentLength - done: $done")
                        // Unknown or zero content length cannot be turned into a percentage
                        val percentage = if (contentLength > 0) {
                            // Long division truncates, e.g. 51200 of 204800 bytes gives 25.
                            100 * bytesRead / contentLength
                        } else if (done) 100L else 0L
                        val map = Arguments.createMap()
                        map.putString("uuid", uuid)
                        map.putInt("percentage", percentage.toInt())
                        ReactEventEmitter.emit(
                            "onCacheProgress",
                            map,
                        )
                    }
                }))
                .build()
        } ?: run {
            // No body means there is nothing to stream, so no progress events are sent.
            return originalResponse
        }
    }
}
