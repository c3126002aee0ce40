/*
 * Declares the contract for a runs list screen view model. LiveData streams carry layout, UI
 * state, highlight, errors and navigation, and commands cover search, user details and recording
 * checks. Because it also implements CameraInteractionListener, every concrete subclass must
 * provide that interface's members too.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.siteView.dto.NavigationRuns
import com.allaNor.siteView.dto.RunPageInfo
import com.allaNor.siteView.dto.RunsPageUIState
import com.allaNor.siteView.interfaces.CameraInteractionListener
import kotlin.reflect.KFunction

abstract class RunsViewModel : BaseViewModel(), CameraInteractionListener {
    abstract fun initLayout(): LiveData<RunPageInfo>
    abstract fun navigate(navigationRuns: NavigationRuns)
    abstract fun updateQuery(query: String)
    abstract fun searchStatus(status: Boolean)
    abstract fun observableSelectLayer(): LiveData<Unit>
    abstract fun observableHighlight(): LiveData<Boolean>
    abstract fun observableUIState(): LiveData<RunsPageUIState>
    abstract fun isLayerSelected(): Boolean
    abstract fun error(): LiveData<Throwable>
    abstract fun hideHighlight()
    abstract fun navigation(): LiveData<NavigationRuns>
    abstract fun shouldNavigateToTipsFragment(): Boolean
    /**
     * Emits a function reference rather than a plain value, so the observer gets something it can
     * invoke itself.
     */
    abstract fun onCameraConnectPressed(): LiveData<KFunction<Unit>>
    abstract fun onCameraDisconnectPressed(): LiveData<Boolean>
    abstract fun loadUserDetails()
    abstract fun checkIfCurrentlyRecording()
}
