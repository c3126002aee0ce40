/*
 * Adapts a lambda into a LiveData Observer: onChanged passes each value to it, and equality
 * follows the wrapped function.
 */
package com.core.worker.syncDb

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class SyncWorkerObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, which keeps it
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()


    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> =
        function


    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
