/*
 * Guards arguments and state at call sites. The checks return normally when they hold, and the
 * not-null forms also return the value as non-null. When a check fails, it throws a
 * NullPointerException, IllegalArgumentException or IllegalStateException. The private require and
 * check helpers fall back to Kotlin's default messages when the message is null, so those checks
 * accept text or null.
 */
package com.pspdfkit.internal.utilities

import android.text.TextUtils
import java.util.concurrent.Callable

internal object Preconditions {
  @JvmStatic
  fun <T> requireNotNull(value: T?, message: String): T {
    if (value == null) {
      throw NullPointerException(message)
    }
    return value
  }

  /**
   * A false value throws IllegalStateException through the private check helper.
   */
  @JvmStatic
  fun requireState(value: Boolean, message: String?): Unit = check(value, message)

  @JvmStatic
  @JvmOverloads
  fun <T> requireArgumentNotNull(argument: T?, argumentName: String, extraMessage: String? = null): T {
    if (argument == null) {
      // Example: argumentName "page" with extraMessage "Open a document first." gives "Argument
      // 'page' may not be null. Open a document first."
      var message = "Argument '$argumentName' may not be null."
      if (extraMessage != null) {
        message += " $extraMessage"
      }
      throw IllegalArgumentException(message)
    }
    return argument
  }

  @JvmStatic
  fun requireArgumentNotEmpty(argument: CharSequence?, exceptionMessage: String?): Unit = require(!TextUtils.isEmpty(argument), exceptionMessage)

  @JvmStatic
  fun requireArgumentNotEmpty(argument: Collection<*>?, exceptionMessage: String?): Unit = require(argument != null && argument.isNotEmpty(), exceptionMessage)

  @JvmStatic
  fun requireArgumentNotEmpty(argument: Array<*>?, exceptionMessage: String?): Unit = require(argument != null && argument.isNotEmpty(), exceptionMessage)

  @JvmStatic
  fun requireArgumentContainsNoNullItems(argument: Collection<*>, exceptionMessage: String) {
    for (item in argument) {
      // The first null item throws; an empty collection passes.
      item ?: throw IllegalArgumentException(exceptionMessage)
    }
  }

  /** Like [kotlin.require], but falls back to the default message when [message] is null. */
  private fun require(value: Boolean, message: String?) {
    if (message != null) {
      kotlin.require(value) { message }
    } else {
      kotlin.require(value)
    }
  }

  /** Like [kotlin.check], but falls back to the default message when [message] is null. */
  private fun check(value: Boolean, message: String?) {
    if (message != null) {
      kotlin.check(value) { message }
    } else {
      kotlin.check(value)
    }
  }

  /** Does nothing; the condition is not evaluated. */
  @JvmStatic
  fun assertThat(condition: Callable<Boolean>) {
  }

  /** Does nothing; the exception is not rethrown. */
  @JvmStatic
  fun throwIfDebug(exception: Throwable) {
  }
}
