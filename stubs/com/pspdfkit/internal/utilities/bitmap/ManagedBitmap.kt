/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities.bitmap

import android.graphics.Bitmap
import android.util.Size

/**
 * A bitmap with its owner: one handed over or made here is owned and recycled by
 * [recycleIfOwned]; a reused bitmap stays its lender's.
 */
class ManagedBitmap(val bitmap: Bitmap, private val owned: Boolean = true) {

    /** Draws into [reuseBitmap] when it has [size], else into a new bitmap of that size. */
    constructor(reuseBitmap: Bitmap?, size: Size) : this(
        reuseBitmap?.takeIf { it.width == size.width && it.height == size.height }
            ?: Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888),
        reuseBitmap == null || reuseBitmap.width != size.width || reuseBitmap.height != size.height,
    )

    fun recycleIfOwned() {
        if (owned && !bitmap.isRecycled) bitmap.recycle()
    }
}
