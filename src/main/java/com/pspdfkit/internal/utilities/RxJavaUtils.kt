package com.pspdfkit.internal.utilities

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action

/** Various extensions and utilities for RxJava. */
internal object RxJavaUtils {

  /** Disposes the given [Disposable] safely or does nothing if it was already disposed before. */
  @JvmStatic
  @JvmOverloads
  fun Disposable?.safelyDispose(postDispose: Action? = null): Disposable? {
    // postDispose runs only when this call did the disposing.
    if (this != null && !this.isDisposed) {
      this.dispose()
      postDispose?.run()
    }
    // Always null, so callers can write d = d.safelyDispose() to clear their field.
    return null
  }

  /** Adds [Disposable] to [CompositeDisposable]. */
  @JvmStatic
  fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)

    return this
  }

  /** Creates a [Maybe] from the [T] object or empty [Maybe] if the object was [null]. */
  @JvmStatic
  fun <T : Any> maybeOfNullable(value: T?): Maybe<T> {
    // Maybe.just rejects null, hence the branch.
    return if (value != null) {
      Maybe.just(value)
    } else {
      Maybe.empty()
    }
  }
}
