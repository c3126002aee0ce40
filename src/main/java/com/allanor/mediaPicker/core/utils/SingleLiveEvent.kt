/*
 * LiveData whose values each reach only one observer once. setValue raises a pending flag, and
 * each wrapped observer forwards a change only if it can atomically clear that flag. Re-observing
 * therefore does not replay the last value.
 */
package com.allanor.mediaPicker.core.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T : Any> : MutableLiveData<T?>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        super.observe(owner) {
            if (pending.compareAndSet(true, false))
                observer.onChanged(it)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    fun call() {
        // Resetting to null goes through setValue, so the observer receives a null.
        value?.let { value = null }
    }
}
