/*
 * Sets out what a point viewer's view model must provide: UI state, navigation events, a
 * String-keyed angle and errors are exposed as LiveData, while navigate, updatePointAngle and
 * requestDownload take actions from the screen.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.allaNor.siteView.dto.NavigationRunPoint
import com.allaNor.siteView.dto.PointViewerUIState

import kotlin.Pair

abstract class PointViewerViewModel : BaseViewModel() {

    abstract fun uiState(): LiveData<PointViewerUIState>

    abstract fun navigation(): LiveData<NavigationRunPoint>

    abstract fun angle(): LiveData<Pair<String, Float>>

    abstract fun error(): LiveData<Throwable>

    abstract fun navigate(navigation: NavigationRunPoint)

    abstract fun updatePointAngle(angle: Float? = null)

    abstract fun requestDownload()

}
