/*
 * Wraps a response body so that reading it reports progress. Every read on the delegate source
 * passes through a ForwardingSource that keeps a running byte total. The listener is called each
 * time another threshold's worth of bytes has arrived, and once more with done set when the stream
 * ends.
 */
package com.core.useCase.impl

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import okio.buffer
import java.io.IOException

class ProgressResponseBody(
    val uuid: String?,
    val responseBody: ResponseBody,
    val progressListener: ProgressListener
) : ResponseBody() {

    /**
     * Lazy, so every source() call returns the same wrapped source and the byte counters persist
     * across callers.
     */
    val bufferedSource: BufferedSource by lazy {
        source(responseBody.source()).buffer()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        return bufferedSource
    }

    fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L
            // Progress is reported at most once per 100 KiB read
            private val reportingThreshold = 100 * 1024
            var lastReportedBytes = 0L

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)

                if (bytesRead != -1L) {
                    totalBytesRead += bytesRead

                    // With 8192-byte reads, the first report comes at 106496 bytes (13 reads),
                    // because 98304 is still below 102400.
                    if (totalBytesRead - lastReportedBytes >= reportingThreshold) {
                        lastReportedBytes = totalBytesRead
                        progressListener.update(
                            uuid,
                            totalBytesRead,
                            contentLength(),
                            false
                        )
                    }
                } else {
                    // A read result of -1 means end of stream. The length passed on can be -1 if
                    // it is unknown, and the interceptor handles that case.
                    progressListener.update(
                        uuid,
                        totalBytesRead,
                        contentLength(),
                        true
                    )
                }
                return bytesRead
            }
        }
    }
}
