/*
 * Wraps another InputStream and reports the percentage done and the estimated time left after
 * every successful read. All three read overloads add to the shared bytesRead counter before
 * calling reportProgress. A result of -1 (end of stream) reports nothing. Speed is averaged from
 * when the wrapper was constructed, so creating it long before the first read lowers the speed.
 */
package com.allaNor.siteView.camera.transfer

import java.io.InputStream
import kotlin.math.max

class ProgressInputStream(
    private val inputStream: InputStream,
    private val totalBytes: Long,
    private val onProgress: (progressPercentage: Int, remainingTimeInMs: Long) -> Unit
) : InputStream() {

    private var bytesRead: Long = 0
    private var startTime: Long = System.currentTimeMillis()

    override fun read(): Int {
        val byte = inputStream.read()
        if (byte != -1) {
            // The single-byte read fires a callback for every byte.
            bytesRead++
            reportProgress()
        }
        return byte
    }

    override fun read(buffer: ByteArray): Int {
        val count = inputStream.read(buffer)
        if (count != -1) {
            bytesRead += count
            reportProgress()
        }
        return count
    }


    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val count = inputStream.read(b, off, len)
        if (count != -1) {
            bytesRead += count
            reportProgress()
        }
        return count
    }

    override fun close() {
        inputStream.close()
    }

    private fun reportProgress() {
        // A totalBytes of zero or less suppresses callbacks, so the percentage never divides by
        // zero.
        if (totalBytes > 0) {
            val elapsedTime = System.currentTimeMillis() - startTime
            // Clamped to at least 1 ms so speed stays finite.
            val elapsedTimeMs = max(1, elapsedTime) // Avoid division by zero
            val speed = bytesRead.toDouble() / elapsedTimeMs * 1000 // Bytes per second

            val remainingBytes = totalBytes - bytesRead
            val remainingTimeSec = ((remainingBytes).toDouble() / speed).toLong()
            val result = remainingTimeSec * 1000
            // Example: 5,000,000 of 10,000,000 bytes in 2000 ms gives 2,500,000 B/s, so 2 s (2000
            // ms) remain at 50%. Seconds are truncated first, so the estimate is always a multiple
            // of 1000 ms.
            val progressPercentage = (bytesRead * 100 / totalBytes).toInt()

            onProgress(progressPercentage, result)
        }
    }

}
