/*
 * Connects the app to an embedded Unity viewer for IFC building models. It keeps one process-wide
 * instance that owns the UnityPlayer, hosts the player's view in a container and passes viewer
 * callbacks on to a BIMIFCListener. initPlayer attaches the player and sets Initializing. load
 * checks the files, asks for missing downloads, picks a memory mode in mapFiles and caches the
 * scene and models. The models load right away if the viewer is already initialized; otherwise
 * viewerInitialized loads them after a delay. Unity callbacks update loadedIFC and _status, and
 * _status then decides whether ticket additions and performance recording run.
 */
package com.core.utils.bim

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.BimNodeInfo
import com.core.utils.extension.UnityAction
import com.core.utils.extension.clearParent
import com.core.utils.extension.getAvailableMemory
import com.core.utils.extension.getLanguage
import com.core.utils.extension.isTablet
import com.core.utils.extension.toCameraModelParser
import com.core.utils.tile.FixedLayout
import com.core.utils.tile.PositionListener
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.NavigationBIMDetails
import com.allaNor.tickets.dto.StoreyHolder
import com.allaNor.tickets.dto.status
import com.allaNor.ui.bottomSheet.BottomDialogModel
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import allanor.bim.dto.Marker
import allanor.unity.android.Model
import allanor.unity.android.PinData
import allanor.unity.android.UIElementScreenRatios
import allanor.unity.android.UnityAndroidCallback
import allanor.unity.android.UnityCallback
import allanor.unity.android.UnityCallbackKey
import allanor.unity.android.UnityCallbackManger
import allanor.unity.android.ViewerState
import timber.log.Timber

/**
 * Registers itself as UnityCallbackManger.unityAndroidCallback during construction, so every Unity
 * viewer callback arrives here.
 */
class BIMIFCManagerImpl(val basePath: String, private val handler: Handler) : BIMIFCManager, IUnityPlayerLifecycleEvents, UnityAndroidCallback, PositionListener {


    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked read of the
         * double-checked lookup below.
         */
        @Volatile
        private var instance: BIMIFCManager? = null

        /**
         * Only the first call's basePath is used; later calls return the existing instance and
         * ignore their argument. The Handler is bound to the main looper, so everything posted
         * through it runs on the main thread.
         */
        fun getInstance(basePath: String): BIMIFCManager {
            return instance ?: synchronized(this) {
                instance ?: BIMIFCManagerImpl(basePath, Handler(Looper.getMainLooper())).also { instance = it }
            }
        }
    }

    private var _container: ViewGroup? = null
    /**
     * Stays null until viewerInitialized runs. Every call into the viewer goes through ?., so
     * those calls do nothing until then.
     */
    private var _unityCallback: UnityCallback? = null
    private var _unityPlayer: UnityPlayer? = null
    private var ifcListener: BIMIFCListener? = null

    /**
     * Set by mapFiles to the memory total of whichever model mode it chose.
     */
    private var _consumedMemory: Long = 0L

    private var isTablet: Boolean = false
    private var measuringEnabled = false

    private var viewHeight = 0
    private var viewWidth = 0

    private var customerId = ""
    private var projectId = ""
    private var componentId = ""

    /**
     * Compared against Loaded to gate addTickets, performance recording and setting listener
     * status.
     */
    private var _status: LayerStatus = LayerStatus.Empty(false)
    /**
     * Flipped by the IsolateElement action and exposed read-only through isolationObserver.
     */
    private val isolatedObserver = MutableLiveData<Boolean>(false)

    /**
     * Maps ifcModel ids to whether Unity reported them loaded. loadingProcessComplete reads the
     * values, and performance submissions send the keys.
     */
    private var loadedIFC = HashMap<String, Boolean>()
    /**
     * The cached models and scene let viewerInitialized start loading after load has already
     * returned.
     */
    private var models: Array<Model> = arrayOf()
    private var sceneInfo = ""

    /**
     * Holds the last ticket markers sent, so refreshPlayer can send them again.
     */
    private var _markers: ArrayList<Marker> = arrayListOf()

    init {
        UnityCallbackManger.unityAndroidCallback = this
    }

    /**
     * Ignored unless the status is Loaded. It clears every viewer ticket before sending the new
     * set.
     */
    override fun addTickets(context: Context, tickets: Collection<ViewTicketMarker>) {
        if (_status == LayerStatus.Loaded) {
            _unityCallback?.removeAllTickets()
            val markers = arrayListOf<Marker>()
            // Tickets without a position are skipped, so markers can be fewer than tickets.
            tickets.forEach marker@{ ticket ->
                if (!ticket.hasPosition()) return@marker
                val marker = ticket.toUnityMarker(context)
                markers.add(marker)
            }
            Timber.d(":::::  addTickets callback is not null ${_unityCallback != null} ::: size ${tickets.size} ::: ${markers.size}")
            // Markers are replaced rather than merged. An all-unpositioned or empty collection
            // leaves no markers, so refreshPlayer re-adds none.
            _markers = markers
            if (markers.isNotEmpty()) {
                _unityCallback?.addTickets(markers.toTypedArray())
            }
        } else {
            Timber.e(":::::  addTickets it's working just when the status is Loaded")
        }
    }

    /**
     * Builds a model for each file and sums two memory estimates: combined and uncombined. It
     * picks the first mode that fits the free memory with a safety margin and returns an empty
     * array if neither fits.
     */
    private fun mapFiles(list: List<BimIFCFile>): Array<Model> {
        var combinationMemoryConsumption = 0L
        var nocombinationMemoryConsumption = 0L

        val models = arrayListOf<Model>()

        // Without a player or context, free memory counts as 0. A non-negative total then fails
        // both checks and the result is Error.
        val availableMemory = if (_unityPlayer != null) {
            _unityPlayer!!.context?.let {
                getAvailableMemory(it)
            } ?: 0L
        } else 0L

        Timber.d(":::::: BIMIFCBBB availableMemory $availableMemory")

        list.forEach { file ->
            Timber.d(":::::: BIMIFCBBB Loading Model ${file.filename} required memory ${file.modelMemorySizeMB} MB --> Combination")
            Timber.d(":::::: BIMIFCBBB Loading Model ${file.filename} required memory ${file.modelNoCombinationMemorySizeMB} MB --> No Combination")
            models.add(file.toModel(basePath))
            loadedIFC[file.ifcModel] = false
            combinationMemoryConsumption += file.modelMemorySizeMB
            nocombinationMemoryConsumption += file.modelNoCombinationMemorySizeMB
        }
        // Fall back to uncombined models when the combined ones don't fit into the available memory
        return if (combinationMemoryConsumption < availableMemory - 256) {
            _consumedMemory = combinationMemoryConsumption
            models.toTypedArray()
        } else if (nocombinationMemoryConsumption < availableMemory - 128) {
            models.forEach {
                it.NoCombination = true
            }
            _consumedMemory = nocombinationMemoryConsumption
            models.toTypedArray()
        } else {
            // An empty array makes load cancel loading and return.
            setStatus(LayerStatus.Error(true, true))
            arrayOf()
        }
    }

    /**
     * Shows the UI and tools again, resends the cached markers, hides occluded pins and sets
     * Loaded, whatever the earlier status was.
     */
    override fun refreshPlayer() {
        _unityCallback?.showUI()
        _unityCallback?.showTools()
        _unityCallback?.addTickets(_markers.toTypedArray())
        _unityCallback?.showOccludedPins(false)
        setStatus(LayerStatus.Loaded)
    }

    /**
     * Creates the UnityPlayer once under the lock, bound to the activity passed on that first
     * call. Each later activity that is a NavigationListener is given the same player. The window
     * is also reset to a stable, non-fullscreen layout.
     */
    private fun getUnityPlayer(activity: Activity): UnityPlayer {
        _unityPlayer = synchronized(this) {
            if (_unityPlayer == null) {
                _unityPlayer = UnityPlayer(activity, this)
            }
            if (activity is NavigationListener) {
                activity.setUnityPlayer(_unityPlayer!!)
            }
            _unityPlayer
        }
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        return _unityPlayer!!
    }

    override fun setStatus(status: LayerStatus, notifyListener: Boolean) {
        Timber.d("::::: BIMIFCBBB setStatus ${status(status)}")
        _status = status
        if (notifyListener) ifcListener?.onStatusChange(status)
    }

    /**
     * When loaded, recording starts on every resume and pairs with the end-and-submit step in
     * onPause.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        _unityPlayer?.resume()
        if (_status == LayerStatus.Loaded) {
            _unityCallback?.beginPerformanceRecording()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The recording is collected before the player is paused. It is sent only when loaded and
        // both the viewer and the listener are present.
        if (_status == LayerStatus.Loaded && _unityCallback != null && ifcListener != null)
            ifcListener?.submitPerformance(_unityCallback?.getAndEndPerformanceRecording(), loadedIFC.keys)
        _unityPlayer?.pause()
    }

    override fun viewerDataCollected(data: String?) {
        ifcListener?.viewerDataCollected(data)
    }

    override fun submitPerformance(performance: String?) {
        performance?.let {
            ifcListener?.submitPerformance(it, loadedIFC.keys)
        }
    }

    override fun onUiChanged(ratios: UIElementScreenRatios?) {
        ratios?.run { ifcListener?.onUiChanged(this) }
    }

    /**
     * Order matters here: empty input, then missing downloads, then memory mapping, then the
     * same-component shortcut, then caching and possibly loading.
     */
    override fun load(files: List<BimIFCFile>, isPosition: Boolean) {
        setStatus(LayerStatus.Initializing)
        measuringEnabled = false
        Timber.d(":::::: BIMIFCBBB load files ${files.size} :::: isPosition $isPosition")

        // With no files the status is Empty and any in-progress load is cancelled.
        if (files.isEmpty()) {
            setStatus(LayerStatus.Empty(false))
            _unityCallback?.cancelLoadingModel()
            return
        }
        val downloadList = arrayListOf<BimIFCFile>()
        for (file in files) {
            // If any file lacks stories or metadata, the whole batch goes to the listener for
            // download and nothing is loaded.
            if (!file.isStoriesDownloaded || !file.isMetadataDownloaded) {
                downloadList.add(file)
            }
        }
        if (downloadList.isNotEmpty()) {
            ifcListener?.download(downloadList)
            setStatus(LayerStatus.Downloading)
            _unityCallback?.cancelLoadingModel()
            return
        }
        // The first file supplies the customer, project, component and scene for the whole batch.
        val file = files.first()
        val models = mapFiles(files)

        if (models.isEmpty()) {
            _unityCallback?.cancelLoadingModel()
            return
        }

        // If the same non-empty component is requested again, it is marked Loaded without
        // reloading the viewer.
        if (file.componentId == componentId && componentId.isNotEmpty()) {
            setStatus(LayerStatus.Loaded)
            return
        }

        loadedIFC.clear()
        customerId = file.customerId
        projectId = file.projectId
        componentId = file.componentId
        this.models = models
        sceneInfo = file.sceneInfo(basePath)
        Timber.d(":::::: BIMIFCBBB UnityCallbackManger.viewerInitialized : ${UnityCallbackManger.viewerInitialized}")
        // If the viewer isn't initialized yet, the cached scene and models are loaded later by
        // viewerInitialized.
        if (UnityCallbackManger.viewerInitialized) {
            loadModels(sceneInfo, this.models, isTablet)
        }

    }

    /**
     * Cancels pending snapshots and resets the viewer, then passes the scene and the models. The
     * device class is sent as "tablet" or "phone".
     */
    private fun loadModels(scene: String, models: Array<Model>, isTablet: Boolean) {
        setStatus(LayerStatus.Loading)
        _unityCallback?.cancelSnapshots()
        _unityCallback?.resetViewer()
        _unityCallback?.setSceneInfo(scene)
        _unityCallback?.LoadModels(
            models,
            if (isTablet) "tablet" else "phone"
        )
    }

    /**
     * Does nothing while a component is set and the status is Error. clear() empties componentId
     * and so lets this run again. The player is paused and taken out of the old container before
     * being attached to the new one.
     */
    override fun initPlayer(activity: FragmentActivity, container: ViewGroup,tablet: Boolean) {
        if (componentId.isNotEmpty() && _status is LayerStatus.Error) return
        setStatus(LayerStatus.Initializing)
        _unityPlayer?.pause()
        _container?.removeAllViews()
        isTablet = activity.isTablet()
        val unityPlayer = getUnityPlayer(activity)
        _container = container
        _container?.removeAllViews()
        // Detaches the shared player view from any parent first; otherwise addView would fail on a
        // view that already has a parent.
        unityPlayer.view.clearParent()
        unityPlayer.requestFocus()
        unityPlayer.windowFocusChanged(true)
        unityPlayer.invalidate()
        // -1 is MATCH_PARENT, so the player fills the container in both directions.
        _container?.addView(unityPlayer.view, -1, -1)
        _container?.requestFocus()
        unityPlayer.setOnFocusChangeListener { view, hasFocus ->
            Timber.e(":::::: FOCUS CHANGE::::: $view $hasFocus)")
        }
        unityPlayer.isFocusable = true
        unityPlayer.resume()
    }

    override fun setIFCListener(listener: BIMIFCListener) {
        ifcListener = listener
    }

    /**
     * Maps menu ids 0–6 to listener screens or viewer toggles. Any other id is ignored.
     */
    override fun setMenuItem(model: BottomDialogModel) {
        when (model.uniqueId) {
            0 -> {
                ifcListener?.showBimDetails(NavigationBIMDetails.FloorPlan())
            }
            1 -> {
                ifcListener?.showBimDetails(NavigationBIMDetails.Tree())
            }
            2 -> {
                val viewerState: ViewerState? = _unityCallback?.viewerState
                // cameraMode 0 switches to orthographic. Any other value, or a missing viewer
                // state, switches to perspective.
                if (viewerState?.cameraMode == 0) {
                    _unityCallback?.enterOrthographicMode()
                } else {
                    _unityCallback?.enterPerspectiveMode()
                }
            }
            3 -> {
                val viewerState: ViewerState? = _unityCallback?.viewerState
                // Shows occluded pins when occludedPinsMode isn't 0. A null state gives null != 0,
                // which is true, so the pins are shown.
                _unityCallback?.showOccludedPins(viewerState?.occludedPinsMode != 0)
            }
            4 -> {
                _unityCallback?.clearAllMeasurements()
            }
            5 -> {
                ifcListener?.showBimDetails(NavigationBIMDetails.IFCModels())
            }
            6 -> {
                ifcListener?.showBimDetails(NavigationBIMDetails.IFCTypes())
            }
        }
    }

    override fun onUnityPlayerUnloaded() {
        Timber.d("::::: UNLOADED")
    }

    override fun onUnityPlayerQuitted() {
        Timber.d("::::: QUITTED")
    }

    /**
     * Loads only if the status is still Initializing. The cached scene and models are loaded 1000
     * ms later on the main thread.
     */
    override fun viewerInitialized(callback: UnityCallback) {
        Timber.d("::::: viewerInitialized $_status")
        _unityCallback = callback
        if (_status == LayerStatus.Initializing) {
            handler.postDelayed({
                loadModels(sceneInfo, models, isTablet)
            }, 1000)
        }
    }

    /**
     * Makes the player visible once any model arrives and records that id as loaded.
     */
    override fun modelLoaded(modelId: String) {
        _unityPlayer?.visibility = View.VISIBLE
        loadedIFC[modelId] = true
        ifcListener?.modelLoadingFinished(modelId, null)
        Timber.d("::::: modelLoaded $loadedIFC")
    }

    /**
     * Reports a failure twice: as an error with code 0, then as a finished load carrying the
     * reason.
     */
    override fun modelLoadingFailed(modelId: String, reason: String?) {
        Timber.d("::::: modelFailed $loadedIFC : $reason")
        loadedIFC[modelId] = false
        ifcListener?.onError(0, reason ?: "")
        ifcListener?.modelLoadingFinished(modelId, reason)
    }

    /**
     * One successful model is enough. With two models, one failed and one loaded, the status is
     * Loaded; with all failed, it is Error(true).
     */
    override fun loadingProcessComplete() {
        Timber.d("::::: loadingProcessComplete $loadedIFC")
        val status = if (!loadedIFC.containsValue(true)) {
            LayerStatus.Error(true)
        } else {
            LayerStatus.Loaded
        }
        setStatus(status)
    }

    override fun pinAdded(ticket: PinData) {
        Timber.d("::::: pinAdded $ticket")
        ifcListener?.addTicket(ticket.toCameraModelParser())
    }

    /**
     * Listener calls here and in several callbacks below are posted to the main-looper handler
     * instead of being called directly.
     */
    override fun calloutClicked(id: String) {
        Timber.d("::::: callOutClicked $id")
        handler.post {
            ifcListener?.showTicketDetails(id)
        }
    }

    override fun trackEvent(eventName: String) {
        Timber.d("::::: trackEvent $eventName")
        handler.post {
            ifcListener?.trackEvent(eventName)
        }
    }

    /**
     * Wraps each storey snapshot with its id, title, image bytes and total count for the listener.
     */
    override fun snapshotReady(
        id: String,
        title: String,
        total: Int,
        img: ByteArray
    ) {
        Timber.d(":::::  bim snapshotReady id $id title $title total $total")
        ifcListener?.onStoreyReceived(StoreyHolder(id, title, img, total))
    }

    override fun showNativeDropdown(state: ViewerState) {
        Timber.d("::::: showNativeDropdown $state")
        ifcListener?.onStoreyView(state)
    }

    override fun joysticksEnabled(enabled: Boolean) {
        Timber.d("::::: joysticksEnabled $enabled")
        handler.post {
            ifcListener?.onWalkModeChanged(enabled)
        }
    }

    override fun showInfoForElement(elementId: String, modelId: String) {
        Timber.d("::::: showInfoForElement $elementId:$modelId")
        handler.post {
            // The node combines the stored customer and project ids with the ids from the
            // callback. The false flag separates this request from a selection change.
            val node = BimNodeInfo(customerId, projectId, modelId, elementId)
            ifcListener?.showInfoForElement(node, false)
        }
    }

    override fun viewerIsReady() {
        Timber.d("::::: viewerIsReady")
        // Applies the app language and hides build info once the viewer reports ready.
        _unityCallback?.setLocalization(getLanguage())
        _unityCallback?.hideBuildInfo()
    }

    override fun error(msg: String) {
        Timber.d("::::: error $msg")
        handler.post {
            ifcListener?.onError(0, msg)
        }
    }

    override fun onUnityMessage(key: String, message: String) {
        Timber.d("::::: onUnityMessage key $key : message $message")
        // Only keys whose type is an error reach the listener, using the type's resource as the
        // code; other messages are only logged.
        val type = UnityCallbackKey.get(key)
        if (type.isError()) {
            handler.post {
                ifcListener?.onError(type.resource, message)
            }
        }
    }

    override fun elementSelectionChanged(id: String?, modelId: String?) {
        Timber.d("::::: elementSelectionChanged id $id: $modelId")
        // A selection with a null element or model id, such as a cleared selection, is neither
        // tracked nor shown.
        if (id == null || modelId == null) return
        trackEvent(AnalyticEvent.TRACKING_EVENT_BIM_IFC_ELEMENT_SELECTED.value)
        handler.post {
            val node = BimNodeInfo(customerId, projectId, modelId, id)
            ifcListener?.showInfoForElement(node, true)
        }
    }

    override fun showIfcFiltersResponse(ifcTypes: Array<String>) {
        Timber.d("showIfcFiltersResponse $componentId ${ifcTypes.size}")
        ifcListener?.onIfcTypeFilterChanges(ifcTypes)
    }

    /**
     * Stores the flag and reports it through the same listener callback as joystick changes.
     */
    override fun measurementsEnabled(measuringEnabled: Boolean) {
        this.measuringEnabled = measuringEnabled
        handler.post {
            ifcListener?.onWalkModeChanged(measuringEnabled)
        }
    }

    /**
     * Empties the ids, so a later load of the same component reloads it. Status and cached models
     * are left as they are.
     */
    override fun clear() {
        this.customerId = ""
        this.projectId = ""
        this.componentId = ""
        _unityCallback?.resetViewer()
        _unityCallback?.cancelLoadingModel()
    }

    /**
     * Starts at the centre of the visible area. Example: scrollX 100 and measuredWidth 800 give
     * posX 500.
     */
    override fun startPositioning(container: ViewGroup) {
        val scrollX: Int = container.scrollX
        val scrollY: Int = container.scrollY
        val posX: Int = scrollX + (container.measuredWidth / 2)
        val posY: Int = scrollY + (container.measuredHeight / 2)
        startPositioning(container, posX, posY)
    }

    /**
     * Stores the container size for newMarkerPositioned. It adds a full-size positioning layer on
     * top, registers this class as its listener and hides viewer pins while positioning runs.
     */
    fun startPositioning(container: ViewGroup, posX: Int, posY: Int) {
        viewWidth = container.width
        viewHeight = container.height
        val positioningView = BimPositionMarkerLayer(container)
        positioningView.clearParent()
        container.removeView(positioningView)
        container.addView(
            positioningView,
            FixedLayout.LayoutParams(
                FixedLayout.LayoutParams.MATCH_PARENT,
                FixedLayout.LayoutParams.MATCH_PARENT,
                0,
                0
            )
        )
        Timber.i(":: POSX: $posX POSY: $posY")
        positioningView.setOnPositionListener(this)
        positioningView.isEnabled = true
        positioningView.setPosition(posX, posY)
        positioningView.bringToFront()
        _unityCallback?.hideAllPins()
    }

    override fun newMarkerPositioningStarted() {
        _unityCallback?.hideAllPins()
        ifcListener?.positioningLayerVisible(true)
    }

    override fun newMarkerPositioningCancel() {
        _unityCallback?.showAllPins()
        ifcListener?.positioningLayerVisible(false)
    }

    /**
     * Only centring and isolation are handled; other actions do nothing.
     */
    override fun perform(action: UnityAction) {
        when (action) {
            is UnityAction.CenterElement -> {
                _unityCallback?.fitObjectWithID(action.modelId, action.elementId)
            }
            is UnityAction.IsolateElement -> {
                // Acts as a toggle: when something is isolated, any IsolateElement un-isolates it,
                // whatever element the action names. postValue updates the LiveData later on the
                // main thread, not at once.
                if (isolatedObserver.value == true) {
                    _unityCallback?.unIsolateIfcElement()
                    isolatedObserver.postValue(false)
                } else {
                    _unityCallback?.isolateIfcElement(action.modelId, action.elementId)
                    isolatedObserver.postValue(true)
                }
            }
            else -> {}
        }
    }

    /**
     * Callers get only read access to the isolation state.
     */
    override fun isolationObserver(): LiveData<Boolean> = isolatedObserver

    /**
     * imageX and imageY are computed only for logging. Example: x 0.25 with width 800 gives 200.
     * The viewer receives the raw x and y as floats, then pins are shown again and the layer is
     * hidden.
     */
    override fun newMarkerPositioned(x: Double, y: Double) {
        val imageX = viewWidth * x
        val imageY = viewHeight * y
        Timber.d(":::::: BIMIFCBBB COORDINATES X: $x Y: $y NX: $imageX NY: $imageY")
        Timber.e(":::::: BIMIFCBBB ADDING: ${x.toFloat()} ${y.toFloat()}")
        _unityCallback?.CreateMarker(x.toFloat(), y.toFloat())
        _unityCallback?.showAllPins()
        ifcListener?.positioningLayerVisible(false)
    }

    /**
     * The integer overload always accepts the position.
     */
    override fun newMarkerPositioned(x: Int, y: Int): Boolean = true

    /**
     * Positioning is always allowed.
     */
    override fun newMarkerPositioningAllowed(): Boolean = true

}
