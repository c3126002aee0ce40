package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.siteView.dto.RunPositionUIState
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.viewModels.MapManagerViewModel

/**
 * Positioning screen contract; it also serves as a map manager for the shared map views.
 */
abstract class RunPositionViewModel : BaseViewModel(),
    MapManagerViewModel {
    abstract fun startPositioning(): LiveData<Unit>
    abstract fun isResetPosition(): Boolean

    abstract fun observableClearLayer() : LiveData<Boolean>

    abstract fun setStartPositioning()

    /**
     * Request positioning
     */
    abstract fun requestPositioning()

    /**
     * Pairs with showHighlight, which reports whether the highlight should still be shown.
     */
    abstract fun saveShowHighlight()

    /**
     * Observe the positioning UI state
     */
    abstract fun observableUIState() : LiveData<RunPositionUIState>

    /**
     * Observe errors that occurred
     */

    abstract fun observableErrorHandler(): LiveData<Throwable>

    abstract fun showHighlight(): Boolean
    abstract fun isBadRun(): LiveData<Boolean>

    //update whether the location permission was granted
    abstract fun updateLocationPermission(status: Boolean)
    abstract fun observeLocationPermissionGranted(): LiveData<Boolean>

    abstract fun observeshowingOutdoorBottomSheet(): LiveData<Boolean>

    /**
     * Update whether the run is an outdoor run
     */
    abstract fun updateOutdoorRun(isOutdoor: Boolean)

    /**
     * Save the current run state
     */

    abstract fun saveRunState(withPoints: Boolean = true)
    /**
     * saveRunState saves the run together with its points unless withPoints is false.
     */
    abstract fun saveRunPosition()
    /**
     * save defaults to false, so a plain call finishes without saving the position.
     */
    abstract fun finish(save: Boolean = false)
    abstract fun observableNavigation() : LiveData<NavigationMap>
    abstract fun observableLayerName() : LiveData<String>

}
