/*
 * Sealed set of loading states: four singletons plus Error, which carries the failing throwable.
 */
package com.allanor.unityViewer.dto

import androidx.annotation.Keep

@Keep
sealed interface LoadingState {
    object NoStatus : LoadingState
    object Loading : LoadingState
    object Initializing : LoadingState
    object Loaded : LoadingState

    @Keep
    data class Error(val throwable: Throwable) : LoadingState

}
