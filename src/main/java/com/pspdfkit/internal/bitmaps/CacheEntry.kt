package com.pspdfkit.internal.bitmaps

import android.graphics.Bitmap
import com.pspdfkit.internal.rendering.options.InternalPageRenderConfig
import com.pspdfkit.internal.utilities.bitmap.ManagedBitmap

/**
 * A cached full-page bitmap with the hash of the options it was drawn with; written from the
 * cache that holds it (the toolkit's file is not in the project).
 */
internal class CacheEntry(val managedBitmap: ManagedBitmap, renderOptions: InternalPageRenderConfig) {
    private val cacheHash = calculateCacheHash(renderOptions)

    val bitmap: Bitmap get() = managedBitmap.bitmap

    /** The bitmap serves [renderOptions] when they hash as the ones it was drawn with. */
    fun isCompatible(renderOptions: InternalPageRenderConfig): Boolean =
        cacheHash == calculateCacheHash(renderOptions)
}
