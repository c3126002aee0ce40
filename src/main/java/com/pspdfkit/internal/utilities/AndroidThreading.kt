/*
 * Moves work onto Android's main thread and provides RxJava schedulers for background tasks. The
 * run variants execute inline when already on the main looper. Otherwise a runnable is posted
 * through a Handler-backed executor. A callable is scheduled on RxJava's main-thread scheduler,
 * and the caller blocks until a non-null result comes back. Background work shares one priority
 * scheduler sized to the processor count, while I/O work uses RxJava's shared io scheduler.
 */
package com.pspdfkit.internal.utilities

import android.os.Handler
import android.os.Looper
import com.pspdfkit.internal.utilities.threading.PriorityScheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * A class that facilitates threading.
 */
internal class AndroidThreading : Threading {

    override val isUiThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    override fun runOnTheMainThread(runnable: Runnable) {
        executeOnTheMainThread(runnable, true)
    }

    override fun postOnTheMainThread(runnable: Runnable) {
        executeOnTheMainThread(runnable, false)
    }

    /**
     * When the flag is true and the caller is already on the main thread, the runnable runs
     * synchronously. Otherwise it is always queued, even from the main thread.
     */
    private fun executeOnTheMainThread(runnable: Runnable, runImmediatelyIfOnTheUiThread: Boolean) {
        if (runImmediatelyIfOnTheUiThread && isUiThread) {
            runnable.run()
        } else {
            mainThreadExecutor.execute(runnable)
        }
    }

    override fun <Result> runOnTheMainThread(callable: Callable<Result>): Result {
        return executeOnTheMainThread(callable, true)
    }

    override fun <Result> postOnTheMainThread(callable: Callable<Result>): Result {
        return executeOnTheMainThread(callable, false)
    }

    private fun <Result> executeOnTheMainThread(callable: Callable<Result>, runImmediatelyIfOnTheUiThread: Boolean): Result {
        return try {
            val result = if (runImmediatelyIfOnTheUiThread && isUiThread) {
                callable.call()
            } else {
                // Blocks the calling thread until the main thread has run the callable. A null
                // result fails the non-null assertion inside the Single.
                Single.fromCallable { callable.call()!! }.subscribeOn(AndroidSchedulers.mainThread()).blockingGet()
            }
            result!!
        } catch (exception: Exception) {
            // Runtime exceptions and errors are rethrown as they are. Checked exceptions from the
            // callable are wrapped in a RuntimeException.
            throw Exceptions.propagate(exception)
        }
    }

    override fun getNewPriorityScheduler(threadName: String, numberOfThreads: Int): PriorityScheduler {
        return PriorityScheduler(threadName, numberOfThreads)
    }

    override fun getIoScheduler(numberOfThreads: Int): Scheduler {
        return Schedulers.io()
    }

    override val backgroundScheduler: Scheduler
        get() = getBackgroundScheduler(5)

    override fun getBackgroundScheduler(priority: Int): Scheduler {
        return computationScheduler.priority(priority)
    }

    /**
     * An executor that runs given commands on the main thread.
     */
    class UiThreadExecutor : Executor {

        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }

    /**
     * Sized to one thread per available processor and created once for each AndroidThreading
     * instance.
     */
    private val computationScheduler = getNewPriorityScheduler("pspdfkit-computation", Runtime.getRuntime().availableProcessors())

    /**
     * An [Executor] which will have its commands run on the main thread.
     */
    private val mainThreadExecutor: Executor = UiThreadExecutor()
}
