/*
 * Lets a plain Kotlin function act as a LiveData Observer, while making two wrappers equal when
 * they wrap the same function. equals and hashCode both go through getFunctionDelegate, so
 * wrappers around one function object compare equal and hash alike wherever observers are stored
 * by equality.
 */
package com.allaNor.siteReports.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer].
 */
internal class ReportTicketsObserverAdapter(private val function: (t: Any?) -> Unit) :
  Observer<Any?>, FunctionAdapter {
  override fun onChanged(t: Any?) {
    function(t)
  }

  override fun getFunctionDelegate(): Function<*> {
    return this.function
  }

  override fun equals(other: Any?): Boolean {
    // Any Observer that also implements FunctionAdapter is compared by its delegate, not only
    // instances of this class.
    return if (other is Observer<*> && other is FunctionAdapter) this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate() else false
  }

  override fun hashCode(): Int {
    return this.getFunctionDelegate().hashCode()
  }
}
