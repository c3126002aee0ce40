/*
 * Shows a floor-plan map made of image tiles inside a host ViewGroup, and reports load progress
 * through the optional view model's layer status. The map is rebuilt when the plan's unique id or
 * its downloaded flag changes. Tiles come either from local files or from a provider that compares
 * two plans. Markers and ticket markers go on the map's marker layout, and tapping one opens a
 * popup above or below it. A long press, or a direct call, starts a positioning overlay whose
 * result opens ticket creation with coordinates clamped to 0..1. Markers only appear after a load
 * has set planIsSelected, and a lifecycle pause ends positioning and annotation.
 */
package com.core.utils.tile

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.core.base.BaseApp
import com.core.dto.Otp
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.ErrorType
import com.core.dto.enums.NetworkState
import com.core.dto.tables.Plan
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.toMarkerView
import com.core.utils.tile.provider.MapStreamProviderFiles
import com.core.utils.widget.MiniMap
import com.lorsarix.R
import com.lorsarix.ui.plan.PlanHelper
import com.lorsarix.ui.plan.dto.MarkerView
import com.lorsarix.ui.plan.widget.MarkerImageView
import com.lorsarix.ui.plan.widget.MarkerPopup
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.dto.PlanCompareInfo
import com.allaNor.tickets.dto.PositionData
import com.allaNor.tickets.viewModels.MapManagerViewModel
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import ovh.plrapps.mapview.MapView
import ovh.plrapps.mapview.MapViewConfiguration
import ovh.plrapps.mapview.api.addCallout
import ovh.plrapps.mapview.api.addMarker
import ovh.plrapps.mapview.api.getViewport
import ovh.plrapps.mapview.api.moveToMarker
import ovh.plrapps.mapview.api.removeAllCallouts
import ovh.plrapps.mapview.api.removeCallout
import ovh.plrapps.mapview.api.setMarkerTapListener
import ovh.plrapps.mapview.core.TileStreamProvider
import ovh.plrapps.mapview.markers.MarkerTapListener
import timber.log.Timber

/**
 * Observes the host lifecycle so that pausing tears down the interactive overlays.
 */
class PlanMapManagerImpl(
    private val viewGroup: ViewGroup,
    val viewModel: MapManagerViewModel? = null,
    val application: Application? = null,
    private val shouldShowMarkerLayout: Boolean = false,
) : MapManager, LifecycleEventObserver {


    /**
     * Replaced by a new instance on every rebuild; the old one is destroyed first, so callers must
     * not hold on to a previous MapView.
     */
    var mapView: MapView = initTile()
        private set
    /**
     * Tracks the marker whose popup was shown last, so a popup fades in only when a different
     * marker is tapped.
     */
    lateinit var callOutView: View
    /**
     * Created by initPositionLayer; callers check isInitialized before touching it.
     */
    lateinit var positionLayer: PositionMarkerTile
    private var planIsSelected = false
    private var plan: Plan? = null
    /**
     * Together with currentUniqueId this is the cache key that loadTile compares to decide whether
     * a rebuild is needed.
     */
    private var downloadStatus = false
    private var hasLongClick: Boolean = false
    /**
     * Latest viewport centre and scale, refreshed on every referential change and returned by
     * getReferentialData.
     */
    private var positionData: PositionData = PositionData()
    private var currentUniqueId = ""

    val miniMap by lazy { MiniMap(viewGroup.context) }

    val planAnnotation: PlanAnnotationTile by lazy { PlanAnnotationTileImpl(viewGroup) }
    private lateinit var planHelper: PlanHelper

    /**
     * Plan annotation gets a ticket only when this list holds exactly one entry.
     */
    private var tickets = arrayListOf<ViewTicketMarker>()

    /**
     * Set to true when positioning starts and false when it stops; postValue lets either path run
     * off the main thread.
     */
    private val _positioningState = SingleLiveEvent<Boolean>()

    fun initTile(): MapView {
        return MapView(viewGroup.context)
    }

    /**
     * A null plan resets all state through clear instead of loading.
     */
    override fun load(plan: Plan?, data: PositionData) {
        if (plan != null) {
            loadTile(plan, data)
        } else {
            clear()
        }
    }

    /**
     * Uses the comparison tile path only when a compared plan exists; otherwise it loads the
     * original plan alone.
     */
    override fun loadTile(compareInfo: PlanCompareInfo, onReloadRequest: (Int) -> Unit) {
        if (compareInfo.comparedPlan != null) {
            loadTile(compareInfo.compareUrl, compareInfo.originalPlan, compareInfo.comparedPlan, compareInfo.otp, compareInfo.colorSelected, onReloadRequest)
        } else {
            load(compareInfo.originalPlan)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun loadTile(plan: Plan, data: PositionData) {
        Timber.d(">>>>>>>>>>>>>>>>> loadTile called ${plan.serverId} --  ${plan.downloaded} -- $downloadStatus --- $data")
        // For example, the same uniqueId with downloaded going from false to true passes this
        // check and rebuilds; an identical call only logs and returns.
        if (currentUniqueId != plan.uniqueId() || downloadStatus != plan.downloaded) {
            viewModel?.setStatus(LayerStatus.Loading)
            mapView.removeAllViews()
            planIsSelected = true
            downloadStatus = plan.downloaded
            currentUniqueId = plan.uniqueId()
            this.plan = plan
            callOutView = View(viewGroup.context)
            // The old map is destroyed before a fresh one is built, so the listener below is
            // attached to the new instance only.
            mapView.destroy()
            mapView = initTile()
            val minScale = 0.3f
            // Captured by the listener below, so each map instance remembers its own last accepted
            // scale.
            var lastValidScale = 1f
            mapView.addReferentialListener { it ->
                stopPositioning()
                val viewport = mapView.getViewport()
                val centerY = viewport.top + ((viewport.bottom - viewport.top) / 2)
                val centerX = viewport.left + ((viewport.right - viewport.left) / 2)
                val scale = mapView.scale
                positionData = PositionData(centerX, centerY, scale)
                if (showingMiniMap) {
                    miniMap.setCurrentPosition(viewport, scale)
                }
                // Reject zooming out further than a fraction of the scale that fits the whole plan
                val minAllowedScale = minScale * min(mapView.width / (plan.rasterWidth * 1f), mapView.height / (plan.rasterHeight * 1f))
                // Example: a 1000x800 view and a 4000x2000 raster give min(0.25, 0.4) = 0.25,
                // times 0.3 = 0.075, so a scale of 0.05 is reset to the last accepted scale.
                if (it.scale < minAllowedScale) {
                    mapView.scale = lastValidScale
                } else {
                    lastValidScale = it.scale
                }
            }
            setPlanHelper(PlanHelper(viewGroup.context, plan))
            // A plan that is not downloaded triggers a download; a later call with the downloaded
            // plan passes the check above because downloadStatus still holds false.
            if (plan.downloaded) {
                privateLoadingPlan(plan, data)
            } else {
                viewModel?.setStatus(LayerStatus.Downloading)
                viewModel?.download(plan)
            }
        } else {
            Timber.d(">>>>>>>>>>>>>>>>> loadTile returned")
        }
    }

    fun setPlanHelper(planHelper: PlanHelper) {
        this.planHelper = planHelper
    }

    fun privateLoadingPlan(plan: Plan, data: PositionData) {
        try {
            // With no usable zoom level there are no tiles, so the status depends on whether
            // processing has finished, and nothing is attached to the host.
            if (plan.zoomLevel == null || (plan.zoomLevel!! < 1)) {
                if (plan.isProcessed.not()) {
                    viewModel?.setStatus(LayerStatus.Processing())
                } else {
                    viewModel?.setStatus(LayerStatus.Error())
                }
                return
            }

            val dir = plan.file(viewGroup.context)
            // Three integer placeholders are filled in by the tile provider; the extension falls
            // back to jpg when imgType is null.
            val tilePattern = "/%d/%d_%d." + (plan.imgType ?: "jpg")
            setTileViewConfig(
                plan,
                MapStreamProviderFiles(dir, tilePattern),
            )
            initPositionLayer()
            viewGroup.removeAllViews()
            viewGroup.addView(mapView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            if (showingMiniMap) {
                // The preview is shown 200 ms later on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({ showPreview(plan) }, 200)
            }
            // Posted so the map is attached before it slides; a zero x, y or scale counts as no
            // saved position, so a default PositionData leaves the initial placement.
            viewGroup.post {
                Timber.d(">>>>>>>>>>>>>>>>> update location $data")
                if (data.x != 0 && data.y != 0 && data.scale != 0f) {
                    mapView.slideToAndCenterWithScale(data.x, data.y, data.scale)
                }
            }
            viewModel?.setStatus(LayerStatus.Loaded)
        } catch (e: Exception) {
            Timber.e(e, ">>>>>>>>>>>>>>>>>>>> loadTile error")
            viewModel?.setStatus(LayerStatus.Error())
        }
    }

    fun loadTile(
        compareUrl: String,
        originalPlan: Plan,
        plan: Plan?,
        otp: Otp?,
        color: String,
        onReloadRequest: (Int) -> Unit
    ) {
        // A missing OTP or compared plan asks the caller to reload with 0 and leaves the current
        // views untouched.
        if (otp == null || plan == null) {
            onReloadRequest.invoke(0)
            return
        }
        try {
            planIsSelected = true
            viewGroup.removeAllViews()
            mapView.removeAllViews()
            mapView.destroy()
            mapView = initTile()
            // Blanked so the next normal loadTile always rebuilds instead of matching the cache
            // key.
            currentUniqueId = ""
            val tilePattern = "/%d/%d_%d." + (originalPlan.imgType ?: "jpg")
            // The comparison map takes its zoom levels and raster size from the original plan.
            setTileViewConfig(
                originalPlan,
                CompareBitmapProvider(
                    viewGroup.context,
                    tilePattern,
                    otp,
                    compareUrl,
                    originalPlan,
                    plan,
                    PlanHelper(viewGroup.context, originalPlan),
                    color
                ),
            )
            viewGroup.addView(mapView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            viewModel?.setStatus(LayerStatus.Loaded)
        } catch (e: Exception) {
            Timber.e(e, ">>>>>>>>>>>>>>>>>>>> loadTile error")
            viewModel?.setStatus(LayerStatus.Error())
        }
    }

    override fun zoomOut(): Result<Unit> {
        return try {
            // Already at or below 0.3 counts as success with no change; exceptions come back as
            // Result.failure instead of being thrown.
            if (mapView.scale <= .3f) {
                return Result.success(Unit)
            }
            mapView.scale = .3f
            mapView.invalidate()
            stopPositioning()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun addViewOnMarker(marker: View, popup: MarkerPopup, position: DoubleArray) {
        // Marker position in on-screen pixels, found by subtracting the map's scroll offset from
        // its content position.
        val markerCenterX = marker.x.toInt() + marker.width / 2 - mapView.scrollX
        val markerTopY = marker.y.toInt() - mapView.scrollY
        // A marker in the top 15% of the map gets its popup below it; otherwise the popup sits
        // above, offset by 1.5 of its height.
        if (markerTopY < (mapView.height * .15f).toInt()) {
            popup.setOrientationTop(false)
            mapView.addCallout(popup, position[0], position[1], -0.5f, -0.2f)
        } else {
            popup.setOrientationTop(true)
            mapView.addCallout(popup, position[0], position[1], -0.5f, -1.5f)
        }
        // Shift the popup content so it stays inside the map horizontally
        mapView.post {
            // Example: a 300 px popup and a marker centre at x = 100 give a left padding of 300 -
            // 200 + 15 = 115; the right edge is handled the same way.
            if (markerCenterX < popup.measuredWidth / 2)
                popup.setPadding(popup.measuredWidth - markerCenterX * 2 + 15, 0, 0, 0)
            else if (mapView.width - markerCenterX < popup.measuredWidth / 2)
                popup.setPadding(0, 0, popup.measuredWidth - (mapView.width - markerCenterX) * 2 + 15, 0)
        }
    }

    override fun addMarkers(markers: Collection<MarkerView>) {
        mapView.removeAllCallouts()
        showMarkers(markers)
    }

    /**
     * Replaces the stored tickets so that annotation sees only the current set.
     */
    override fun addTickets(tickets: Collection<ViewTicketMarker>) {
        this.tickets.clear()
        this.tickets.addAll(tickets)
        mapView.removeAllCallouts()
        showMarkers(tickets.toMarkerView())
    }

    override fun addTickets(tickets: ViewTicketMarker, moveToMarker: Boolean) {
        this.tickets.clear()
        this.tickets.addAll(listOf(tickets))
        mapView.removeAllCallouts()
        mapView.markerLayout?.removeAllViews()
        // Passing true scrolls the map to this single ticket once its marker is laid out.
        showMarkers(tickets.toMarkerView(), true)
        setMarkerLayoutVisibility(true)
    }

    override fun removeTickets() {
        tickets.clear()
        mapView.removeAllCallouts()
        mapView.markerLayout?.removeAllViews()
    }

    override fun removeMarkers() {
        mapView.removeAllCallouts()
        mapView.markerLayout?.removeAllViews()
    }

    override fun setMarkerLayoutVisibility(visible: Boolean) {
        // Does nothing while the map has no marker layout.
        mapView.markerLayout?.visibility = if (visible) VISIBLE else GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setOnLongListener() {
        val gestureDetector = GestureDetector(mapView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                // Ignored until a plan is loaded, and only a single-finger press starts
                // positioning, at the press point converted to content coordinates through the
                // scroll offset.
                if (planIsSelected.not()) return
                super.onLongPress(e)
                if (e.pointerCount == 1) {
                    (application as? BaseApp)?.submitEvent(AnalyticEvent.EVENT_USED_LONG_PRESS_TO_SHOW_POSITION_OVERLAY.value)
                    startPositioning(e.x.toInt() + mapView.scrollX, e.y.toInt() + mapView.scrollY)
                }
            }
        })
        // Returning false while long click is disabled leaves every touch to the MapView's own
        // gestures.
        mapView.setOnTouchListener { _, event ->
            if (hasLongClick) {
                gestureDetector.onTouchEvent(event)
            } else {
                false
            }
        }
    }

    override fun setEnableLongClick(enable: Boolean) {
        hasLongClick = enable
    }

    /**
     * These flags are read at use time, so they take effect on the next load, tap or positioning
     * call.
     */
    private var showingMiniMap = false
    override fun setEnableMiniMap(enable: Boolean) {
         showingMiniMap = enable
    }
    private var showingCallOut = false
    override fun setEnableCallOut(enable: Boolean) {
        showingCallOut = enable
    }

    override fun startPlanAnnotation(onSaveScreenshot: (File) -> Unit, onError: (NetworkState) -> Unit) {
        setMarkerLayoutVisibility(false)
        val currentPlan = plan
        // Marker layout stays hidden while annotating and is restored by the completion callback.
        if (planIsSelected && currentPlan != null)
            planAnnotation.startPlanAnnotation(currentPlan, if (tickets.size == 1) tickets[0] else null, onSaveScreenshot, onError) {
                setMarkerLayoutVisibility(true)
            }
        else
            onError(NetworkState.error(ErrorType.NoPlanSelected, ""))
    }

    override fun startPositioning() {
        // Starts at the centre of the visible area in content coordinates.
        startPositioning(mapView.scrollX + mapView.measuredWidth / 2, mapView.scrollY + mapView.measuredHeight / 2)
    }


    fun startPositioning(x: Int, y: Int) {
        val viewport = mapView.getViewport()
        var viewportX = x
        var viewportY = y
        if(!::positionLayer.isInitialized)
            initPositionLayer()
        if (::positionLayer.isInitialized)
            positionLayer.onVisibleViewportChanged(viewport)
        // A negative viewport edge, for example when the plan is smaller than the view, shifts the
        // start point by that amount.
        if (viewport.left < 0) {
            viewportX += viewport.left / 1
        }
        if (viewport.top < 0) {
            viewportY += viewport.top / 1
        }
        if (shouldShowMarkerLayout.not()) setMarkerLayoutVisibility(false)
        _positioningState.postValue(true)
        if (showingMiniMap) miniMap.visibility = GONE
        positionLayer.setScale(mapView.scale)
        positionLayer.setValues(viewportX, viewportY, mapView.scale)

        // Result coordinates are clamped to 0..1, so 1.2 becomes 1.0 and -0.1 becomes 0.0, before
        // ticket creation opens and positioning ends.
        positionLayer.onMarkerPositioned { x, y ->
            viewModel?.navigation(
                NavigationMap.TicketDetails(
                    (if (x > 1) 1.0 else x).coerceAtLeast(0.0),
                    (if (y > 1) 1.0 else y).coerceAtLeast(0.0),
                    createMode = true
                )
            )
            stopPositioning()
        }

        positionLayer.onPositioningCanceled {
            stopPositioning()
        }
    }

    fun showPreview(plan: Plan){
        val file = plan.filePreview(viewGroup.context)
        // Without a preview file the mini map is simply not shown.
        if (file.exists()) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)

            miniMap.setMiniMap(bitmap)
            miniMap.setCalcSize(plan.rasterWidth,plan.rasterHeight)
            // Detached from any previous parent first, because Android refuses to add a view that
            // already has one.
            if (miniMap.parent != null) {
              val v =  miniMap.parent
                (v as ViewGroup).removeView(miniMap)
            }
            viewGroup.addView(miniMap)
        }
    }


    override fun getReferentialData(): PositionData {
        return positionData
    }

    /**
     * Can be called before any position layer exists; it restores the marker layout and the mini
     * map.
     */
    fun stopPositioning() {
        _positioningState.postValue(false)
        if (showingMiniMap) miniMap.visibility = VISIBLE
        if (::positionLayer.isInitialized)
            positionLayer.setEnabled(false)
        setMarkerLayoutVisibility(true)
    }

    fun stopPlanAnnotation() {
        setMarkerLayoutVisibility(true)
        planAnnotation.stopPlanAnnotation()
    }

    fun setTileViewConfig(plan: Plan, tileStreamProvider: TileStreamProvider) {
        // 256 px tiles, scale limited to 0.01..5, and a null zoom level becomes 0 levels.
        mapView.configure(
            MapViewConfiguration(
                plan.zoomLevel ?: 0,
                plan.rasterWidth,
                plan.rasterHeight,
                256,
                tileStreamProvider
            )
                .setMaxScale(5.0f)
                .setMinScale(.01f)
        )
        // Normalised 0..1 bounds mean marker and callout positions are fractions of the plan size.
        mapView.defineBounds(0.0, 0.0, 1.0, 1.0)
        mapView.setBackgroundResource(R.drawable.map_background_repeat)
        mapView.id = generateViewId()
        mapView.setMarkerTapListener(object : MarkerTapListener {
            override fun onMarkerTap(view: View, x: Int, y: Int) {
                if (showingCallOut) {
                    addMarkerView(view, x, y)
                }
            }
        })
        // Reinstalled here because each rebuilt MapView starts without the touch listener.
        setOnLongListener()
    }

    fun showMarkers(markers: Collection<MarkerView>) {
        // Does nothing until a plan has been loaded.
        if (planIsSelected) {
            mapView.markerLayout?.removeAllViews()
            markers.forEach { showMarkers(it) }
            setMarkerLayoutVisibility(true)
        }
    }

    fun showMarkers(marker: MarkerView, movePosition: Boolean = false) {
        if (planIsSelected) {
            val x = marker.planX ?: 0.0
            val y = marker.planY ?: 0.0
            // Markers with a missing or zero coordinate are skipped rather than placed at the map
            // edge.
            if (x == 0.0 || y == 0.0) return
            val markerImageView = MarkerImageView(mapView.context, marker)
            with(mapView) {
                addMarker(markerImageView, x, y, -0.5f, -.87f)
                if (movePosition)
                    // Posted so the marker has a size before the map moves to it.
                    markerImageView.post { moveToMarker(markerImageView, true) }
            }
        }
    }

    /**
     * Keeps the current MapView instance but removes its children, and resets the cache key so the
     * next loadTile rebuilds.
     */
    override fun clear() {
        planIsSelected = false
        downloadStatus = false
        currentUniqueId = ""
        plan = null
        tickets.clear()
        mapView.removeAllViews()
        Timber.e(">>>>>>>>>>>>>>>>> tile REMOVED ALL VIEWS::::")
    }

    fun addMarkerView(marker: View, x: Int, y: Int) {
        if (marker is MarkerImageView) {
            // Only image markers whose tag is set get a popup; the tag is cast to a ticket marker.
            val markerView = marker.tag ?: return
            (markerView as ViewTicketMarker).let { ticketMarker ->
                val v = MarkerPopup(
                    mapView.context,
                    ticketMarker,
                    onTicketSelected = { it, view ->
                        viewModel?.navigation(NavigationMap.TicketDetails(it.uuid))
                        mapView.removeCallout(view)
                    })
                v.setCoordinates(x, y)
                // A repeated tap on the same marker shows the popup again without the fade-in.
                if (callOutView != marker) {
                    callOutView = marker
                    v.startAnimation(AnimationUtils.loadAnimation(mapView.context, android.R.anim.fade_in))
                }
                addViewOnMarker(marker, v, doubleArrayOf(ticketMarker.planX ?: 0.0, ticketMarker.planY ?: 0.0))
            }
        }
    }

    private val sNextGeneratedId = AtomicInteger(1)
    /**
     * Compare-and-set loop: each call returns the current value and stores the next; at 0x00FFFFFF
     * it returns that value and stores 1, and the counter belongs to this instance.
     */
    fun generateViewId(): Int {
        while (true) {
            val result: Int = sNextGeneratedId.get()
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            var newValue = result + 1
            if (newValue > 0x00FFFFFF) newValue = 1 // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result
            }
        }
    }
    fun initPositionLayer(){
        // The raster size falls back to 0 when no plan is set, and each call adds another
        // full-size layer on top of the map.
        positionLayer = PositionMarkerTileImpl(viewGroup.context, plan?.rasterWidth?: 0, plan?.rasterHeight?: 0)
        mapView.addView(positionLayer, FixedLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 0, 0))
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_PAUSE is handled; it closes positioning and annotation so neither stays active
        // in the background.
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                stopPositioning()
                stopPlanAnnotation()
            }
            else -> {}
        }
    }

    companion object
}
