/*
 * Base view model that exposes the last sync time, analytics events and requests to open URLs
 * externally as observable fields. Each one is filled through postValue, so views observing
 * lastSync, eventSubmit or openUrlInExternalBrowser get the values. It also implements
 * DefaultLifecycleObserver but overrides none of its callbacks here.
 */
package com.core.base

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.core.dto.enums.AnalyticEvent
import com.core.utils.SingleLiveEvent
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), BaseObserver, DefaultLifecycleObserver {
    val lastSync = MutableLiveData<Long>()
    val submitEvent = SingleLiveEvent<Pair<String, Bundle>>()
    val openUrlInExternalBrowser = SingleLiveEvent<String>()

    open fun updateSyncTime(time: Long) {
        lastSync.postValue(time)
    }

    /**
     * Read-only view of submitEvent for observers; the cast is unchecked, so it relies on
     * SingleLiveEvent being a LiveData of this same pair type.
     */
    @Suppress("UNCHECKED_CAST")
    open val eventSubmit: LiveData<Pair<String, Bundle>>
        get() = submitEvent as LiveData<Pair<String, Bundle>>

    /**
     * Both overloads log the event name and then post it paired with the bundle; an empty Bundle
     * is sent when none is passed.
     */
    open fun submitEvent(event: AnalyticEvent, bundle: Bundle = Bundle()) {
        Timber.v("::::::::: LOGGING EVENT BEFORE SUBMIT IN VIEWMODEL: ${event.value}")
        submitEvent.postValue(event.value to bundle)
    }

    open fun submitEvent(event: String, bundle: Bundle = Bundle()) {
        Timber.v("::::::::: LOGGING EVENT BEFORE SUBMIT IN VIEWMODEL: ${event}")
        submitEvent.postValue(event to bundle)
    }

    fun requestOpenUrlInExternalBrowser(url: String) {
        openUrlInExternalBrowser.postValue(url)
    }
}
