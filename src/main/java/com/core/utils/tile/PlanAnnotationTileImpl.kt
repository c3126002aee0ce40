/*
 * Shows a plan as a zoomable tile map inside an inflated overlay added to the parent view, where
 * the user confirms or cancels. Confirming renders the tile container through its drawing cache
 * into a copied bitmap, writes it to a temporary PNG file through addExecutorThreads, then reports
 * the file and removes the overlay. Failures reach onError as the NetworkState that handleError
 * returns. startPlanAnnotation must run before onTakeScreenshot, because the binding it creates
 * holds the container that is captured.
 */
package com.core.utils.tile

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.core.base.BaseObserver
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.FileType
import com.core.dto.enums.NetworkState
import com.core.dto.tables.Plan
import com.core.utils.exception.PlanAnnotationBitmapException
import com.core.utils.extension.write
import com.core.utils.tile.provider.MapStreamProviderFiles
import com.lorsarix.databinding.LayoutPlanAnnotationBinding

import java.io.File

import ovh.plrapps.mapview.MapView
import ovh.plrapps.mapview.MapViewConfiguration

@SuppressLint("ViewConstructor")
class PlanAnnotationTileImpl(val parent: ViewGroup): View(parent.context), PlanAnnotationTile, BaseObserver {
    /**
     * Null until startPlanAnnotation runs; each start replaces it, so stopPlanAnnotation removes
     * only the latest overlay root.
     */
    var binding: LayoutPlanAnnotationBinding? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun startPlanAnnotation(plan: Plan, marker: ViewTicketMarker?, onSaveScreenshot: (File) -> Unit, onError: (NetworkState) -> Unit, onCompleted: () -> Unit) {
        // Inflated without attaching, so the root can be added explicitly once the tile is placed;
        // attaching here as well would make parent.addView fail, because the root would already
        // have a parent.
        binding = LayoutPlanAnnotationBinding.inflate(LayoutInflater.from(context), parent, false)
        val tile = MapView(context)
        setTileViewConfig(plan, tile)

        binding?.apply {
            // onCompleted runs before the capture starts, so it fires even when the capture then
            // fails.
            okButton?.setOnDelayClickListener {
                onCompleted()
                onTakeScreenshot(onSaveScreenshot, onError)
            }

            cancelButton?.setOnDelayClickListener {
                onCompleted()
                stopPlanAnnotation()
            }

            tileContainer?.addView(tile, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            parent.addView(root)
        }
    }

    fun onTakeScreenshot(onSaveScreenshot: (File) -> Unit, onError: (NetworkState) -> Unit) {
        val tag = PlanAnnotationTileImpl::class.java.simpleName + "_onTakeScreenshot"

        try {
            binding?.tileContainer?.apply {
                clearFocus()
                isPressed = false
                // Saved so the caching flag can be restored after the capture.
                val willNotCache = willNotCacheDrawing()
                setWillNotCacheDrawing(false)
                // Reset the drawing cache background color to fully transparent for the duration of this operation
                val color = drawingCacheBackgroundColor
                drawingCacheBackgroundColor = 0
                // A cache built with a non-zero background is discarded, so buildDrawingCache
                // redraws it on the transparent background.
                if (color != 0) {
                    destroyDrawingCache()
                }
                buildDrawingCache()

                val cacheBitmap = drawingCache
                if (cacheBitmap != null) {
                    // Copied before destroyDrawingCache releases the cache bitmap.
                    val bitmap: Bitmap = Bitmap.createBitmap(cacheBitmap)
                    destroyDrawingCache()
                    setWillNotCacheDrawing(willNotCache)
                    drawingCacheBackgroundColor = color

                    // The millisecond timestamp makes each name distinct, and the delete clears
                    // any file already at that path.
                    val file: File = FileType.TEMP.file(this@PlanAnnotationTileImpl.parent.context, "annotation", "test_bitmap" + System.currentTimeMillis() + ".png")
                    file.delete()

                    // On success the caller receives the file and the overlay is removed; write
                    // errors go through handleError instead.
                    addExecutorThreads(file.write(bitmap), {
                        onSaveScreenshot(file)
                        stopPlanAnnotation()
                    }, {
                        onError(handleError(tag, it))
                    })

                } else
                    onError(handleError(tag, PlanAnnotationBitmapException()))
            }
        } catch (ex: Exception) {
            // Exceptions thrown while capturing reach the same onError path.
            onError(handleError(tag, ex))
        }
    }

    override fun stopPlanAnnotation() {
        // Does nothing if no overlay was ever inflated.
        binding?.root?.let { parent.removeView(it) }
    }

    fun setTileViewConfig(plan: Plan, tile: MapView) {
        // A plan whose imgType is null gets the pattern /%d/%d_%d.jpg.
        val provider: MapStreamProviderFiles = MapStreamProviderFiles(plan.file(context), "/%d/%d_%d.${plan.imgType ?: "jpg"}")

        // A null zoomLevel becomes 0, 256 is the tile size, and setMaxScale caps zoom at five
        // times.
        tile.configure(
            MapViewConfiguration(
                plan.zoomLevel ?: 0,
                plan.rasterWidth,
                plan.rasterHeight,
                256,
                provider
            ).setMaxScale(5f)
        )

        // Normalized bounds place coordinates as fractions of the plan, so (0.5, 0.5) is its
        // centre.
        tile.defineBounds(0.0, 0.0, 1.0, 1.0)
    }
}
