@file:JvmName("FullPageRenderingCacheKt")

package com.pspdfkit.internal.bitmaps

import com.pspdfkit.internal.rendering.options.InternalPageRenderConfig
import java.util.Objects

/** Pattern used for full page cache keys. */
internal const val CACHE_KEY_PATTERN = "d[%s]p[%d]"

/** Default size of the full-page cache. */
internal const val DEFAULT_CACHE_SIZE = 10

/** Calculates the hash code for the [InternalPageRenderConfig] */
internal fun calculateCacheHash(config: InternalPageRenderConfig): Int{
    // Only the fields listed here count towards the hash; a change to any other config field
    // leaves the hash unchanged.
    return Objects.hash(
        config.drawRedactAsRedacted,
        config.invertColors,
        config.toGrayscale,
        config.excludedAnnotationTypes,
        config.excludedAnnotations,
        config.formHighlightColor,
        config.formItemHighlightColor,
        config.formRequiredFieldBorderColor,
        config.signHereOverlayBackgroundColor,
        config.showSignHereOverlay,
        config.pdfDrawables,
    )
}
