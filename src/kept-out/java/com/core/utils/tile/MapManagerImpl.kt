/*
 * Shows a plan as a zoomable tiled map inside the host ViewGroup. It loads tiles from local files
 * or from a comparison provider, places ticket markers and popups, and runs a positioning overlay
 * that reports plan coordinates to the view model. Each load destroys the current MapView and
 * builds a new one. setTileViewConfig must then run again, because it attaches the tap and
 * long-press handlers to that new view. The planIsSelected flag is set by loads and cleared by
 * clear(), and it gates ticket markers, long press and annotation. Pausing the lifecycle owner
 * ends positioning and annotation.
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
import android.view.ViewGroup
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
import com.core.utils.tile.provider.MapStreamProviderFiles
import com.core.utils.widget.MiniMap
import com.lorsarix.R
import com.lorsarix.ui.plan.PlanHelper
import com.lorsarix.ui.plan.widget.MarkerImageView
import com.lorsarix.ui.plan.widget.MarkerPopup
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.dto.PlanCompareInfo
import com.allaNor.tickets.dto.PositionData
import com.allaNor.tickets.viewModels.MapManagerViewModel
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import ovh.plrapps.mapview.MapView
import ovh.plrapps.mapview.MapViewConfiguration
import ovh.plrapps.mapview.api.MinimumScaleMode
import ovh.plrapps.mapview.api.addCallout
import ovh.plrapps.mapview.api.addMarker
import ovh.plrapps.mapview.api.moveToMarker
import ovh.plrapps.mapview.api.removeAllCallouts
import ovh.plrapps.mapview.api.removeCallout
import ovh.plrapps.mapview.api.setMarkerTapListener
import ovh.plrapps.mapview.api.viewport
import ovh.plrapps.mapview.core.TileStreamProvider
import ovh.plrapps.mapview.markers.MarkerTapListener
import timber.log.Timber

/**
 * The view model is nullable, so status and navigation calls are skipped when it is null. The
 * long-press handler casts application to BaseApp, so it needs a BaseApp instance.
 */
class MapManagerImpl(
    private val viewGroup: ViewGroup,
    val viewModel: MapManagerViewModel?,
    val application: Application?,
) : MapManager, LifecycleEventObserver {

    /**
     * When true, the preview is added after a file-based load, the mini map is hidden while
     * positioning, and it follows the viewport.
     */
    private var showingMiniMap: Boolean = false
    private var showingCallOut: Boolean = false
    /**
     * When false, the touch listener returns false without reaching the gesture detector, so long
     * press never starts positioning.
     */
    private var hasLongClick: Boolean = false
    private var planIsSelected: Boolean = false

    /**
     * Returns the viewport centre and scale recorded by the referential listener, or a default
     * PositionData until the first viewport change.
     */
    override val referentialData: PositionData get() = positionData

    private var positionData: PositionData = PositionData()
    /**
     * Together with downloadStatus this forms the key that lets loadTile(plan, data) skip a
     * reload; clear() resets both.
     */
    private var currentUniqueId: String = ""

    /**
     * Holds the marker tapped last. addMarkerView compares against it so the fade-in only plays
     * when a different marker is tapped. Each file-based load resets it to a blank View.
     */
    lateinit var callOutView: View
    lateinit var positionLayer: PositionMarkerTile
    lateinit var planHelper: PlanHelper

    private var _plan: Plan? = null
    private var downloadStatus: Boolean = false

    /**
     * Counter used by generateViewId; it starts at 1 and belongs to this instance.
     */
    private val sNextGeneratedId = AtomicInteger(1)
    val miniMap: MiniMap by lazy { MiniMap(viewGroup.context) }
    val planAnnotation: PlanAnnotationTile by lazy { PlanAnnotationTileImpl(viewGroup) }

    private fun initTile() = MapView(viewGroup.context)

    /**
     * Replaced on every load, so any reference taken earlier points at a destroyed view.
     */
    var mapView: MapView = initTile()
        private set
    private var tickets: ArrayList<ViewTicketMarker> = arrayListOf()

    override fun load(plan: Plan?, data: PositionData) {
        if (plan != null) loadTile(plan,data) else clear()
    }

    /**
     * Uses the comparison loader only when a compared plan exists; otherwise it loads the original
     * plan alone.
     */
    override fun loadTile(compareInfo: PlanCompareInfo, onReloadRequest: (Int) -> Unit) {
        when (compareInfo.comparedPlan!=null){
            true -> loadTile(
                compareInfo.compareUrl,
                compareInfo.originalPlan,
                compareInfo.comparedPlan,
                compareInfo.otp,
                compareInfo.colorSelected, onReloadRequest
            )
            false -> load(compareInfo.originalPlan)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun loadTile(plan: Plan, data: PositionData) {
        Timber.d(">>>>>>>>>>>>>>>>> loadTile called ${plan.serverId} --  ${plan.downloaded} -- $downloadStatus")
        // Skips when both the plan id and its downloaded flag are unchanged. For example, after a
        // download flips downloaded from false to true, the next call passes and the tiles load.
        if (currentUniqueId == plan.uniqueId() && downloadStatus == plan.downloaded) {
            Timber.d(">>>>>>>>>>>>>>>>> loadTile returned")
            return
        }
        // The key fields are updated before a download starts, so repeated calls for the same
        // undownloaded plan return early.
        mapView.removeAllViews()
        planIsSelected = true
        downloadStatus = plan.downloaded
        currentUniqueId = plan.uniqueId()
        _plan = plan
        callOutView = View(viewGroup.context)
        mapView.destroy()
        mapView = initTile()
        // Any viewport change cancels positioning and stores the visible centre. For example, with
        // left 100, right 500, top 0 and bottom 800, it stores x=300 and y=400.
        mapView.addReferentialListener {
            stopPositioning()
            val rect = mapView.viewport
            val y = rect.top + (rect.bottom - rect.top) / 2
            val x = rect.left + (rect.right - rect.left) / 2
            val scale = mapView.scale
            this.positionData = PositionData(x, y, scale)
            if (showingMiniMap) {
                miniMap.setCurrentPosition(rect, scale)
            }
        }
        planHelper = PlanHelper(viewGroup.context,plan)
        // A plan that is not downloaded only reports Downloading and hands the plan to the view
        // model; no map is attached here.
        when (plan.downloaded) {
            true -> privateLoadingPlan(plan)
            false -> {
                viewModel?.setStatus(LayerStatus.Downloading)
                viewModel?.download(plan)
            }
        }
    }

    private fun privateLoadingPlan(plan: Plan) {
        try {
            // A missing zoom level or one below 1 means there are no tiles to show. The status is
            // Processing if the plan is unprocessed and Error otherwise, and the method returns
            // before anything is attached.
            if ((plan.zoomLevel ?: 0) < 1) {

                if(plan.isProcessed.not()){
                    viewModel?.setStatus(LayerStatus.Processing())
                } else {
                    viewModel?.setStatus(LayerStatus.Error())
                }
                return
            }
            setTileViewConfig(
                plan, MapStreamProviderFiles(
                    plan.file(viewGroup.context),
                    "/%d/%d_%d.${plan.imgType ?: "jpg"}"
                )
            )
            // The position layer is rebuilt because the previous one was a child of the destroyed
            // MapView.
            initPositionLayer()
            viewGroup.removeAllViews()
            // -1 is MATCH_PARENT for both width and height.
            viewGroup.addView(mapView, ViewGroup.LayoutParams(-1, -1))
            // Posted on the main looper with a 20 ms delay instead of being added in the same
            // pass.
            if (showingMiniMap) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showPreview(plan)
                }, 20L)
            }
            viewModel?.setStatus(LayerStatus.Loaded)
        } catch (e: Exception) {
            viewModel?.setStatus(LayerStatus.Error())
        }
    }

    fun loadTile(
        compareUrl: String,
        originalPlan: Plan,
        plan: Plan?,
        otp: Otp?,
        color: String, onReloadRequest: (Int) -> Unit
    ) {
        // Without an OTP or a compared plan it requests a reload with 0 and leaves the current map
        // untouched.
        if (otp == null || plan == null) {
           onReloadRequest(0)
            return
        }
        try {

            planIsSelected = true
            _plan = originalPlan
            viewGroup.removeAllViews()
            mapView.removeAllViews()
            mapView.destroy()
            mapView = initTile()

            val file = "/%d/%d_%d.${originalPlan.imgType ?: "jpg"}"
            // Tiles come from the comparison provider but use the original plan's raster size and
            // zoom level. No position layer or mini map is set up on this path.
            setTileViewConfig(
                originalPlan,
                CompareBitmapProvider(
                    viewGroup.context,
                    file,
                    otp,
                    compareUrl,
                    originalPlan,
                    plan,
                    PlanHelper(viewGroup.context, originalPlan),
                    color
                )
            )
                viewGroup.addView(mapView, ViewGroup.LayoutParams(-1, -1))
                viewModel?.setStatus(LayerStatus.Loaded)

        } catch (e: Exception) {
            viewModel?.setStatus(LayerStatus.Error())
        }
    }

    /**
     * Exceptions from scaling or stopping positioning are returned as a failed Result instead of
     * being thrown.
     */
    override fun zoomOut(): Result<Unit> {
        return try {
            mapView.smoothScaleTo(0f)
            stopPositioning()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * x is the marker's horizontal centre and y its top, both relative to the visible area. A
     * marker in the top 15% of the map height gets its popup below it (anchor -0.2), otherwise
     * above (anchor -1.5). For example, with height 1000 the threshold is 150.
     */
    fun addViewOnMarker(marker: View, popup: MarkerPopup, position: DoubleArray) {
        val x = marker.x.toInt() + marker.width / 2 - mapView.scrollX
        val y = marker.y.toInt() - mapView.scrollY
        popup.setOrientationTop(true)
        val relativeY = if (y < (mapView.height * .15f).toInt()) {
            popup.setOrientationTop(false)
            -.2f
        } else -1.5f
        mapView.addCallout(popup, position[0], position[1], -.5f, relativeY)
        // Runs after layout so measuredWidth is known. With a popup width of 400 and x=100, 100 <
        // 200, so the left padding becomes 400 - 200 + 15 = 215.
        mapView.post {
            when {
                x < (popup.measuredWidth / 2) -> {
                    popup.setPadding(popup.measuredWidth - x * 2 + 15, 0, 0, 0)
                }
                mapView.width - x < (popup.measuredWidth / 2) -> {
                    popup.setPadding(0, 0, popup.measuredWidth - (mapView.width - x) * 2 + 15, 0)
                }
            }
        }
    }

    /**
     * Replaces the stored tickets, drops open popups and redraws every marker.
     */
    override fun addTickets(tickets: Collection<ViewTicketMarker>) {
        this.tickets.clear()
        this.tickets.addAll(tickets)
        this.mapView.removeAllCallouts()
        showTickets(tickets)
    }

    /**
     * Keeps only this ticket, then centres the map on its marker once the marker is laid out.
     */
    override fun addTickets(tickets: ViewTicketMarker, isSingle: Boolean) {
        val positioningTickets = listOf(tickets)
        this.tickets.clear()
        this.tickets.addAll(positioningTickets)
        this.mapView.removeAllCallouts()
        this.mapView.markerLayout?.removeAllViews()
        showTickets(tickets, true)
        setMarkerLayoutVisibility(true)
    }

    override fun removeTickets() {
        this.tickets.clear()
        this.mapView.removeAllCallouts()
        this.mapView.markerLayout?.removeAllViews()
    }

    override fun setMarkerLayoutVisibility(isVisible: Boolean) {
        this.mapView.markerLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setOnLongListener() {
        // Reacts only when a plan is selected and one pointer is down. Touch coordinates become
        // content coordinates by adding the current scroll.
        val mDetector =
            GestureDetector(mapView.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onLongPress(e: MotionEvent) {
                        if(planIsSelected) {
                            super.onLongPress(e)
                            if (e.pointerCount == 1) {
                                (application as BaseApp).submitEvent(
                                    AnalyticEvent.EVENT_USED_LONG_PRESS_TO_SHOW_POSITION_OVERLAY.value
                                )
                                startPositioning(
                                    e.x.toInt() + mapView.scrollX,
                                    e.y.toInt() + mapView.scrollY
                                )
                            }
                        }
                    }
                })
        mapView.setOnTouchListener { _, motionEvent -> if (hasLongClick) mDetector.onTouchEvent(motionEvent) else false }
    }

    override fun setEnableLongClick(enableClick: Boolean) {
        hasLongClick = enableClick
    }

    override fun setEnableMiniMap(showing: Boolean) {
        showingMiniMap = showing
    }

    override fun setEnableCallOut(showing: Boolean) {
        showingCallOut = showing
    }

    override fun startPlanAnnotation(
        onSaveScreenshot: (screenShot: File) -> Unit,
        onError: (error: NetworkState) -> Unit
    ) {
        setMarkerLayoutVisibility(false)
        if (planIsSelected) {
            // A ticket is passed only when exactly one is stored. The markers stay hidden until
            // the completion callback shows them again.
            planAnnotation.startPlanAnnotation(_plan!!,if (tickets.size == 1) tickets[0] else null,onSaveScreenshot, onError) {
                setMarkerLayoutVisibility(true)
            }
        } else {
            onError(NetworkState.error(ErrorType.NoPlanSelected, ""))
        }
    }

    override fun startPositioning() {
        // Starts from the centre of the visible area, expressed in content coordinates.
        startPositioning(mapView.scrollX + mapView.measuredWidth / 2, mapView.scrollY + mapView.measuredHeight / 2)
    }

    fun startPositioning(startXRelative: Int, startYRelative: Int) {
        val rect = mapView.viewport
        // The layer is rebuilt if it was never created or belongs to an earlier MapView.
        if (!this::positionLayer.isInitialized || positionLayer.parent !== mapView) {
            initPositionLayer()
        }
        positionLayer.onVisibleViewportChanged(rect)
        // A negative viewport edge shifts the start point. For example, with left -50 a start x of
        // 300 becomes 250.
        val startX = if (rect.left < 0) startXRelative + rect.left else startXRelative
        val startY = if (rect.top < 0) startYRelative + rect.top else startYRelative
        viewModel?.positioningState(true)
        setMarkerLayoutVisibility(false)
        if (showingMiniMap) miniMap.visibility = View.GONE
        positionLayer.setScale(mapView.scale)
        positionLayer.setValues(startX, startY, mapView.scale)
        positionLayer.onMarkerPositioned { x, y ->
            fun validCoordinate(coordinate: Double): Double {
                return when {
                    coordinate > 1 -> 1.0
                    coordinate < 0 -> 0.0
                    else -> coordinate
                }
            }
            viewModel?.navigation(
                NavigationMap.TicketDetails(
                    planX = validCoordinate(x),
                    planY = validCoordinate(y),
                    filtered = true
                )
            )
            stopPositioning()
        }
        positionLayer.onPositioningCanceled {
            stopPositioning()
        }
    }

    private fun showPreview(plan: Plan) {
        val previewFile = plan.filePreview(viewGroup.context)
        // Nothing is shown if the preview file does not exist.
        if (previewFile.exists()) {
            miniMap.setMiniMap(BitmapFactory.decodeFile(previewFile.absolutePath))
            miniMap.setCalcSize(plan.rasterWidth, plan.rasterHeight)
            // The mini map is detached from its old parent first, because Android rejects adding a
            // view that already has a parent.
            if (miniMap.parent != null) {
                val groupView = miniMap.parent as ViewGroup
                groupView.removeView(miniMap)
            }
            viewGroup.addView(miniMap)
        }
    }

    private fun setTileViewConfig(plan: Plan, bitmapProvider: TileStreamProvider) {
        // Tiles are 256 px, the scale limits are 2 to 5 with FIT as the minimum mode, and the
        // bounds of 0..1 make marker positions fractions of the plan.
        val config = MapViewConfiguration(  //will set size of MapView to correct width and height in relation to zoomLevel level
            plan.zoomLevel ?: 0, plan.rasterWidth, plan.rasterHeight, 256, bitmapProvider
        ).setMaxScale(5f).setMinScale(2f).setMinimumScaleMode(MinimumScaleMode.FIT)
        mapView.configure(config)
        mapView.defineBounds(0.0, 0.0, 1.0, 1.0)
        mapView.setBackgroundResource(R.drawable.map_background_repeat)
        mapView.scale = -5.0f
        // A fresh id is given to each MapView created for a load.
        mapView.id = generateViewId()
        mapView.setMarkerTapListener(object : MarkerTapListener {
            override fun onMarkerTap(view: View, x: Int, y: Int) {
                // Taps open a popup only while callouts are enabled.
                if (showingCallOut) {
                    addMarkerView(view, x, y)
                }
            }
        })
        // The long-press detector must be attached to each new MapView.
        setOnLongListener()
    }

    private fun showTickets(ticketsToShow: Collection<ViewTicketMarker>) {
        if(planIsSelected){
            mapView.markerLayout?.removeAllViews()
            ticketsToShow.forEach {
                showTickets(it)
            }
            setMarkerLayoutVisibility(true)
        }
    }

    private fun showTickets(ticketToShow: ViewTicketMarker, fromPositioning: Boolean = false) {
        if(planIsSelected){
            // A ticket with a missing or zero coordinate on either axis gets no marker.
            val planX = ticketToShow.plan_x ?: 0.0
            val planY = ticketToShow.plan_y ?: 0.0
            if (planX != 0.0 && planY != 0.0) {
                val marker = MarkerImageView(mapView.context, ticketToShow)
                // The anchor centres the marker horizontally and shifts it up by 87% of its
                // height.
                mapView.addMarker(marker, planX, planY, -.5f, -.87f)
                if (fromPositioning) {
                    marker.post {
                        mapView.moveToMarker(marker, true)
                    }
                }
            }
        }
    }

    private fun stopPositioning() {
        viewModel?.positioningState(false)
        if (showingMiniMap) {
            miniMap.visibility = View.VISIBLE
        }
        // Checks initialization so it can run before any plan has loaded, for example on ON_PAUSE.
        if (this::positionLayer.isInitialized) {
            positionLayer.setEnabled(false)
        }
        setMarkerLayoutVisibility(true)
    }

    private fun stopPlanAnnotation() {
        setMarkerLayoutVisibility(true)
        planAnnotation.stopPlanAnnotation()
    }

    private fun addMarkerView(it: View, relX: Int, relY: Int) {
        if (it is MarkerImageView) {
            // The marker's tag must hold its ViewTicketMarker.
            val ticketSelected = it.tag as ViewTicketMarker
            // Clicking the popup opens the ticket details and then removes the popup.
            val view = MarkerPopup(mapView.context, ticketSelected) { ticket, view ->
                viewModel?.navigation(NavigationMap.TicketDetails(ticket.uuid))
                mapView.removeCallout(view)
            }
            view.setCoordinates(relX, relY)
            if (callOutView != it) {
                callOutView = it
                view.startAnimation(
                    AnimationUtils.loadAnimation(
                        mapView.context,
                        android.R.anim.fade_in
                    )
                )
            }
            val coordinate = doubleArrayOf(ticketSelected.plan_x ?: 0.0, ticketSelected.plan_y ?: 0.0)
            addViewOnMarker(it, view, coordinate)
        }
    }

    private fun  generateViewId(): Int {
        while (true) {
            // Returns the current value and advances the counter. If another thread changes it
            // between get and compareAndSet, the loop retries.
            val result = sNextGeneratedId.get()
            // Keep generated ids within 0x00FFFFFF.
            var newValue = result + 1
            if (newValue > 0x00FFFFFF) newValue = 1 // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result
            }
        }
    }

    private fun initPositionLayer() {
        // The layer is sized to the plan raster, or 0 when no plan is set, and fills the MapView.
        positionLayer = PositionMarkerTileImpl(viewGroup.context, _plan?.rasterWidth ?: 0, _plan?.rasterHeight ?: 0)
        mapView.addView(positionLayer, FixedLayout.LayoutParams(-1, -1, 0, 0))
    }

    /**
     * Empties the MapView but leaves it attached to the host, and resets the reload key so the
     * same plan loads again.
     */
    override fun clear() {
        planIsSelected = false
        downloadStatus = false
        currentUniqueId = ""
        _plan = null
        tickets.clear()
        mapView.removeAllViews()
        Timber.e(">>>>>>>>>>>>>>>>> tile REMOVED ALL VIEWS::::")
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Pausing ends positioning and annotation; other events are ignored.
            Lifecycle.Event.ON_PAUSE -> {
                stopPositioning()
                stopPlanAnnotation()
            }
            else -> {

            }
        }
    }
}
