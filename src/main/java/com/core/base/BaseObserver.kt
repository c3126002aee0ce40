package com.core.base

import androidx.lifecycle.MutableLiveData
import com.core.dto.enums.NetworkState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Shared by repositories, helpers and view models: one app-wide network state that screens
 * observe (see BaseFragment.initViewModel), and the context background work runs on.
 */
interface BaseObserver {

    val networkStatus: MutableLiveData<NetworkState>
        get() = BaseObserver.networkStatus

    companion object {
        val networkStatus = MutableLiveData<NetworkState>()

        fun coroutineIO(): CoroutineContext = Dispatchers.IO
    }
}
