/*
 * Starts coroutines in `GlobalScope`, either on the IO context from `BaseObserver`, on a given
 * dispatcher, or on the main thread. Because nothing ties these coroutines to a lifecycle, callers
 * must hold the returned `Job` or `Deferred` to cancel them.
 */
package com.core.utils.extension

import com.core.base.BaseObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun <T> ioExecutorAsync(block: suspend CoroutineScope.() -> T): Deferred<T> = GlobalScope.async(context = BaseObserver.coroutineIO(), block = block)
fun <T> ioExecutorAsync(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> T): Deferred<T> =
    GlobalScope.async(context = dispatcher, block = block)
fun mainExecutor(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(context = Dispatchers.Main, block = block)
