/*
 * Wraps a one-argument lambda as an Observer and forwards each changed value to it. Equality and
 * hashing go through the wrapped function, so two wrappers holding the same lambda compare equal.
 */
package com.allaNor.ui.projectDetails.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a lambda to a [Observer].
 */
internal class ProjectTicketsLocationDialogFragmentKtSamAndroidxLifecycleObserver0(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(p0: Any?): Unit = function(p0)
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Matches any Observer that is also a FunctionAdapter and wraps an equal function, not just
   * instances of this class.
   */
  override fun equals(other: Any?): Boolean {
      return (other is Observer<*>
        && other is FunctionAdapter
        && getFunctionDelegate() == other.getFunctionDelegate())
  }

  /**
   * Hashes the same delegate that equals compares, so equal wrappers get equal hash codes.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
