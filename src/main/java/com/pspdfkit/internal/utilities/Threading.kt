/*
 * Declares how callers get RxJava schedulers and run work on the main thread; the two default
 * guard methods use only isUiThread, so implementers supply that check and everything else.
 */
package com.pspdfkit.internal.utilities

import com.pspdfkit.internal.utilities.threading.PriorityScheduler
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Callable

internal interface Threading {
    val backgroundScheduler: Scheduler
    fun getIoScheduler(threadPriority: Int): Scheduler
    fun getBackgroundScheduler(threadPriority: Int): Scheduler
    fun getNewPriorityScheduler(name: String, threadPriority: Int): PriorityScheduler
    val isUiThread: Boolean
    fun runOnTheMainThread(runnable: Runnable)
    fun <Result> runOnTheMainThread(callable: Callable<Result>): Result
    fun <Result> postOnTheMainThread(callable: Callable<Result>): Result
    fun postOnTheMainThread(runnable: Runnable)
    /**
     * Throws IllegalStateException carrying the given message when called off the UI thread.
     */
    fun ensureUiThread(exceptionMessage: String) {
        if (!isUiThread) {
            throw IllegalStateException(exceptionMessage)
        }
    }

    /**
     * Throws when called on the UI thread, the opposite of ensureUiThread.
     */
    fun ensureBackgroundThread(exceptionMessage: String) {
        if (isUiThread) {
            throw IllegalStateException(exceptionMessage)
        }
    }
}
