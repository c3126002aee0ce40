/*
 * Wraps a plain function as a LiveData Observer that forwards every value to it. Equality and
 * hashing go through the wrapped function, so two adapters around the same function count as the
 * same observer.
 */
package com.allaNor.ui.ticketDetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TicketDetailsFragmentObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
