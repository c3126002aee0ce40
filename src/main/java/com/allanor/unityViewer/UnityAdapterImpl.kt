/*
 * Connects a Unity-based BIM viewer with the Android app. App-side calls such as loadModels,
 * setPins, perform and refreshPlayer are passed to the AndroidToUnityBridge held in
 * _unityCallback. Callbacks from the viewer, such as model loaded or failed, element selected,
 * menu clicks and errors, are passed on to the registered UnityListener objects, mostly through
 * coroutines on a Dispatchers.Main scope. Loading state is published through _status:
 * Initializing, then Loading, then Loaded or Error, once the per-model results in _statusModels
 * are summed up. setUnityListeners must be called before loadModels, and models are sent to the
 * viewer only once it reports itself initialized.
 */
package com.allanor.unityViewer

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.allanor.unityViewer.dto.BIMViewerFile
import com.allanor.unityViewer.dto.LoadingState
import com.allanor.unityViewer.dto.UnityAction
import com.allanor.unityViewer.dto.UnityError
import com.allanor.unityViewer.dto.UnityListener
import com.allanor.unityViewer.dto.UnityRequiredMemory
import com.allanor.unityViewer.errors.LoadingModelException
import com.allanor.unityViewer.extensions.getPerformanceBundle
import com.allanor.unityViewer.extensions.getLanguageFor3rdParty
import com.allanor.unityViewer.extensions.requiredMemory
import com.allanor.unityViewer.extensions.scene
import com.allanor.unityViewer.extensions.toModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import allanor.bim.dto.PinInfo
import allanor.bim.dto.toMarker
import allanor.unity.android.AndroidToUnityBridge
import allanor.unity.android.Marker
import allanor.unity.android.Model
import allanor.unity.android.PinData
import allanor.unity.android.UIElementScreenRatios
import allanor.unity.android.UnityCallbackKey
import timber.log.Timber

internal class UnityAdapterImpl : UnityAdapter {

    /**
     * When true, clear leaves the viewer's scene and running load as they are instead of resetting
     * and cancelling them; onResume sets it back to false.
     */
    private var _adapterIsBeingReplaced: Boolean = false
    internal var _coreListener: UnityListener.Core? = null
    private var _unityMenuListener: com.allanor.unityViewer.dto.UnityListener.Menu? = null
    private var _extendedListener: com.allanor.unityViewer.dto.UnityListener.Extended? = null
    internal var _extraListener: com.allanor.unityViewer.dto.UnityListener.Extra? = null
    /**
     * Null means refreshPlayer leaves the pins alone; a non-null value makes it resend every
     * marker and then apply the flag.
     */
    private var _showOccludedPins: Boolean? = null
    private var _isTablet: Boolean = false
    /**
     * Set by measurementsEnabled and forced back to false at the start of every loadModels call.
     */
    private var _measuringMode = false

    /**
     * Local copy of the markers sent to the viewer, so refreshPlayer can resend the whole set
     * after removing all tickets.
     */
    private val _markers = arrayListOf<Marker>()
    /**
     * Tracks whether an element is isolated; perform toggles it and onResetHiddenIsCalled resets
     * it to false.
     */
    private val _isolated = MutableStateFlow(false)

    internal val _status = MutableStateFlow<LoadingState>(LoadingState.NoStatus)
    override fun statusFlow(): Flow<LoadingState> = _status

    /**
     * Per-load results keyed by model id: true once modelLoaded reports the id, false after
     * modelLoadingFailed, and absent while no report has come. Updates change the same HashMap in
     * place, and readers use .value directly.
     */
    private val _statusModels: MutableStateFlow<HashMap<String, Boolean>>  = MutableStateFlow(hashMapOf())

    internal val _unityViewController : UnityViewController = provideUnityViewController()


    /**
     * Bound to the main dispatcher, so viewer callbacks launched here reach the listeners on the
     * main thread; onDestroy cancels it.
     */
    private val _adapterScope = CoroutineScope(Dispatchers.Main)

    /**
     * Models of the last request, compared with the next request to skip identical reloads, and
     * emptied to force the next load through.
     */
    internal var _models = arrayOf<Model>()
    internal var _sceneInfo = ""
    private var _showUI = true
    private var _showTools = true
    internal var _unityCallback: AndroidToUnityBridge? = null
    /**
     * IFC type names that reApplyIfcFilters hides in each model; cleared whenever models are sent
     * to the viewer.
     */
    internal val activeElementTypesFilters = mutableSetOf<String>()

    override fun isMeasuringMode(): Boolean = _measuringMode

    override fun onResume(owner: LifecycleOwner) {
        Timber.tag(TAG).d("onResume")
        _adapterIsBeingReplaced = false
        // phoneLanguage lives in the companion, so the comparison spans every adapter instance.
        // The bridge gets setLocalization only when the language differs from the last one
        // recorded.
        if (phoneLanguage != getLanguageFor3rdParty()) {
            phoneLanguage = getLanguageFor3rdParty()
            _unityCallback?.setLocalization(getLanguageFor3rdParty())
        }

        // Recording restarts only when a load has finished; onPause ends it under the same
        // condition.
        if (_status.value == LoadingState.Loaded)
            _unityCallback?.beginPerformanceRecording()
    }

    override fun onPause(owner: LifecycleOwner) {
        Timber.tag(TAG).d("onPause")
        // Ends the recording and submits figures for the models that loaded, so each pause and
        // resume pair brackets one recording.
        if (_status.value == LoadingState.Loaded)
            loadAndNotifyPerformanceRecording()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Timber.tag(TAG).d(" ==== onDestroy ==== ")
        // clear runs while the bridge and listeners are still set, so the reset and cancel reach
        // the viewer. The scope is cancelled next, so queued coroutines do not run against the
        // fields nulled below.
        clear()
        _adapterScope.cancel()
        _unityCallback = null
        _coreListener = null
        _unityMenuListener = null
        _extendedListener = null
        _extraListener = null
    }

    override fun forceLoadModelsOnNextLoad() {
        // With _models empty, the next loadModels call sends the models again, unless toModels
        // also yields no models.
        _models = emptyArray()
    }

    override fun clearCachedModels() {
        // cachedModels is shared through the companion, so this affects the comparison used by
        // every adapter that loads with cacheEnabled.
        cachedModels = emptyArray()
    }

    override fun showAllIfcFiltersForAllModels() {
        _unityCallback?.showAllIfcFiltersForAllModels()
    }

    /**
     * The values are stored even before the viewer is initialized, but they reach the bridge only
     * when it is.
     */
    override fun refreshPlayer(showUI: Boolean, showTools: Boolean, showOccludedPins: Boolean?) {
        _showUI = showUI
        _showTools = showTools
        _showOccludedPins = showOccludedPins
        Timber.tag(TAG).d("refreshPlayer showUI:$_showUI showTools:$_showTools showOccludedPins:$_showOccludedPins isViewInitialized:${UnityViewerState.viewerInitialized()}")
        if (UnityViewerState.viewerInitialized()) {
            if (_showUI) _unityCallback?.showUI() else _unityCallback?.hideUI()
            if (_showTools) _unityCallback?.showTools() else _unityCallback?.hideTools()
            // Markers are removed and re-added from _markers before the occlusion flag is applied,
            // so the flag acts on the full current pin set.
            if (_showOccludedPins != null) {
                val showOccludedPinValue = _showOccludedPins ?: false
                _unityCallback?.removeAllTickets()
                _unityCallback?.addTickets(_markers.toTypedArray())
                _unityCallback?.showOccludedPins(showOccludedPinValue)
            }
        }
    }

    override fun reApplyIfcFilters() {
        Timber.tag(TAG).d("reApplyIfcFilters $activeElementTypesFilters")
        // Each model gets the same set of types; with no active filters an empty array is still
        // sent for each model.
        _models.forEach { model ->
            _unityCallback?.hideIfcFilters(model.modelId, activeElementTypesFilters.toTypedArray())
        }
    }


    override fun loadModels(
        files: Collection<BIMViewerFile>,
        availableMemory: Long,
        cacheEnabled: Boolean
    ) {
        // The missing-listener check runs inside the launched coroutine, so the exception is
        // thrown from that job and not from this call.
        _adapterScope.launch {
            if (_coreListener == null) {
                throw RuntimeException("UnityAdapter Core listener is not set, make sure to set it before calling loadModels")
            }
            _coreListener?.logs("UnityAdapter preparing to load files ${files.size} :::: available memory $availableMemory")
            _measuringMode = false
            setStatus(LoadingState.Initializing)

            // An empty request cancels any running load and returns to NoStatus without touching
            // _models or the cache.
            if (files.isEmpty()) {
                _unityCallback?.cancelLoadingModel()
                setStatus(LoadingState.NoStatus)
                return@launch
            }
            try {
                // The memory check comes first, so a request that fits in neither variant ends in
                // an Error status before _models is replaced.
                val requiredMemory = files.requiredMemory()
                val noCombination = noCombination(requiredMemory, availableMemory)
                // With cacheEnabled the comparison uses the companion-wide cachedModels, otherwise
                // this instance's previous models; either way, both are then overwritten with the
                // new list.
                val currentModels = if (cacheEnabled) cachedModels else _models
                _models = files.toModels(noCombination)
                cachedModels = _models
                // Equal size plus an equal set of ids counts as the same request, whatever the
                // order. For example, previous [a, b] and new [b, a] skip the reload and go
                // straight to loadingProcessComplete, which rebuilds the status from the results
                // still held in _statusModels.
                if (currentModels.size == _models.size && _models.map { it.modelId }
                        .toSet() == currentModels.map { it.modelId }.toSet()) {
                    Timber.tag(TAG).d("Same models to load, skipping...")
                    loadingProcessComplete()
                    return@launch
                }
            } catch (e: OutOfMemoryError) {
                _coreListener?.onError(UnityError(throwable = e))
                setStatus(LoadingState.Error(e))
                return@launch
            }

            // The previous load's recording is closed before its per-model results are wiped,
            // because the bundle is built from the ids marked true.
            if (_statusModels.value.isNotEmpty() && UnityViewerState.viewerInitialized()) {
                loadAndNotifyPerformanceRecording()
            }

            _statusModels.update { map ->
                map.clear()
                map
            }
            // Scene information comes from the first file only; files is not empty at this point.
            _sceneInfo = files.first().scene()
            // If the viewer is not initialized, the status stays Initializing and nothing is sent,
            // while _models and _sceneInfo still hold the request.
            if (UnityViewerState.viewerInitialized()) {
                Timber.tag(TAG).d(" ==== loadModels ==== Unity is already initialized")
                loadModels(_sceneInfo, _models)
            } else {
                Timber.tag(TAG).d(" ==== skip loadModels ==== Unity is not initialized yet")
                _coreListener?.logs("UnityAdapter skipping to load files ${files.size} :::: available memory $availableMemory viewer is not initialised yet")
            }
        }

    }


    override fun addPin(context: Context, pin: PinInfo) {
        _adapterScope.launch {
            // Pins are accepted only after a completed load.
            if (_status.value == LoadingState.Loaded) {
                val marker = pin.toMarker(context)
                if (marker != null) {
                    // The marker is stored before the bridge check, so with no bridge it stays in
                    // _markers while the log below is still written. A later refreshPlayer with a
                    // non-null occlusion flag sends it.
                    _markers.add(marker)
                    _coreListener?.logs("UnityAdapter addMarker callback is not null ${_unityCallback != null}")
                    val callback = _unityCallback
                    if (callback != null) {
                        callback.addTickets(arrayOf(marker))
                        return@launch
                    }
                }
                // Reached when toMarker returns null or when no bridge is set.
                val log = "UnityAdapter addTickets -> Invalid pin, pin position is ${pin.position()}"
                Timber.tag(TAG).d(log)
                _coreListener?.logs(log)
            } else {
                Timber.tag(TAG).d("UnityAdapter addTickets it's working just when the status is Loaded")
                _coreListener?.logs("UnityAdapter addTickets it's working just when the status is Loaded")
            }
        }
    }

    override fun setPins(context: Context, pins: Collection<PinInfo>) {
        _adapterScope.launch {
            if (_status.value == LoadingState.Loaded) {
                // Viewer tickets and _markers are both emptied before the new pins are converted.
                // Pins that give no marker are dropped, and an empty result leaves the viewer with
                // no tickets.
                _unityCallback?.removeAllTickets()
                _markers.clear()
                val markers = pins.mapNotNull { pin -> pin.toMarker(context) }
                _markers.addAll(markers)
                if (_markers.isNotEmpty()) {
                    _coreListener?.logs("UnityAdapter addMarker callback is not null ${_unityCallback != null} size: ${_markers.size}")
                    _unityCallback?.addTickets(_markers.toTypedArray())
                }
            } else {
                Timber.tag(TAG).d("UnityAdapter addTickets it's working just when the status is Loaded")
                _coreListener?.logs("UnityAdapter addTickets it's working just when the status is Loaded")
            }
        }
    }

    /**
     * Unlike the pin setters, this runs at once on the caller's thread rather than in a coroutine.
     */
    override fun removeAllPins() {
        if (_status.value == LoadingState.Loaded) {
            _markers.clear()
            _unityCallback?.removeAllTickets()
        } else {
            _coreListener?.logs("UnityAdapter removeAllTickets it's working just when the status is Loaded")
            Timber.tag(TAG).e("UnityAdapter removeAllTickets it's working just when the status is Loaded")
        }
    }

    override fun setUnityListeners(
        listener: UnityListener.Core,
        menu: UnityListener.Menu?,
        extended: UnityListener.Extended?,
        extra: UnityListener.Extra?
    ) {
        _coreListener = listener
        _unityMenuListener = menu
        _extendedListener = extended
        _extraListener = extra
    }

    override fun isolationFlow(): Flow<Boolean> = _isolated

    override fun perform(action: UnityAction) {
        Timber.tag(TAG).d("Perform action called $action")
        when (action) {
            is UnityAction.CenterElement -> _unityCallback?.fitObjectWithID(
                action.modelId,
                action.elementId
            )

            is UnityAction.IsolateElement -> {
                // A second IsolateElement request un-isolates whatever is isolated, whatever ids
                // it carries.
                if (_isolated.value) {
                    Timber.tag(TAG).d("Un-isolating element")
                    _unityCallback?.unIsolateIfcElement()
                    _isolated.update { false }
                } else {
                    Timber.tag(TAG)
                        .d("Isolating element ${action.elementId} in model ${action.modelId}")
                    _unityCallback?.isolateIfcElement(action.modelId, action.elementId)
                    _isolated.update { true }
                }
            }
        }
    }

    override fun clear() {
        Timber.tag(TAG).d("Clearing adapter...")
        _markers.clear()
        // While the adapter is being replaced, the viewer is not reset and its load is not
        // cancelled; markers and _models are cleared in both cases.
        if (!_adapterIsBeingReplaced) {
            Timber.tag(TAG).d("Reset viewer and cancel loading model")
            _unityCallback?.resetViewer()
            _unityCallback?.cancelLoadingModel()
        }
        // Empties _models so the next loadModels is not skipped as a repeat.
        forceLoadModelsOnNextLoad()
    }


    override fun onLowMemory() {
        Timber.tag(TAG).d("Low memory received")
        // Besides clear, the shared cache is emptied, so no adapter with caching enabled can skip
        // a reload by matching against it.
        clear()
        clearCachedModels()
        _coreListener?.lowMemoryReceived()
    }

    override fun hidePinsAndOpenPinCreation() {
        Timber.tag(TAG).d("Hide all pins and open pin creation")
        _unityCallback?.hideAllPins()
        _unityCallback?.openMarkerCreation()
    }

    override fun showAllPins() {
        Timber.tag(TAG).d("Show all pins")
        _unityCallback?.showAllPins()
    }

    override fun hideAllPins() {
        Timber.tag(TAG).d("Hide all pins")
        _unityCallback?.hideAllPins()
    }

    override fun isViewerInitialized(): Boolean = UnityViewerState.viewerInitialized()

    override fun setIsTablet(isTablet: Boolean) {
        _isTablet = isTablet
    }

    override fun adapterIsBeingReplaced(isBeingReplaced: Boolean) {
        Timber.tag(TAG).d("Adapter is being replaced: $isBeingReplaced")
        _adapterIsBeingReplaced = isBeingReplaced
    }

    override fun viewerInitialized(callback: AndroidToUnityBridge) {
        _adapterScope.launch {
            handleViewerInitialized(callback)
        }
    }

    /**
     * Marks the id true in _statusModels; the overall status does not change until
     * loadingProcessComplete.
     */
    override fun modelLoaded(modelId: String) {
        Timber.tag(TAG).d("Model loaded $modelId")
        _adapterScope.launch {
            _coreListener?.logs("UnityAdapter modelLoaded $modelId")
            _statusModels.update { map ->
                map[modelId] = true
                map
            }
            _extraListener?.finishedLoadingModel(modelId)
        }
    }

    /**
     * A null error message is passed on as an empty string.
     */
    override fun modelLoadingFailed(modelId: String, error: String?) {
        _adapterScope.launch {
            _coreListener?.logs("UnityAdapter modelFailed $modelId : $error")
            _statusModels.update { map ->
                map[modelId] = false
                map
            }
            _coreListener?.onError(UnityError(error = error ?: ""))
        }
    }

    override fun loadingProcessComplete() {
        _adapterScope.launch {
            _coreListener?.logs("UnityAdapter loadingProcessComplete")
            // Only ids reported as failed count here; ids never reported do not. For example, {a:
            // true, b: false} gives Error with a LoadingModelException over {b}, while {a: true}
            // gives Loaded.
            val erroredLoad = _statusModels.value.filterValues { loaded -> !loaded }.keys
            val status = if (erroredLoad.isNotEmpty()) {
                val e = LoadingModelException(erroredLoad)
                _coreListener?.onError(UnityError(throwable = e))
                LoadingState.Error(e)
            } else {
                LoadingState.Loaded
            }

            // Viewer data collection, a new performance recording and finishedLoadingAllModels all
            // happen before the status is published, so status observers see Loaded only after
            // these calls.
            if (status == LoadingState.Loaded) {
                _unityCallback?.collectViewerData()
                _unityCallback?.beginPerformanceRecording()
                _coreListener?.finishedLoadingAllModels()
            }
            setStatus(status)
        }
    }

    override fun ticketCreated(pinData: PinData, bytes: ByteArray?) {
        Timber.tag(TAG).d("ticketCreated $pinData withZ: ${pinData.position?.GetZ()} ")
        _adapterScope.launch {
            _unityCallback?.showAllPins()
            _coreListener?.pinCreated(pinData)
            _coreListener?.logs("UnityAdapter pinAdded $pinData")
        }
    }

    override fun calloutClicked(id: String) {
        _adapterScope.launch {
            _extendedListener?.pinClicked(id)
            _coreListener?.logs("UnityAdapter callOutClicked $id")
        }
    }

    override fun trackEvent(eventName: String) {
        _adapterScope.launch {
            _coreListener?.trackEvent(eventName)
            _coreListener?.logs("UnityAdapter trackEvent $eventName")
        }
    }

    /**
     * Only the id is logged; the image bytes, size and file name are not passed on.
     */
    override fun snapshotReady(id: String?, bytes: ByteArray?, width: Int, fileName: String?, height: Int) {
        _adapterScope.launch {
            _coreListener?.logs("UnityAdapter snapshotReady id: $id ")
        }
    }

    override fun joysticksEnabled(visible: Boolean) {
        _adapterScope.launch {
            _coreListener?.logs("UnityAdapter joysticksEnabled $visible")
            _extraListener?.walkModeChanged(visible)
        }
    }

    override fun showInfoForElement(elementId: String, modelId: String) {
        _adapterScope.launch {
            _coreListener?.logs("UnityAdapter showInfoForElement $elementId:$modelId")
            _extendedListener?.showElementInfo(modelId, elementId)
        }
    }

    override fun viewerIsReady() {
        Timber.tag(TAG).d("viewerIsReady")
        _adapterScope.launch {
            _coreListener?.logs("UnityAdapter viewerIsReady")
            // Localization is sent on every ready signal, unlike onResume, which sends it only
            // after a language change.
            _unityCallback?.setLocalization(getLanguageFor3rdParty())
            _unityCallback?.hideBuildInfo()
        }
    }

    override fun error(msg: String) {
        _adapterScope.launch {
            _coreListener?.logs("UnityAdapter error $msg")
            _coreListener?.onError(UnityError(error = msg))
        }
    }

    private fun setStatus(newStatus: LoadingState) {
        Timber.tag(TAG).d("Update status to $newStatus")
        _status.update { newStatus }
    }

    // Picks the variant of the models that fits into the available memory, fails when none fits
    private fun noCombination(memory: UnityRequiredMemory, availableMemory: Long): Boolean {
        // True when the full size is below available minus 256, false when the combined size is
        // below available minus 128. For example, with memorySize 1000 and combinationMemorySize
        // 700: at 1300 available, 1000 < 1044 gives true. At 1100, 1000 is not below 844 but 700 <
        // 972, giving false. At 800, neither test passes and OutOfMemoryError is thrown, which
        // loadModels catches and reports as an Error status.
        return if (memory.memorySize < availableMemory - 256L) true
        else if (memory.combinationMemorySize < availableMemory - 128L) false
        else throw OutOfMemoryError()
    }

    internal fun loadModels(sceneInfo: String, models: Array<Model>) {
        // Status becomes Loading before snapshots are cancelled, the viewer is reset and the scene
        // is set, all ahead of the LoadModels call.
        setStatus(LoadingState.Loading)
        _unityCallback?.cancelSnapshots()
        _unityCallback?.resetViewer()
        _unityCallback?.setSceneInfo(sceneInfo)
        val layout = deviceLayoutTypeString()
        Timber.tag(TAG).d("LoadModels for layout $layout")
        // Clearing here means reApplyIfcFilters hides nothing until filters are added again.
        activeElementTypesFilters.clear()
        _unityCallback?.LoadModels(models, layout)
    }

    private fun deviceLayoutTypeString(): String = if (_isTablet) "tablet" else "phone"

    override fun showIfcFiltersResponse(ifcTypes: Array<String>) {
        Timber.tag(TAG).d("showIfcFiltersResponse $ifcTypes")
    }

    private fun loadAndNotifyPerformanceRecording() {
        // Ends the current recording on the bridge and builds a bundle over the ids marked true in
        // _statusModels. Nothing is submitted when there is no bridge, the recording is null or
        // getPerformanceBundle returns null.
        _unityCallback?.andEndPerformanceRecording?.let { jsonArray ->
            val loadedModels = _statusModels.value.filter { it.value }.keys
            jsonArray.getPerformanceBundle(loadedModels)?.let { _coreListener?.submitPerformance(it) }
        }
    }

    override fun measurementsEnabled(aValue: Boolean) {
        // The flag is set at once so isMeasuringMode reflects it right away, while the listener is
        // told later on the main thread.
        _measuringMode = aValue
        _adapterScope.launch {
            _extraListener?.measurementModeChanged(aValue)
        }
    }

    override fun viewerDataCollected(viewerData: String?) {
        _adapterScope.launch {
            handleViewerDataCollected(viewerData)
        }
    }

    override fun elementSelected(
        elementId: String?,
        modelId: String?,
        elementPath: String?,
        isSelected: Boolean,
        isDoubleTab: Boolean,
        selectedElementCount: Int
    ) {
        _adapterScope.launch {
            _coreListener?.logs("UnityAdapter  elementSelectionChanged id $elementId: $modelId")
            // Selections missing either id are only logged; complete ones also record an analytics
            // event through trackEvent, which launches its own coroutine.
            if (elementId != null && modelId != null) {
                trackEvent("bim_viewer_ifc_element_selected")
                _extraListener?.elementSelected(
                    elementId,
                    modelId,
                    elementPath,
                    isSelected,
                    isDoubleTab,
                    selectedElementCount
                )
            }
        }
    }

    override fun onUnityMessage(key: String, message: String) {
        _adapterScope.launch {
            _coreListener?.logs("UnityAdapter  onUnityMessage key $key : message $message")
            val errorKey = UnityCallbackKey.get(key)
            // Keys that do not map to an error are only logged.
            if (errorKey.isError()) {
                _coreListener?.onError(UnityError(errorKey.resource, message))
            }
        }
    }

    override fun objectsMenuClick() {
        _adapterScope.launch { _unityMenuListener?.objectsMenuClick() }
    }

    /**
     * Only logged; no menu listener is called.
     */
    override fun entityTypesMenuClick() {
        Timber.tag(TAG).d("entityTypesMenuClick")
    }

    override fun modelsMenuClick() {
        _adapterScope.launch { _unityMenuListener?.modelsMenuClick() }
    }

    override fun floorsMenuClick() {
        _adapterScope.launch { _unityMenuListener?.floorsMenuClick() }
    }

    override fun onUiChanged(ratios: UIElementScreenRatios?) {
        _adapterScope.launch { _coreListener?.onUiChanged(ratios) }
    }

    override fun onResetHiddenIsCalled() {
        Timber.tag(TAG).d("onResetHiddenIsCalled")
        (_unityViewController as? UnityViewControllerInternals)?.onResetHiddenIsCalled()
        _adapterScope.launch {
            _isolated.update { false }
            _extraListener?.onResetHiddenIsCalled()
        }

    }

    override fun onVisibilityChanged(name: String?, types: Array<String>?) {
        _adapterScope.launch {
            handleVisibilityChanged(name, types)
        }
    }

    internal fun setUnityBridge(bridge: AndroidToUnityBridge?) {
        Timber.tag(TAG).d("===== setUnityBridge called ====")
        _unityCallback = bridge
        // A null bridge only clears _unityCallback; the controller is updated, with status true,
        // only for a non-null bridge.
        if (bridge != null) {
            (_unityViewController as? UnityViewControllerInternals)?.let {
                it.updateBridgeAndViewStatus(bridge, true)
            }
        }
    }

    companion object {
        private const val TAG = "UnityAdapter"
        /**
         * Held in the companion, so these values are shared by every adapter instance in the
         * process and outlive onDestroy.
         */
        private var phoneLanguage: String? = null
        private var cachedModels = arrayOf<Model>()
    }
}
