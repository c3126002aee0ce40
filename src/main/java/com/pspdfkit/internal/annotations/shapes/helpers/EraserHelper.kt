/*
 * Erases the parts of polylines that lie near eraser points, splitting each touched line into the
 * runs of points that survive. Each point within half the line width plus the threshold of any
 * eraser point is marked, and the line is cut at those indexes.
 */
package com.pspdfkit.internal.annotations.shapes.helpers

import android.graphics.PointF
import com.pspdfkit.internal.utilities.MathUtils
import kotlin.math.pow

internal object EraserHelper {
    @JvmStatic
    fun eraseLines(lines: List<List<PointF>>, lineWidth: Float, threshold: Float, vararg erasedPoints: PointF): List<List<PointF>> {
        // Comparing squared distances avoids square roots: width 4 and threshold 1 give radius 3,
        // so the bound is 9.
        val effectiveDistanceSquared = (lineWidth / 2 + threshold).pow(2)
        val processedLines = ArrayList<List<PointF>>(lines.size)
        val erasedIndexes = mutableListOf<Int>()
        for (line in lines) {
            erasedIndexes.clear()
            line.forEachIndexed { index, point ->
                erasedPoints.forEach {
                    if (MathUtils.getDistanceBetweenPointsSqr(point.x, point.y, it.x, it.y) < effectiveDistanceSquared) {
                        erasedIndexes.add(index)
                        // Stops checking this point after its first hit, so indexes are unique and
                        // ascending.
                        return@forEachIndexed
                    }
                }
            }
            if (erasedIndexes.isNotEmpty()) {
                // Split the line at every erased index, dropping the erased points themselves.
                var currentIndex = 0
                for (erasedIndex in erasedIndexes) {
                    // Indexes [1,2] on 5 points yield [0,1), nothing for the adjacent index, then
                    // [3,5) below.
                    if (erasedIndex - currentIndex > 0) {
                        processedLines.add(line.subList(currentIndex, erasedIndex))
                    }
                    currentIndex = erasedIndex + 1
                }
                // At the end, we may have some points not added to any list.
                if (currentIndex < line.size) {
                    processedLines.add(line.subList(currentIndex, line.size))
                }
            } else {
                // Untouched lines, including empty ones, pass through unchanged.
                processedLines.add(line)
            }
        }
        return processedLines
    }
}
