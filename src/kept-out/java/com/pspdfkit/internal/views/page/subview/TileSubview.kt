package com.pspdfkit.internal.views.page.subview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.Size

import androidx.core.view.ViewCompat

import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.rendering.PageRenderer
import com.pspdfkit.internal.rendering.options.InternalPageRenderConfig
import com.pspdfkit.internal.rendering.options.RegionRenderOptions
import com.pspdfkit.internal.utilities.ObjectPool
import com.pspdfkit.internal.utilities.Preconditions
import com.pspdfkit.internal.utilities.RxJavaUtils
import com.pspdfkit.internal.utilities.threading.PriorityScheduler
import com.pspdfkit.internal.views.page.PageLayout
import com.pspdfkit.internal.views.page.PageView
import com.pspdfkit.utils.PdfLog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * Renders a separate high resolution layer of the page into tiles positioned and scaled to match where the user is
 * looking. The tiles are stored in pooled Bitmaps.
 */
internal class TileSubview(
    pageView: PageView,
    displayMetrics: DisplayMetrics
) : PageView.Subview(pageView) {

    /**
     * Implements an actual tile.
     */
    inner class Tile(private val state: PageLayout.State, tilePosition: Rect) {

        private var renderDisposable: Disposable? = null
        private val initialRenderOptions: InternalPageRenderConfig

        var rendered = false
        val tilePosition = Rect(tilePosition)
        var tileBitmap: Bitmap? = null

        fun render() {
            cancelRenderingInProgress()
            // Weak references let a pending render finish without holding the tile or the subview
            // in memory after they are dropped.
            val weakTile = WeakReference(this)
            val weakTileImageView = WeakReference(this@TileSubview)

            // This is so the rendering is canceled before the rendering even gets fired.
            renderDisposable = PageRenderer.renderPageRegion(generateRenderOptions())
                .delaySubscription(TILE_RENDER_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap ->
                    val tile = weakTile.get()
                    val tileImageView = weakTileImageView.get()
                    if (tile != null && tileImageView != null) {
                        tile.tileBitmap = bitmap
                        tile.rendered = true
                        tileImageView.notifyTileRendered()
                        // Posting the invalidation makes the finished bitmap appear on the next
                        // animation frame.
                        ViewCompat.postInvalidateOnAnimation(tileImageView.pageView)
                    }
                }, { throwable ->
                    PdfLog.e("PSPDFKit.PdfView", "Failed when trying to render a tile at position $tilePosition, reason: ${throwable.message}")
                })
        }

        fun cancelRenderingInProgress() {
            // Disposing before the delay runs out drops the render before it starts, which is why
            // the delay lets quick scrolls cancel tiles cheaply.
            renderDisposable = RxJavaUtils.safelyDispose(renderDisposable)
            rendered = false
        }

        fun recycle() {
            cancelRenderingInProgress()
            // The bitmap goes back to the shared pool, so tileBitmap is cleared to stop this tile
            // from drawing a bitmap that may be handed to another tile.
            Modules.getBitmapPool().putTileBitmap(tileBitmap)
            tileBitmap = null
        }

        init {
            Preconditions.requireNotNull(state, "state was null")
            tileBitmap = Modules.getBitmapPool().getTileBitmap()
            // A tile cannot render without a pooled bitmap, so an exhausted pool fails here rather
            // than later in rendering.
            tileBitmap ?: throw IllegalStateException("tileBitmap was null")

            initialRenderOptions = InternalPageRenderConfig.fromUserConfiguration(
                state.document,
                state.pageIndex,
                Size(tileBitmap!!.width, tileBitmap!!.height),
                state.pageRenderConfiguration
            ).copy(
                outputBitmap = tileBitmap,
                renderAnnotations = !state.dontRenderText
            )
        }

        private fun generateRenderOptions(): InternalPageRenderConfig {
            // Render full page size.
            val documentSize = Size(
                (state.unscaledPageLayoutSize.width * renderedZoomScale).toInt(),
                (state.unscaledPageLayoutSize.height * renderedZoomScale).toInt()
            )

            // When the visible area is within 20% of the full rendered page size, 3 is passed in
            // place of 10.
            val useLowColorDepth = localVisibleRect.width() * 1.2f > documentSize.width ||
                localVisibleRect.height() * 1.2f > documentSize.height

            return initialRenderOptions.copy(
                regionRenderOptions = RegionRenderOptions(Point(-tilePosition.left, -tilePosition.top), documentSize),
                renderTiled = if (useLowColorDepth) 3 else 10,
                excludedAnnotations = state.rendererExcludedAnnotations,
                excludedAnnotationTypes = state.rendererExcludedAnnotationTypes,
                isRedactionPreviewEnabled = state.isRedactionPreviewEnabled
            )
        }
    }

    /**
     * The scheduler used to set up new tiles.
     */
    private val tilesScheduler: PriorityScheduler

    private val localVisibleRect = Rect()
    private val rectPool: ObjectPool<Rect>
    private val tiles: ArrayList<Tile>
    private val outdatedTiles: ArrayList<Tile>
    private val possibleTilePositions: ArrayList<Rect>
    private var tilesUpdateDisposable: Disposable? = null
    private var renderedZoomScale: Float = 0f
    private var outdatedTilesRenderedZoomScale: Float = 0f

    internal val tileBitmapPaint = Paint()

    /**
     * Size of a single tile, half of the display size.
     */
    private val tileWidth: Int
    private val tileHeight: Int

    override fun draw(canvas: Canvas): Boolean {
        val state = state ?: error("Trying to draw the TileSubview while the State is not initialized, meaning that the view was never bound to the page, or already recycled.")

        /**
         * Draws the tiles inside the canvas with the provided zoomScale which defines the canvas scale.
         */
        fun drawTiles(tiles: List<Tile>, zoomScale: Float): Boolean {
            // A zoom scale of 0 marks an unset scale and would divide by zero, so nothing is drawn
            // and the caller falls through to the next list.
            if (tiles.isEmpty() || zoomScale == 0f) {
                return false
            }

            // Since the zoom scale might have changed, we want to apply the difference in terms of the zoom scale used for drawing the tiles and current zoom.
            val finalScale = state.zoom / zoomScale

            canvas.save()
            canvas.scale(finalScale, finalScale)
            tiles.forEach { tile ->
                if (tile.rendered) {
                    tile.tileBitmap?.let {
                        canvas.drawBitmap(it, tile.tilePosition.left.toFloat(), tile.tilePosition.top.toFloat(), tileBitmapPaint)
                    }
                }
            }
            canvas.restore()
            return true
        }

        // The outdated tiles are drawn beneath the current tiles, so they cover the page until
        // notifyTileRendered recycles them once every current tile is done.
        return if (pageView.isPageVisibleToUser) {
            // Previous tiles that did not get recycled yet are drawn first; the current tiles are drawn on top of them.
            val drewOutdatedTiles = drawTiles(outdatedTiles, outdatedTilesRenderedZoomScale)
            val drewTiles = drawTiles(tiles, renderedZoomScale)
            drewOutdatedTiles || drewTiles
        } else {
            false
        }
    }

    override fun updateView() {
        updateView(reinitialize = false)
    }

    override fun recycle() {
        super.recycle()
        tilesUpdateDisposable = RxJavaUtils.safelyDispose(tilesUpdateDisposable)
        clearAllTiles()
    }

    private fun clearAllTiles() {
        recycleOutdatedTiles()
        val hadTiles = !tiles.isEmpty()
        recycleTiles(tiles)
        tiles.clear()
        // Resetting to RENDER_ZOOM_SCALE_NOT_SET makes the next updateView start a fresh grid at
        // any zoom.
        renderedZoomScale = RENDER_ZOOM_SCALE_NOT_SET
        if (hadTiles) {
            ViewCompat.postInvalidateOnAnimation(pageView)
        }
    }

    /**
     * Rerender the tiles.
     */
    fun render() {
        if (pageView.isPageVisibleToUser) {
            localVisibleRect.set(pageView.localVisibleRect)
            initializeAndRenderTiles()
        }
    }

    internal fun notifyTileRendered() {
        // Call the rendered subscribers only when all the tiles got rendered, since those methods control the subviews rendering accordingly.
        if (!allTilesRendered()) {
            return
        }
        // Once the current set is complete the outdated set is no longer shown, so its bitmaps can
        // return to the pool.
        recycleOutdatedTiles()
        pageView.onSubviewRendered(PageView.RenderType.Detail)
        ViewCompat.postInvalidateOnAnimation(pageView)
    }

    /**
     * Updates the tiles for the current zoom and visible area of the page.
     *
     * @param reinitialize Whether the tiles should be re-initialized from scratch when the zoom changed since they were rendered.
     */
    fun updateView(reinitialize: Boolean) {
        val state = state ?: error("Trying to update the TileSubview while the State is not initialized, meaning that the view was never bound to the page, or already recycled.")

        val isPageOnScreen = pageView.parentView.isPageVisibleToUser
        localVisibleRect.set(pageView.localVisibleRect)
        val currentZoomHigherThanLowQualityZoomThreshold = state.zoom > 0.9f
        val currentZoomHigherThanTiledRenderingThreshold = state.zoom > 1.1f
        val isMoving = pageView.parentView.parentView.isScrolling
        // A scale of RENDER_ZOOM_SCALE_NOT_SET counts as already rendered, so the first pass after
        // a clear goes through updateAndRenderTiles, which starts a fresh grid when tiles is
        // empty.
        val zoomScaleAlreadyRendered = renderedZoomScale == state.zoom || renderedZoomScale == RENDER_ZOOM_SCALE_NOT_SET

        if (isPageOnScreen) {
            // Above zoom 1.1 tiles render even while scrolling; between 0.9 and 1.1 they render
            // only when the view is still.
            if (currentZoomHigherThanTiledRenderingThreshold || (currentZoomHigherThanLowQualityZoomThreshold && !isMoving)) {
                if (zoomScaleAlreadyRendered) {
                    updateAndRenderTiles()
                } else if (reinitialize) {
                    initializeAndRenderTiles()
                }
            } else if (isMoving) {
                // If the page moves and we have rendered some tiles, we recycle them.
                clearAllTiles()
            }
        } else {
            // The page is not displayed on the screen, so all rendered tiles are recycled.
            clearAllTiles()
        }
    }

    private fun recycleOutdatedTiles() {
        recycleTiles(outdatedTiles)
        outdatedTiles.clear()
        outdatedTilesRenderedZoomScale = RENDER_ZOOM_SCALE_NOT_SET
    }

    /**
     * Initialize a new grid of tiles and render them all.
     */
    private fun initializeAndRenderTiles() {
        val state = state ?: return
        // New batch of tiles to render. Cancels all previously existing drawing requests that might be pending.
        if (allTilesRendered()) {
            recycleOutdatedTiles()
            // The outdated tiles keep their own zoom scale so draw can rescale them independently
            // of the new tiles.
            outdatedTiles.addAll(tiles)
            outdatedTilesRenderedZoomScale = renderedZoomScale
        } else {
            // If previous tiles were not drawn, we don't even have to bother buffering them.
            recycleTiles(tiles)
        }
        tiles.clear()

        renderedZoomScale = state.zoom
        // Disposing the previous setup job keeps an older grid from being swapped in after this
        // one.
        RxJavaUtils.safelyDispose(tilesUpdateDisposable)
        val newTiles = ArrayList<Tile>(TILE_COLUMNS * TILE_ROWS)
        var setupDisposed = false
        tilesUpdateDisposable = Single.fromCallable {
            synchronized(newTiles) {
                if (!setupDisposed) {
                    generatePossibleTileRects()
                    for (possibleTilePosition in possibleTilePositions) {
                        // Check if we should add a tile for this position.
                        if (Rect.intersects(possibleTilePosition, localVisibleRect)) {
                            // Tiles are built and their renders started on the tile scheduler's thread,
                            // but the list is only swapped into tiles on the main thread, so tiles may
                            // still be filled with stale tiles until then.
                            newTiles.add(Tile(state, possibleTilePosition))
                        }
                    }
                    // Kick off the rendering process.
                    newTiles.forEach { it.render() }
                }
            }
            newTiles
        }
            .subscribeOn(tilesScheduler.priority(5))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                synchronized(newTiles) {
                    setupDisposed = true
                    recycleTiles(newTiles)
                    newTiles.clear()
                }
            }
            .subscribe { newTiles ->
                tiles.clear()
                tiles.addAll(newTiles)
            }
    }

    private fun recycleTiles(tiles: List<Tile>) {
        tiles.forEach { it.recycle() }
    }

    fun allTilesRendered(): Boolean {
        // Check if everything has been rendered so that we can paint the full high res thing at once.
        return tiles.all { it.rendered }
    }

    /**
     * Updates and renders the visible tiles.
     */
    private fun updateAndRenderTiles() {
        val state = state ?: return
        if (tiles.isEmpty()) {
            // Check if already in some queue to get initialized.
            if (tilesUpdateDisposable == null || tilesUpdateDisposable?.isDisposed == true) {
                this.initializeAndRenderTiles()
            }
            return
        }
        // Existing tiles are reused here, which is only valid because this path runs when the zoom
        // equals the rendered zoom or no zoom was set.
        renderedZoomScale = state.zoom

        val activeRects = arrayListOf<Rect>()

        // Check views that are outside of the viewport and remove them.
        val iterator = tiles.iterator()
        var needsRedraw = false
        while (iterator.hasNext()) {
            val tile = iterator.next()
            if (!Rect.intersects(tile.tilePosition, localVisibleRect)) {
                tile.recycle()
                iterator.remove()
                needsRedraw = true
            } else {
                activeRects.add(tile.tilePosition)
            }
        }

        // Add new tiles for rectangles where we currently have no tiles.
        for (possibleTilePosition in possibleTilePositions) {
            // Tiles are matched to grid positions by Rect equality, so a visible position gets a
            // new tile only where no tile has exactly the same bounds.
            if (Rect.intersects(possibleTilePosition, localVisibleRect) && !activeRects.contains(possibleTilePosition)) {
                // This tile is currently visible and doesn't have a rendered tile view.
                val tile = Tile(state, possibleTilePosition)
                tiles.add(tile)
                tile.render()
            }
        }

        if (needsRedraw) {
            // Force re-paint.
            ViewCompat.postInvalidateOnAnimation(pageView)
        }
    }

    /**
     * Generates a grid of Tile rectangles which have all the properties necessary for drawing and positioning a Tile.
     */
    private fun generatePossibleTileRects() {
        val state = state ?: return
        // If we're going to generate new posible tiles, we return the old ones to the pool first, everything will be reused.
        returnRectsToPool()

        // The center of the tiles should in the center of the image view. So we shift the image view rectangle by half a tile.
        var shiftRect = localVisibleRect.left - tileWidth / 2
        // Making the offset zero or negative means column 0 always starts at or before the page's
        // left edge.
        if (shiftRect > 0) {
            // Shift it so that in the next loop we make it negative instead of subtracting it.
            shiftRect -= (shiftRect / tileWidth + 1) * tileWidth
        }
        var shiftBottom = localVisibleRect.top - tileHeight / 2
        if (shiftBottom > 0) {
            // Shift it so that in the next loop we make it negative instead of subtracting it.
            shiftBottom -= (shiftBottom / tileHeight + 1) * tileHeight
        }

        val zoom = state.zoom
        val scaledPageWidth = (state.unscaledPageLayoutSize.width * zoom).toInt()
        val scaledPageHeight = (state.unscaledPageLayoutSize.height * zoom).toInt()

        // The added 1 covers the partial tile at the far edge; a 2000 pixel page shifted by 350
        // with 540 pixel tiles gives 2350 / 540 + 1 = 5 columns.
        val horizontalCount = (abs(shiftRect) + scaledPageWidth) / tileWidth + 1
        val verticalCount = (abs(shiftBottom) + scaledPageHeight) / tileHeight + 1

        repeat(horizontalCount) { column ->
            repeat(verticalCount) { row ->
                val left = column * tileWidth + shiftRect
                val top = row * tileHeight + shiftBottom
                val bottom = top + tileHeight
                val right = left + tileWidth
                // Rects come from the pool and go back through returnRectsToPool before each
                // regeneration, so possibleTilePositions must not be kept elsewhere past that
                // point.
                possibleTilePositions.add(rectPool.getObject().apply { set(left, top, right, bottom) })
            }
        }
    }

    private fun returnRectsToPool() {
        rectPool.returnObjects(possibleTilePositions)
        possibleTilePositions.clear()
    }

    internal companion object {
        private const val RECTS_TO_POOL = 500
        private const val TILE_COLUMNS = 3
        private const val TILE_ROWS = 3
        private const val TILE_RENDER_DELAY_MS = 100L
        private const val RENDER_ZOOM_SCALE_NOT_SET = 0f
    }

    @Suppress("DEPRECATION")
    fun finalize() {
        // The scheduler is created per subview, so its threads are shut down when this object is
        // finalized.
        tilesScheduler.shutdown()
    }

    init {
        tiles = ArrayList(TILE_COLUMNS * TILE_ROWS)
        outdatedTiles = ArrayList(TILE_COLUMNS * TILE_ROWS)
        possibleTilePositions = ArrayList(TILE_COLUMNS * TILE_ROWS * 2)
        rectPool = ObjectPool({ Rect() }, RECTS_TO_POOL)
        tilesScheduler = Modules.getThreading().getNewPriorityScheduler("tile-coordinator", 1)
        localVisibleRect.set(pageView.localVisibleRect)
        // Tiles are half the display in each direction, so about a 3 by 3 grid covers a visible
        // area the size of the screen.
        tileWidth = displayMetrics.widthPixels / 2
        tileHeight = displayMetrics.heightPixels / 2
        // The bitmap pool must know the tile size before any Tile is built, since each Tile takes
        // its bitmap from it.
        Modules.getBitmapPool().initializeBitmapTilePool(tileWidth, tileHeight)
    }
}
