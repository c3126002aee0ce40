/*
 * Scales a page size down so its area fits a pixel budget, keeping the aspect ratio and never
 * upscaling.
 */
package com.pspdfkit.internal.views.page.subview

import com.pspdfkit.internal.datastructures.InternalSize
import com.pspdfkit.internal.datastructures.area
import com.pspdfkit.internal.datastructures.times
import kotlin.math.sqrt

internal object LowResSubviewHelpers {

    @JvmStatic
    fun calculateLowResBitmapSize(pageViewSize: InternalSize, maxPixelCount: Int): InternalSize {
        // A zero area or a zero budget gives a zero size, which render() reports as a failure.
        if (pageViewSize.area() == 0 || maxPixelCount == 0) {
            return InternalSize.Zero
        }
        val currentPixelCount = pageViewSize.width * pageViewSize.height
        return if (currentPixelCount > maxPixelCount) {
            // Both sides are multiplied by sqrt(budget/area), so the area shrinks by that ratio:
            // 2000x1000 with a 500000 budget becomes 1000x500.
            pageViewSize * sqrt(maxPixelCount.toFloat() / currentPixelCount.toFloat())
        } else {
            pageViewSize
        }
    }
}
