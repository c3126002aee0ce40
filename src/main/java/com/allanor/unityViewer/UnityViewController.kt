package com.allanor.unityViewer

import kotlinx.coroutines.flow.SharedFlow

/**
 * View Controller for a Unity Viewer.
 *
 * Contains the methods that a view can use to interact with the Unity Viewer.
 */
public interface UnityViewController {
    /**
     * Flow of filter sets emitted when the filters are reset.
     */
    public fun resetFilterFlow(): SharedFlow<Set<Filter>>

    /**
     * Set of currently active filters.
     */
    public fun activeFilters(): Set<Filter>

    /**
     * Starts the top storey view for the given level.
     */
    public fun startTopStoreyView(namespace: String, levelId: String)

    /**
     * Ends the top storey view started by startTopStoreyView; it takes no namespace or level, so
     * it applies to whichever view is active.
     */
    public fun stopTopStoreyView()

    /**
     * This is to animate camera to a pin.
     */
    public fun flyToPin(pinId: String, animated: Boolean)

    /**
     * Hide the given models.
     */
    public fun hideModels(modelFilters: Array<BIMFileFilter>)

    /**
     * Can be used to toggle the visibility of a single storey.
     */
    public fun toggleStorey(filter: BIMNodeFilter)

    /**
     * Show the given models.
     */
    public fun showModels(modelFilters: Array<BIMFileFilter>)

    /**
     * Hide all models.
     */
    public fun hideAllModels()

    /**
     * Show all models.
     */
    public fun showAllModels()

    /**
     * Hide all storeys for a single loaded model.
     */
    public fun hideAllStoreysForModel(filter: BIMCoreFilter)

    /**
     * Show all storeys for a single loaded model.
     */
    public fun showAllStoreysForModel(filter: BIMCoreFilter)

    /**
     * Hide all storeys for each of the loaded models.
     */
    public fun hideAllStoreysForAllModels(filters: List<BIMCoreFilter>)

    /**
     * Show all storeys for each of the loaded models.
     */
    public fun showAllStoreysForAllModels(filters: List<BIMCoreFilter>)

    /**
     * Iterate through all available active filters to apply all of them to the model again.
     */
    public fun reApplyAllActiveFilters()

    /**
     * Remove all filters from the model.
     */
    public fun clearFilters()

    /**
     * Only clear the active filters in the view.
     */
    public fun clearActiveFiltersFromViewOnly()

    /**
     * Begin a performance recording of the Unity rendering engine.
     */
    public fun beginPerformanceRecording()
}

/**
 * Returns the same singleton on every call; state is shared across callers.
 */
fun provideUnityViewController(): UnityViewController = UnityViewControllerImpl
