/*
 * Keeps a reduced-size rendering of one page and draws it stretched over the page view, painting
 * the background color until a bitmap can be shown. render() sizes the bitmap from the unscaled
 * page layout size, capped at a pixel budget. On a background scheduler it then builds render
 * options, tries the low-res cache, and otherwise renders the full page. Each result reaches
 * onNext, which stores and caches the bitmap, recycles the one it replaces and posts an
 * invalidation. The bitmap fields are shared by draw, render, recycle and the subscriber under the
 * instance lock, and draw shows a bitmap only after onPageReadyForDisplay has been called.
 */
package com.pspdfkit.internal.views.page.subview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size

import androidx.annotation.ColorInt
import androidx.annotation.WorkerThread

import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.datastructures.InternalSize
import com.pspdfkit.internal.rendering.PageRenderer
import com.pspdfkit.internal.rendering.options.InternalPageRenderConfig
import com.pspdfkit.internal.utilities.DeviceUtils
import com.pspdfkit.internal.utilities.DrawingUtils
import com.pspdfkit.internal.utilities.RxJavaUtils
import com.pspdfkit.internal.utilities.bitmap.ManagedBitmap
import com.pspdfkit.internal.views.page.PageLayout
import com.pspdfkit.internal.views.page.PageView
import com.pspdfkit.utils.PdfLog

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

import java.util.concurrent.Callable

/**
 * A subview that keeps a low resolution version of the page's rendering.
 */
internal class LowResSubview(pageView: PageView, configuration: PdfConfiguration) : PageView.Subview(pageView) {

    @ColorInt
    private val backgroundColor: Int
    /**
     * Pixel budget (width times height) for the low-res bitmap; a fixed count from the
     * configuration takes precedence over the device-derived value.
     */
    private val maximumRenderPixelCount: Int
    private val lowResBitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    /**
     * Destination rectangle reused by every draw call so no Rect is allocated per frame.
     */
    private val reusedPageSize = Rect()

    /**
     * Assigned at the start of render() and replaced by the next render() or cleared by recycle();
     * isRendering() only checks that it is non-null.
     */
    private var lowResRenderDisposable: Disposable? = null

    /**
     * Latest finished render; render() clears it so the previous bitmap moves to
     * bitmapToBeReplaced while the new one is produced.
     */
    private var lowResBitmap: ManagedBitmap? = null
    /**
     * Previous render kept on screen while a new one is in flight, so the page does not fall back
     * to the background color; onNext recycles it once the new bitmap is stored.
     */
    private var bitmapToBeReplaced: ManagedBitmap? = null

    /**
     * Gate for draw: until onPageReadyForDisplay sets it, only the background is painted even if a
     * bitmap exists; recycle() resets it.
     */
    private var isPageReadyForDisplay = false

    /**
     * Decides whether onNext notifies the page view of a first low-res render or only invalidates.
     */
    private var isInitialImageRendered = false

    init {
        // The placeholder color goes through the same grayscale and inversion transform as the
        // page content, so it matches the rendered bitmap.
        backgroundColor = DrawingUtils.transformColor(
            configuration.backgroundColor,
            configuration.isToGrayscale,
            configuration.isInvertColors,
        )
        maximumRenderPixelCount = configuration.fixedLowResRenderPixelCount
            ?.toInt()
            ?: DeviceUtils.getOptimalLowResRenderPixelCount(pageView.context.applicationContext)
    }

    @Synchronized
    override fun recycle() {
        super.recycle()
        isInitialImageRendered = false
        isPageReadyForDisplay = false
        // Disposing first stops the subscriber from storing a late result after the bitmaps below
        // are recycled.
        lowResRenderDisposable = RxJavaUtils.safelyDispose(lowResRenderDisposable)
        lowResBitmap?.recycleIfOwned()
        lowResBitmap = null
        bitmapToBeReplaced?.recycleIfOwned()
        bitmapToBeReplaced = null
    }

    /**
     * Draws low resolution render on the provided canvas.
     *
     * @return `true` if a bitmap was drawn, `false` if only the background color was drawn.
     */
    override fun draw(canvas: Canvas): Boolean {
        val state = state
            ?: throw IllegalStateException("Trying to draw the LowResSubview while the State is not initialized, meaning that the view was never bound to the page, or already recycled.")

        // Chosen under the lock: a pending old bitmap wins over the current one, the current one
        // is used only if its height is positive, and null means the background is painted.
        val bitmapToRender: Bitmap? = synchronized(this) {
            if (isPageReadyForDisplay) {
                bitmapToBeReplaced?.bitmap ?: lowResBitmap?.let {
                    if (it.bitmap.height > 0) it.bitmap else null
                }
            } else {
                null
            }
        }
        return if (bitmapToRender != null) {
            reusedPageSize.set(0, 0, pageView.width, pageView.height)
            // A null source rect draws the whole bitmap scaled to the view size; the filtering
            // paint smooths the upscale.
            canvas.drawBitmap(bitmapToRender, null, reusedPageSize, lowResBitmapPaint)
            true
        } else {
            canvas.drawColor(backgroundColor)
            false
        }
    }

    /**
     * Confirms if, in this state of PageView, low res bitmap has been already rendered.
     */
    fun hasRendered(): Boolean {
        return lowResBitmap != null
    }

    private fun isRendering(): Boolean {
        return lowResRenderDisposable != null
    }

    /**
     * Returns `true` if we need to render.
     */
    fun needsRendering(): Boolean {
        // True only when no bitmap is stored and no render subscription is held.
        return !hasRendered() && !isRendering()
    }

    // Render low resolution version of this page.
    fun render() {
        val state = state ?: return
        lowResRenderDisposable = RxJavaUtils.safelyDispose(lowResRenderDisposable)
        val stateHandler = state

        // The area is reduced to the budget with the aspect ratio kept, e.g. a 1000x2000 layout
        // with a 500000-pixel budget gives 500x1000.
        val bitmapSize = LowResSubviewHelpers.calculateLowResBitmapSize(
            InternalSize(
                stateHandler.unscaledPageLayoutSize.width.toInt(),
                stateHandler.unscaledPageLayoutSize.height.toInt(),
            ),
            maximumRenderPixelCount,
        )

        // A zero size comes back when the layout size or the budget is zero.
        if (bitmapSize.width <= 0 || bitmapSize.height <= 0) {
            PdfLog.e("PSPDFKit.PdfView", "Failed to render low-res page image: 0 size bitmap is not possible.")
            return
        }

        synchronized(this) {
            // The bitmap on screen is kept for draw during the new render; if lowResBitmap is
            // already null because an earlier render is still pending, the older pending bitmap
            // stays.
            bitmapToBeReplaced = if (lowResBitmap == null) bitmapToBeReplaced else lowResBitmap
            lowResBitmap = null
        }
        // Visibility sets both the scheduler priority and the render thread priority: 15 when on
        // screen, 5 otherwise.
        val isVisible = pageView.getGlobalVisibleRect(Rect())
        // Take the low-res bitmap from the cache if there is one, otherwise render the page.
        val fullPageObservable = Single.fromCallable<InternalPageRenderConfig> {
            getFullPageRenderOptions(state, bitmapSize, isVisible).call()
        }.subscribeOn(Modules.getThreading().getBackgroundScheduler(if (isVisible) 15 else 5))
            .flatMapPublisher { renderOptions ->
                getBitmapFromLowResCache(renderOptions)
                    .flatMapPublisher { cachedBitmap -> renderCachedBitmap(renderOptions, cachedBitmap) }
                    .switchIfEmpty(renderFullPage(renderOptions).toFlowable())
            }

        lowResRenderDisposable = fullPageObservable
            .subscribeWith(object : DisposableSubscriber<RenderedBitmapResult>() {
                override fun onNext(renderingResult: RenderedBitmapResult) {
                    // Locks on the subview, not on the anonymous subscriber, to share the lock
                    // with draw, render and recycle.
                    synchronized(this@LowResSubview) {
                        lowResBitmap = renderingResult.bitmap
                        // The cache key is the render options, so a later render() with the same
                        // options can be served from the cache.
                        Modules.getBitmapCache().getLowResBitmapCache().putBitmap(renderingResult.renderOptions, renderingResult.bitmap)

                        // Replace previous (low res) bitmap with the new one.
                        bitmapToBeReplaced?.recycleIfOwned()
                        bitmapToBeReplaced = null

                        if (isInitialImageRendered.not()) {
                            isInitialImageRendered = true
                            // Only the first render also tells the page view that the low-res
                            // image is available, after the invalidation has run.
                            postInvalidateOnAnimation {
                                pageView.onSubviewRendered(PageView.RenderType.LowRes)
                            }
                        } else {
                            // If we're replacing the low quality render then just invalidate the canvas.
                            postInvalidateOnAnimation(null)
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    PdfLog.e("PSPDFKit.PdfView", "Failed to render low-res page image: " + throwable.message)
                }

                override fun onComplete() {
                }
            }) as Disposable
    }

    fun onPageReadyForDisplay() {
        isPageReadyForDisplay = true
        postInvalidateOnAnimation(null)
    }

    private fun postInvalidateOnAnimation(runnable: Runnable?) {
        // Runs on the UI thread at the next animation frame: it invalidates first, then runs the
        // optional callback.
        val invalidateRunnable = Runnable {
            pageView.invalidate()
            runnable?.run()
        }
        pageView.postOnAnimation(invalidateRunnable)
    }

    private fun getFullPageRenderOptions(state: PageLayout.State, bitmapSize: InternalSize, isVisible: Boolean): Callable<InternalPageRenderConfig> {
        return Callable<InternalPageRenderConfig> {
            // A pooled bitmap of the target size becomes the reuse target in the options; it is
            // taken here on the background thread.
            val bitmap = Modules.getBitmapPool().getBitmap(bitmapSize.width, bitmapSize.height)
            val size = Size(bitmapSize.width, bitmapSize.height)
            InternalPageRenderConfig.fromUserConfiguration(
                state.document,
                state.pageIndex,
                size,
                state.pageRenderConfiguration,
            ).copy(
                reusedBitmap = bitmap,
                threadPriority = if (isVisible) 15 else 5,
                excludedAnnotations = state.rendererExcludedAnnotations,
                excludedAnnotationTypes = state.rendererExcludedAnnotationTypes,
                previewRedactionMode = state.isRedactionPreviewEnabled,
                renderText = !state.dontRenderText,
            )
        }
    }

    private fun getBitmapFromLowResCache(config: InternalPageRenderConfig): Maybe<Bitmap> {
        // A null lookup result makes the Maybe complete empty, which triggers switchIfEmpty in
        // render().
        return Maybe.fromCallable { Modules.getBitmapCache().lowResBitmapCache.getBitmap(config) }
    }

    @WorkerThread
    private fun renderCachedBitmap(config: InternalPageRenderConfig, bitmap: Bitmap): Flowable<RenderedBitmapResult> {
        var finalBitmapFlowable: Flowable<RenderedBitmapResult> = Single.fromCallable {
            // The cached bitmap is drawn scaled into a fresh bitmap of the requested size, so the
            // emitted result always matches config.bitmapSize.
            val managedBitmap = ManagedBitmap(config.reuseBitmap, config.bitmapSize)
            val bitmapToRender = managedBitmap.bitmap
            synchronized(bitmapToRender) {
                val canvas = Canvas(bitmapToRender)
                canvas.drawBitmap(
                    bitmap,
                    null,
                    Rect(0, 0, bitmapToRender.width, bitmapToRender.height),
                    null,
                )
            }
            RenderedBitmapResult(managedBitmap, config)
        }.toFlowable()

        // Render the page again if the cached bitmap's size doesn't match the requested one.
        if (bitmap.width != config.bitmapSize.width || bitmap.height != config.bitmapSize.height) {
            finalBitmapFlowable = finalBitmapFlowable.concatWith(renderFullPage(config))
        }

        return finalBitmapFlowable
    }

    private fun renderFullPage(config: InternalPageRenderConfig): Single<RenderedBitmapResult> {
        // The renderer's bitmap is wrapped, without copying, into a result that carries its
        // options as the cache key.
        return PageRenderer.renderFullPage(config)
            .flatMap { bitmap -> Single.just(RenderedBitmapResult(ManagedBitmap(bitmap), config)) }
    }

    /**
     * Pairs a rendered bitmap with the options used as its low-res cache key in onNext.
     */
    class RenderedBitmapResult(val bitmap: ManagedBitmap, val renderOptions: InternalPageRenderConfig)

    override fun updateView() { /* noop. */ }
}
