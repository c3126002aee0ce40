/*
 * Receives cumulative bytes read, total length and completion per request UUID.
 */
package com.core.useCase.impl

interface ProgressListener {
    fun update(uuid: String?, bytesRead: Long, contentLength: Long, done: Boolean)
}
