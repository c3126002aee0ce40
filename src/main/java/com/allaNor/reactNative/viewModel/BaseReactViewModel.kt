/*
 * Base for React screen view models: it supplies launch data built from saved state and settings,
 * and signals when to return to native screens.
 */
package com.allaNor.reactNative.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import com.core.base.BaseViewModel
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.handleReact
import com.lorsarix.ui.SettingManager

abstract class BaseReactViewModel(
    private val handle: SavedStateHandle,
    private val settingManager: SettingManager
) : BaseViewModel() {

    private val _back = SingleLiveEvent<Any>()
    abstract fun errorHandler(): LiveData<Throwable>

    fun initBundle(): HashMap<String, Any> {
        val data = handle.handleReact(settingManager)
        return data
    }

    fun backToNative() {
        // postValue allows calls from background threads; the empty object carries no data and
        // only acts as a signal.
        _back.postValue(Any())
    }

    fun observableBackToNative(): LiveData<Any> {
        return _back
    }
}
