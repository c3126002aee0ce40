/*
 * A LiveData that delivers each set value once. setValue raises a pending flag, and the wrapped
 * observer passes a value on only if it can clear that flag.
 */
package com.core.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    @MainThread
    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T?>
    ) {
        // With several observers, the first to clear the flag gets the value and the others skip
        // it.
        if (hasActiveObservers()) {
            Timber.w( "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver only values set since the last delivery
        super.observe(owner,
            Observer<T?> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * Clears the current value if one is set.
     */
    fun call() {
        // Setting null goes through setValue, which raises the pending flag, so observers receive
        // null once.
        if (value!=null)
            value = null
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
