/*
 * Forwards model, storey, camera and profiling commands to the Unity bridge, but only while the
 * Unity view is attached to a window. Each hide-type command is also recorded in an
 * insertion-ordered set of active filters. updateBridgeAndViewStatus and updateViewStatus supply
 * the bridge and the attached flag. Every command checks that flag first, so a command issued
 * while detached is neither sent nor recorded. clearActiveFiltersFromViewOnly and
 * reApplyAllActiveFilters walk the recorded set to undo or replay those hides on the bridge
 * without changing it. onResetHiddenIsCalled and reset run on the main dispatcher and publish
 * through a shared flow while clearing state.
 */
package com.allanor.unityViewer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import allanor.unity.android.AndroidToUnityBridge
import timber.log.Timber

internal object UnityViewControllerImpl : UnityViewController, UnityViewControllerInternals {

    private const val TAG = "UnityViewController"

    /**
     * Null until updateBridgeAndViewStatus runs, and null again after reset. Calls go through safe
     * calls, so with no bridge a command reaches nothing, yet most methods still record its
     * filter.
     */
    private var _unityCallback: AndroidToUnityBridge? = null
    /**
     * Gate read by every command. When false, the bridge call and the filter bookkeeping are both
     * skipped.
     */
    private var _unityViewAttachedToWindow: Boolean = false

    /**
     * Insertion order is kept, so undo and replay walk the hides in the order they were issued.
     * Re-adding a filter equal to one already present leaves a single entry.
     */
    private val _activeFilters = linkedSetOf<Filter>()

    /**
     * With no replay and no buffer, emit drops the value when nobody is collecting. With
     * collectors, emit suspends until all of them have taken it.
     */
    private val _resetFilterFlow = MutableSharedFlow<Set<Filter>>()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope. Dispatchers.Main runs the
     * launched set mutations on the main thread.
     */
    private val _controllerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Returns the live set behind a read-only type, so callers see later additions and clears.
     */
    override fun activeFilters(): Set<Filter> = _activeFilters

    override fun showModels(models: Array<BIMFileFilter>) {
        Timber.tag(TAG).d("showModels, attached to window $_unityViewAttachedToWindow")

        if (_unityViewAttachedToWindow) {
            _unityCallback?.showModels(models.map { it.modelId }.toTypedArray())
            // Drops the HideModels record built from this array, so a later replay does not hide
            // these models again.
            _activeFilters.remove(Filter.HideModels(models))

        }
    }

    override fun hideModels(models: Array<BIMFileFilter>) {
        Timber.tag(TAG).d("hideModels, attached to window $_unityViewAttachedToWindow")

        if (_unityViewAttachedToWindow) {
            _unityCallback?.hideModels(models.map { it.modelId }.toTypedArray())
            _activeFilters.add(Filter.HideModels(models))
        }
    }

    override fun showAllModels() {
        Timber.tag(TAG).d("showAllModels, attached to window $_unityViewAttachedToWindow")

        if (_unityViewAttachedToWindow) {
            // Removes only the HideAllModels record. Any HideModels records stay and would still
            // be replayed.
            _unityCallback?.showAllModels()
            _activeFilters.remove(Filter.HideAllModels)
        }
    }

    override fun hideAllModels() {
        Timber.tag(TAG).d("hideAllModels, attached to window $_unityViewAttachedToWindow")

        if (_unityViewAttachedToWindow) {
            _unityCallback?.hideAllModels()
            _activeFilters.add(Filter.HideAllModels)
        }

    }

    override fun toggleStorey(node: BIMNodeFilter) {
        Timber.tag(TAG).d("toggleStorey, model ${node.core.modelId} storey ${node.nodeId} show ${node.core.show}, attached to window $_unityViewAttachedToWindow")

        if (_unityViewAttachedToWindow) {
            // core.show is the wanted visibility: true makes the storey visible and drops its
            // record, false hides it and records it for replay.
            _unityCallback?.toggleStorey(node.core.modelId, node.nodeId, node.core.show)
            val toggleStoreyFilter = Filter.ToggleStorey(node)
            if (node.core.show) {
                _activeFilters.remove(toggleStoreyFilter)
            } else _activeFilters.add(toggleStoreyFilter)
        }
    }

    override fun showAllStoreysForAllModels(filters: List<BIMCoreFilter>) {
        Timber.tag(TAG).d("showAllStoreysForAllModels [$filters], attached to window $_unityViewAttachedToWindow")

        if (_unityViewAttachedToWindow) {
            // Sends one showAllStoreys per model. An empty list sends nothing but still removes
            // the matching filter.
            filters.forEach {
                _unityCallback?.showAllStoreys(it.modelId)

            }
            _activeFilters.remove(Filter.HideAllStoreysForAllModels(filters))
        }
    }

    override fun hideAllStoreysForAllModels(filters: List<BIMCoreFilter>) {
        Timber.tag(TAG).d("hideAllStoreysForAllModels [$filters], attached to window $_unityViewAttachedToWindow")
        if (_unityViewAttachedToWindow) {
            filters.forEach {
                _unityCallback?.hideAllStoreys(it.modelId)
            }
            // The whole list is stored as one filter, so replay hides storeys again for every
            // model in it.
            _activeFilters.add(Filter.HideAllStoreysForAllModels(filters))
        }
    }

    override fun showAllStoreysForModel(filter: BIMCoreFilter) {
        Timber.tag(TAG).d("showAllStoreysForModel, [$filter] attached to window $_unityViewAttachedToWindow")
        if (_unityViewAttachedToWindow) {
            // Unlike the list variants, the filter set changes here only when a bridge is present.
            _unityCallback?.let {
                it.showAllStoreys(filter.modelId)
                _activeFilters.remove(Filter.HideAllStoreysForModel(filter))
            }
        }
    }

    override fun hideAllStoreysForModel(filter: BIMCoreFilter) {
        Timber.tag(TAG).d("hideAllStoreysForModel, [$filter] attached to window $_unityViewAttachedToWindow")
        if (_unityViewAttachedToWindow) {
            _unityCallback?.let {
                it.hideAllStoreys(filter.modelId)
                _activeFilters.add(Filter.HideAllStoreysForModel(filter))
            }
        }
    }

    /**
     * Camera modes are not recorded as filters, so neither replay nor undo touches them.
     */
    override fun startTopStoreyView(modelId: String, storeyId: String) {
        Timber.tag(TAG).d("startTopStoreyView, attached to window $_unityViewAttachedToWindow")
        if (_unityViewAttachedToWindow) {
            _unityCallback?.startTopStoreyView(modelId, storeyId)
        }
    }

    override fun stopTopStoreyView() {
        Timber.tag(TAG).d("stopTopStoreyView, attached to window $_unityViewAttachedToWindow")
        if (_unityViewAttachedToWindow) {
            _unityCallback?.stopTopStoreyView()
        }
    }

    override fun flyToPin(ticketUUID: String, showCallOut: Boolean) {
        Timber.tag(TAG).d("flyToPin $ticketUUID show call-out $showCallOut, attached to window $_unityViewAttachedToWindow")
        if (_unityViewAttachedToWindow) {
            _unityCallback?.flyToPin(ticketUUID, showCallOut)
        }

    }

    override fun resetFilterFlow(): SharedFlow<Set<Filter>> = _resetFilterFlow

    override fun beginPerformanceRecording() {
        if (_unityViewAttachedToWindow) {
            _unityCallback?.beginPerformanceRecording()
        }
    }

    /**
     * The body runs later in the controller scope. The toSet snapshot is emitted before clear, so
     * collectors receive the filters that were active, and the set is emptied only after emit
     * returns.
     */
    override fun onResetHiddenIsCalled() {
        _controllerScope.launch {
            Timber.tag(TAG).d("onResetHiddenIsCalled with active filters $_activeFilters")
            _resetFilterFlow.emit(_activeFilters.toSet())
            _activeFilters.clear()
        }
    }

    /**
     * Forgets the records only. Nothing is sent to the bridge, so anything hidden stays hidden in
     * the view.
     */
    override fun clearFilters() {
        Timber.tag(TAG).d("clearFilters")
        _activeFilters.clear()
    }

    /**
     * Undoes each recorded hide on the bridge but keeps the set, so reApplyAllActiveFilters can
     * restore the same state later.
     */
    override fun clearActiveFiltersFromViewOnly() {
        Timber.tag(TAG).d("clearActiveFiltersFromViewOnly, attached to window $_unityViewAttachedToWindow")

        if (!_unityViewAttachedToWindow)
            return

        _activeFilters.forEach {
            when (it) {
                is Filter.HideModels -> {
                    _unityCallback?.showModels(it.models.map { model -> model.modelId }.toTypedArray())

                }

                is Filter.HideAllModels -> {
                    _unityCallback?.showAllModels()
                }

                is Filter.HideAllStoreysForModel -> {
                    _unityCallback?.showAllStoreys(it.filter.modelId)

                }

                is Filter.HideAllStoreysForAllModels -> {
                    it.filters.forEach { model ->
                        _unityCallback?.showAllStoreys(model.modelId)
                    }
                }

                is Filter.ToggleStorey -> {
                    with(it.node) {
                        // Passing true shows the storey that ToggleStorey recorded as hidden.
                        _unityCallback?.toggleStorey(core.modelId, nodeId, true)
                    }
                }

                // None carries no hide, so there is nothing to undo or replay.
                Filter.None -> {}
            }
        }
    }

    /**
     * Replays each recorded hide in insertion order. It calls the bridge directly rather than the
     * public hide methods, so the set gains no entries.
     */
    override fun reApplyAllActiveFilters() {
        Timber.tag(TAG).d("reApplyAllActiveFilters, atw:$_unityViewAttachedToWindow  active filters [$_activeFilters] unityCallback [${_unityCallback?.hashCode()}]")
        if (!_unityViewAttachedToWindow) {
            return
        }

        _activeFilters.forEach {
            when (it) {
                is Filter.HideModels -> {
                    _unityCallback?.hideModels(it.models.map { model -> model.modelId }.toTypedArray())
                }

                is Filter.HideAllModels -> {
                    _unityCallback?.hideAllModels()
                }

                is Filter.HideAllStoreysForModel -> {
                    _unityCallback?.hideAllStoreys(it.filter.modelId)
                }

                is Filter.HideAllStoreysForAllModels -> {
                    it.filters.forEach { model ->
                        _unityCallback?.hideAllStoreys(model.modelId)
                    }
                }

                is Filter.ToggleStorey -> {
                    with(it.node) {
                        // Passing false hides the storey again, matching how toggleStorey recorded
                        // it.
                        _unityCallback?.toggleStorey(core.modelId, nodeId, false)
                    }
                }

                Filter.None -> {}
            }
        }
    }

    /**
     * Replaces the bridge and the attached flag together. It does not replay filters, so callers
     * that need the old state restored must call reApplyAllActiveFilters afterwards.
     */
    override fun updateBridgeAndViewStatus(
        bridge: AndroidToUnityBridge,
        attachedToWindow: Boolean
    ) {
        Timber.tag(TAG).d("updateBridgeAndViewStatus, attached to window $attachedToWindow" + "bridge: ${bridge.hashCode()}")
        _unityCallback = bridge
        _unityViewAttachedToWindow = attachedToWindow
    }

    /**
     * Keeps the current bridge and changes only the gate.
     */
    override fun updateViewStatus(attachedToWindow: Boolean) {
        Timber.tag(TAG).d("updateViewStatus, attached to window $attachedToWindow")
        _unityViewAttachedToWindow = attachedToWindow
    }

    /**
     * State is cleared inside a launched coroutine, so it is still intact when this returns. A set
     * holding only Filter.None is emitted after the bridge, flag and filters are cleared.
     */
    internal fun reset() {
        Timber.tag(TAG).d("reset unity view controller")
        _controllerScope.launch {
            _activeFilters.clear()
            _unityCallback = null
            _unityViewAttachedToWindow = false
            _resetFilterFlow.emit(setOf(Filter.None))
        }
    }
}
