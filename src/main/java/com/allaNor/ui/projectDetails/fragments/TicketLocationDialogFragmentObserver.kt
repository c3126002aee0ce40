/*
 * Wraps a lambda as a lifecycle Observer that forwards each value to it.
 */
package com.allaNor.ui.projectDetails.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class TicketLocationDialogFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers around the same function
     * instance count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
