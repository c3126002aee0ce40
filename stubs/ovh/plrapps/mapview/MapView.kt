// Stand-in for MapView (ovh.plrapps:mapview 3.x, not served): a scrollable, zoomable map drawn
// from tiles of a TileStreamProvider, with markers and callouts at map coordinates (the bounds set
// by defineBounds). Tiles are read on worker threads, as the library reads them (a provider may
// wait on the network), kept in a small cache and drawn once read.
package ovh.plrapps.mapview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.LruCache
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ovh.plrapps.mapview.api.MinimumScaleMode
import ovh.plrapps.mapview.core.Viewport
import ovh.plrapps.mapview.markers.MarkerTapListener

class MapView(context: Context) : FrameLayout(context) {

    class ReferentialData(val scale: Float, val centerX: Double, val centerY: Double)

    private class Placement(val x: Double, val y: Double, val relX: Float, val relY: Float, val callout: Boolean)

    private var configuration: MapViewConfiguration? = null
    private var boundLeft = 0.0
    private var boundTop = 0.0
    private var boundRight = 0.0
    private var boundBottom = 0.0
    private val placements = LinkedHashMap<View, Placement>()
    private val referentialListeners = mutableListOf<(ReferentialData) -> Unit>()
    private val tiles = LruCache<String, Bitmap>(64)
    /** Tiles asked of the provider and not (yet) in the cache; one it has none for is not asked again. */
    private val asked = HashSet<String>()
    internal var markerTapListener: MarkerTapListener? = null

    /** The layer that holds the markers. */
    val markerLayout: FrameLayout = FrameLayout(context)
    private val calloutLayout = FrameLayout(context)

    var scale: Float = 1f
        set(value) {
            field = clampScale(value)
            constrainScroll()
            relayoutMarkers()
            notifyReferential()
            invalidate()
        }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The pinch focus is not held still here: the scroll stays put, so the map grows from
            // the view's top-left corner, while MapView zooms about the fingers' focal point.
            scale *= detector.scaleFactor
            return true
        }
    })

    /**
     * Only drags and pinches move the map here; MapView also flings and zooms on a double tap.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            scrollBy(distanceX.roundToInt(), distanceY.roundToInt())
            return true
        }
    })

    init {
        setWillNotDraw(false)
        addView(markerLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(calloutLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun configure(configuration: MapViewConfiguration) {
        this.configuration = configuration
        tiles.evictAll()
        asked.clear()
        scale = scale
    }

    fun defineBounds(left: Double, top: Double, right: Double, bottom: Double) {
        boundLeft = left
        boundTop = top
        boundRight = right
        boundBottom = bottom
        relayoutMarkers()
    }

    fun addReferentialListener(listener: (ReferentialData) -> Unit) {
        referentialListeners.add(listener)
    }

    fun smoothScaleTo(scale: Float) {
        // The scale changes at once here, where MapView animates to it.
        this.scale = scale
    }

    /** Centres the view on map pixel ([x], [y]) at full resolution, at [scale]. */
    fun slideToAndCenterWithScale(x: Int, y: Int, scale: Float) {
        // The view jumps here to the new scale and centre, where MapView slides and zooms to them
        // in an animation.
        this.scale = scale
        scrollTo((x * this.scale - width / 2f).roundToInt(), (y * this.scale - height / 2f).roundToInt())
    }

    fun destroy() {
        tiles.evictAll()
        placements.clear()
        referentialListeners.clear()
        markerTapListener = null
    }

    // region used by the api functions

    internal fun placeMarker(view: View, x: Double, y: Double, relX: Float, relY: Float, callout: Boolean) {
        placements[view] = Placement(x, y, relX, relY, callout)
        val layout = if (callout) calloutLayout else markerLayout
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        layout.addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        if (!callout) {
            view.setOnClickListener {
                val p = placements[view] ?: return@setOnClickListener
                markerTapListener?.onMarkerTap(view, mapPixelX(p.x).roundToInt(), mapPixelY(p.y).roundToInt())
            }
        }
        requestLayout()
    }

    internal fun removeMarker(view: View) {
        placements.remove(view)
        (view.parent as? android.view.ViewGroup)?.removeView(view)
    }

    internal fun removeAllCalloutViews() {
        placements.entries.removeAll { it.value.callout }
        calloutLayout.removeAllViews()
    }

    internal fun centerOnMarker(view: View) {
        val p = placements[view] ?: return
        scrollTo((mapPixelX(p.x) - width / 2f).roundToInt(), (mapPixelY(p.y) - height / 2f).roundToInt())
    }

    internal fun currentViewport(): Viewport = Viewport(scrollX, scrollY, scrollX + width, scrollY + height)

    // endregion

    private fun scaledWidth() = (configuration?.fullWidth ?: 0) * scale
    private fun scaledHeight() = (configuration?.fullHeight ?: 0) * scale

    private fun mapPixelX(x: Double): Double {
        val span = boundRight - boundLeft
        return if (span == 0.0) x * scale else (x - boundLeft) / span * scaledWidth()
    }

    private fun mapPixelY(y: Double): Double {
        val span = boundBottom - boundTop
        return if (span == 0.0) y * scale else (y - boundTop) / span * scaledHeight()
    }

    private fun clampScale(value: Float): Float {
        val config = configuration ?: return value
        var minScale = config.minScale
        if (width > 0 && height > 0 && config.fullWidth > 0 && config.fullHeight > 0) {
            val fitX = width / config.fullWidth.toFloat()
            val fitY = height / config.fullHeight.toFloat()
            minScale = when (config.minimumScaleMode) {
                MinimumScaleMode.FIT -> min(fitX, fitY)
                MinimumScaleMode.FILL -> max(fitX, fitY)
                MinimumScaleMode.NONE -> config.minScale
            }
        }
        return value.coerceIn(minScale, max(minScale, config.maxScale))
    }

    private fun constrainScroll() {
        val maxX = max(0, (scaledWidth() - width).roundToInt())
        val maxY = max(0, (scaledHeight() - height).roundToInt())
        super.scrollTo(scrollX.coerceIn(0, maxX), scrollY.coerceIn(0, maxY))
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
        constrainScroll()
        relayoutMarkers()
        notifyReferential()
    }

    private fun notifyReferential() {
        val data = ReferentialData(scale, (scrollX + width / 2.0) / max(scale, 0.0001f), (scrollY + height / 2.0) / max(scale, 0.0001f))
        referentialListeners.toList().forEach { it(data) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scale = scale
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        relayoutMarkers()
    }

    private fun relayoutMarkers() {
        for ((view, p) in placements) {
            val x = mapPixelX(p.x) + p.relX * view.measuredWidth
            val y = mapPixelY(p.y) + p.relY * view.measuredHeight
            view.layout(x.roundToInt(), y.roundToInt(), x.roundToInt() + view.measuredWidth, y.roundToInt() + view.measuredHeight)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    /** The zoom level whose tiles match the scale: the last level is full resolution. */
    private fun levelFor(config: MapViewConfiguration): Int {
        if (config.levelCount <= 1) return 0
        val level = config.levelCount - 1 + floor(ln(scale.toDouble()) / ln(2.0)).toInt()
        return level.coerceIn(0, config.levelCount - 1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val config = configuration ?: return
        val level = levelFor(config)
        val levelScale = 1.0 / (1 shl (max(config.levelCount - 1, 0) - level))
        val tilePx = config.tileSize / levelScale * scale
        if (tilePx <= 0) return
        val firstCol = floor(scrollX / tilePx).toInt().coerceAtLeast(0)
        val firstRow = floor(scrollY / tilePx).toInt().coerceAtLeast(0)
        val lastCol = min(ceil((scrollX + width) / tilePx).toInt(), ceil(scaledWidth() / tilePx).toInt())
        val lastRow = min(ceil((scrollY + height) / tilePx).toInt(), ceil(scaledHeight() / tilePx).toInt())
        val dest = Rect()
        for (row in firstRow until lastRow) {
            for (col in firstCol until lastCol) {
                val bitmap = tile(config, row, col, level) ?: continue
                dest.set(
                    (col * tilePx).roundToInt(), (row * tilePx).roundToInt(),
                    (col * tilePx + bitmap.width / config.tileSize.toDouble() * tilePx).roundToInt(),
                    (row * tilePx + bitmap.height / config.tileSize.toDouble() * tilePx).roundToInt()
                )
                // a tile at its own size is drawn at its place (the form whose pixels Robolectric's legacy canvas copies)
                if (dest.width() == bitmap.width && dest.height() == bitmap.height) canvas.drawBitmap(bitmap, dest.left.toFloat(), dest.top.toFloat(), null)
                else canvas.drawBitmap(bitmap, null, dest, null)
            }
        }
    }

    private fun tile(config: MapViewConfiguration, row: Int, col: Int, level: Int): Bitmap? {
        val key = "$level/$row/$col"
        tiles.get(key)?.let { return it }
        if (asked.add(key)) loader.execute {
            val bitmap = try {
                config.tileStreamProvider.getTileStream(row, col, level)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) post {
                if (configuration === config && asked.remove(key)) {
                    tiles.put(key, bitmap)
                    invalidate()
                }
            }
        }
        return null
    }

    private companion object {
        val loader: java.util.concurrent.ExecutorService = java.util.concurrent.Executors.newFixedThreadPool(4) { Thread(it, "map tiles").apply { isDaemon = true } }
    }
}
