/*
 * Contract for a Unity-based BIM viewer that observes an Android lifecycle and receives Unity
 * callbacks. It exposes isolation and loading state as flows, loads and caches model files,
 * applies IFC filters, manages pins and forwards actions. Listeners are set through
 * setUnityListeners, where only the core listener is required.
 */
package com.allanor.unityViewer

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import com.allanor.unityViewer.dto.BIMViewerFile
import com.allanor.unityViewer.dto.LoadingState
import com.allanor.unityViewer.dto.UnityAction
import com.allanor.unityViewer.dto.UnityListener
import kotlinx.coroutines.flow.Flow
import allanor.bim.dto.PinInfo
import allanor.unity.android.UnityAndroidCallbackInterface

interface UnityAdapter : DefaultLifecycleObserver, UnityAndroidCallbackInterface {

    fun isolationFlow(): Flow<Boolean>

    fun statusFlow(): Flow<LoadingState>

    fun setUnityListeners(
        core: UnityListener.Core,
        menu: UnityListener.Menu? = null,
        extended: UnityListener.Extended? = null,
        extra: UnityListener.Extra? = null
    )

    /**
     * By default there is no delay and reload is true.
     */
    fun loadModels(files: Collection<BIMViewerFile>, delay: Long = 0, reload: Boolean = true)

    fun clear()

    fun clearCachedModels()

    fun reApplyIfcFilters()

    fun showAllIfcFiltersForAllModels()

    fun isMeasuringMode(): Boolean

    /**
     * Set pins information.
     */
    fun setPins(context: Context, pins: Collection<PinInfo>)

    /**
     * Add a single pin information.
     */
    fun addPin(context: Context, pin: PinInfo)

    fun removeAllPins()

    fun hideAllPins()

    fun showAllPins()

    fun perform(action: UnityAction)

    fun isViewerInitialized(): Boolean

    fun setIsTablet(isTablet: Boolean)

    /**
     * Only refreshOrientation is optional and defaults to null, so both layout flags must always
     * be passed.
     */
    fun refreshPlayer(isTablet: Boolean, isFullScreen: Boolean, refreshOrientation: Boolean? = null)

    fun forceLoadModelsOnNextLoad()

    fun hidePinsAndOpenPinCreation()

    fun onLowMemory()

    fun adapterIsBeingReplaced(disable: Boolean = true)
}
