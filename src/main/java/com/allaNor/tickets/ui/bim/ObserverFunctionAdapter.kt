package com.allaNor.tickets.ui.bim

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; two adapters are equal when they wrap the same function.
private class ObserverFunctionAdapter(val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate() = function

    /**
     * Equality uses the wrapped function, so removing an observer with a new adapter around the
     * same function still finds the registered one.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)

}
