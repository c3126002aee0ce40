package com.pspdfkit.internal.ui.thumbnail

import com.pspdfkit.document.PdfDocument
import com.pspdfkit.internal.configuration.theming.StaticThumbnailBarThemeConfiguration
import com.pspdfkit.internal.utilities.MathUtils
import com.pspdfkit.utils.Size
import kotlin.math.ceil

/**
 * Calculates the layout and positions of thumbnails in the thumbnail bar.
 *
 * @property document The PDF document for which the thumbnail layout is being calculated.
 */
internal class StaticThumbnailLayout(private val document: PdfDocument) {
    private var thumbnailPaddingPx = 0
    private var useDoublePageMode = false
    private var isRTLMode = false
    private var firstPageSingle = false
    private var amountOfAvailableSpace = 0

    /** Cached thumbnail sizes so we don't have to recompute them every time. */
    private val thumbnailSizeCache = mutableMapOf<Int, Size>()
    private lateinit var thumbnailBarThemeConfiguration: StaticThumbnailBarThemeConfiguration

    private val mutableCalculatedPagePositions = mutableListOf<ThumbnailPosition>()

    val calculatedPagePositions: List<ThumbnailPosition>
        get() = mutableCalculatedPagePositions

    /**
     * Updates the theme attributes used for calculating thumbnail sizes and positions.
     *
     * @param thumbnailPaddingPx The padding between thumbnails in pixels.
     * @param useDoublePageMode Whether the document is in double-page mode.
     * @param isRTLMode Whether the document is in right-to-left reading mode.
     * @param firstPageSingle Whether the first page is displayed as a single page in double-page mode.
     * @param thumbnailBarThemeConfiguration The thumbnail bar theme configuration to apply.
     */
    fun updateThemeAttributes(
        thumbnailPaddingPx: Int,
        useDoublePageMode: Boolean,
        isRTLMode: Boolean,
        firstPageSingle: Boolean,
        thumbnailBarThemeConfiguration: StaticThumbnailBarThemeConfiguration,
    ) {
        this.thumbnailPaddingPx = thumbnailPaddingPx
        this.useDoublePageMode = useDoublePageMode
        this.isRTLMode = isRTLMode
        this.firstPageSingle = firstPageSingle
        this.thumbnailBarThemeConfiguration = thumbnailBarThemeConfiguration
        // Clear the cache since theme might have changed aspect ratio or size.
        thumbnailSizeCache.clear()
    }

    /**
     * Updates the available horizontal space for displaying the entire thumbnail bar.
     *
     * @param amountOfAvailableSpace The amount of horizontal space in pixels that is available in the view.
     */
    fun updateAvailableSpace(amountOfAvailableSpace: Int) {
        // An unchanged width skips recalculation entirely. updateThemeAttributes must have been
        // called before this, otherwise the lateinit configuration is read uninitialized.
        if (amountOfAvailableSpace == this.amountOfAvailableSpace) {
            return
        }

        this.amountOfAvailableSpace = amountOfAvailableSpace

        if (useDoublePageMode) {
            calculatePagePositionsForDoublePage()
        } else {
            calculatePagePositionsForSinglePage()
        }
    }

    /**
     * Selects which pages will be shown as thumbnails and their corresponding positions.
     */
    private fun calculatePagePositionsForSinglePage() {
        val maxThumbnails = MAX_THUMBNAILS.coerceAtMost(document.pageCount)
        // The search starts at half the maximum. It grows by one while the bar still fits and
        // shrinks by one until the first fit.
        var amountOfThumbnailsToShow = (maxThumbnails / 2).coerceAtLeast(1)
        var safeThumbnailPositions = mutableListOf<ThumbnailPosition>()
        val newThumbnailPositions = mutableListOf<ThumbnailPosition>()

        do {
            newThumbnailPositions.clear()
            var pagesToShowIds = selectPagesToShowInThumbnails(document.pageCount, amountOfThumbnailsToShow)
            if (isRTLMode) {
                // Reversing only changes the order. Positions are still assigned from x = 0
                // upwards, so in RTL the last selected page gets x = 0.
                pagesToShowIds = pagesToShowIds.reversed()
            }

            // Calculate the start of each page in the thumbnail bar.
            var nextPageStart = 0

            pagesToShowIds.forEach { pageIndex ->
                val thumbnailSize = getThumbnailSize(pageIndex)

                newThumbnailPositions.add(
                    ThumbnailPosition(
                        pageIndex,
                        nextPageStart,
                        thumbnailSize,
                    ),
                )
                // The width is truncated to an Int, so a 75.9 px thumbnail advances the start by
                // only 75 plus padding.
                nextPageStart += thumbnailSize.width.toInt() + thumbnailPaddingPx
            }

            // Remove last padding from the total width since it is not needed.
            val totalWidth = nextPageStart - thumbnailPaddingPx
            // Once some count has fit, the first count that overflows ends the search, so the
            // largest fitting set is kept. If nothing fits, the count falls to 0 and the loop
            // exits with an empty result.
            if (totalWidth > amountOfAvailableSpace) {
                if (safeThumbnailPositions.isNotEmpty()) {
                    break
                }
                amountOfThumbnailsToShow--
            } else {
                // This replaces the last fitting set with the larger one that also fits, so only
                // the most recent fit survives.
                safeThumbnailPositions.clear()
                safeThumbnailPositions.addAll(newThumbnailPositions)
                amountOfThumbnailsToShow++
            }
        } while (amountOfThumbnailsToShow in 1..maxThumbnails)

        mutableCalculatedPagePositions.clear()
        mutableCalculatedPagePositions.addAll(safeThumbnailPositions)
    }

    /**
     * Calculates thumbnail positions when double-page mode is enabled.
     */
    private fun calculatePagePositionsForDoublePage() {
        val maxThumbnails = MAX_THUMBNAILS.coerceAtMost(document.pageCount)
        var amountOfThumbnailsToShow = (maxThumbnails / 2).coerceAtLeast(1)
        var safeThumbnailPositions = mutableListOf<ThumbnailPosition>()
        val newThumbnailPositions = mutableListOf<ThumbnailPosition>()

        do {
            newThumbnailPositions.clear()
            var pagesToShowIds =
                selectDoublePagesToShowInThumbnails(
                    document.pageCount,
                    amountOfThumbnailsToShow,
                    firstPageSingle,
                )

            if (isRTLMode) {
                pagesToShowIds = pagesToShowIds.reversed()
            }

            // Calculate the start of each page in the thumbnail bar.
            var nextPageStart = 0
            // When the first page stands alone, padding separates it from its neighbour. Otherwise, padding is added
            // after every second thumbnail, which keeps the two sides of a pair touching.
            var isPadding = if (isRTLMode && pagesToShowIds.size % 2 == 1) !firstPageSingle else firstPageSingle

            pagesToShowIds.forEach { pageIndex ->
                val thumbnailSize = getThumbnailSize(pageIndex)

                newThumbnailPositions.add(
                    ThumbnailPosition(
                        pageIndex,
                        nextPageStart,
                        thumbnailSize,
                    ),
                )
                nextPageStart += thumbnailSize.width.toInt()

                // Add padding between pairs but not between the sides of a pair.
                if (isPadding) {
                    nextPageStart += thumbnailPaddingPx
                }
                isPadding = !isPadding
            }

            // Remove last padding from the total width since it is not needed.
            if (!isPadding) {
                nextPageStart -= thumbnailPaddingPx
            }

            val totalWidth = nextPageStart
            if (totalWidth > amountOfAvailableSpace) {
                if (safeThumbnailPositions.isNotEmpty() || (!firstPageSingle && amountOfThumbnailsToShow <= 2)) {
                    break
                }
                amountOfThumbnailsToShow--
            } else {
                safeThumbnailPositions.clear()
                safeThumbnailPositions.addAll(newThumbnailPositions)
                amountOfThumbnailsToShow++
            }
        } while (amountOfThumbnailsToShow in 1..maxThumbnails)

        mutableCalculatedPagePositions.clear()
        mutableCalculatedPagePositions.addAll(safeThumbnailPositions)
    }

    fun getDisplayedPages(): List<Int> = calculatedPagePositions.map { it.pageIndex }

    /**
     * @param pageIndex The page index for which we want to get the thumbnail size.
     * @return The thumbnail size for the given page index.
     */
    fun getThumbnailSize(pageIndex: Int): Size {
        // If we haven't computed the thumbnail size for this page yet, compute it now.
        if (!thumbnailSizeCache.containsKey(pageIndex)) {
            // If we are using page aspect ratio, we need to compute the size based on the page ratio.
            if (thumbnailBarThemeConfiguration.usePageAspectRatio) {
                // The result is computed once per page and cached until updateThemeAttributes
                // clears the cache.
                val pageSize = document.getPageSize(pageIndex)
                // For example, with a height of 100 and a 600x800 page, the thumbnail is 75x100.
                val pageAspectRatio = pageSize.width / pageSize.height
                thumbnailSizeCache[pageIndex] =
                    Size(
                        thumbnailBarThemeConfiguration.thumbnailHeight * pageAspectRatio,
                        thumbnailBarThemeConfiguration.thumbnailHeight,
                    )
            } else {
                // If we are not using page aspect ratio, we can just use the default size.
                thumbnailSizeCache[pageIndex] =
                    Size(
                        thumbnailBarThemeConfiguration.thumbnailWidth,
                        thumbnailBarThemeConfiguration.thumbnailHeight,
                    )
            }
        }
        // At this point we know that the cache contains the thumbnail size for this page.
        return thumbnailSizeCache.getValue(pageIndex)
    }

    companion object {
        // Maximum possible amount of pages that can be visible on screen at the same time.
        const val MAX_THUMBNAILS = 25

        /**
         * Selects which pages will be shown as thumbnails.
         * @param pageCount The total number of pages in the document.
         * @param maxCount The maximum number of thumbnails to show.
         */
        @JvmStatic
        fun selectPagesToShowInThumbnails(pageCount: Int, maxCount: Int): List<Int> {
            if (maxCount == 0 || pageCount == 0) return listOf()
            val result = ArrayList<Int>(maxCount)

            // Edge cases.
            if (pageCount <= maxCount) {
                for (i in 0 until pageCount) {
                    result.add(i)
                }
                return result
            }
            // With pageCount greater than maxCount, a single slot shows only the first page.
            if (maxCount == 1) {
                result.add(0)
                return result
            }

            val maxValue = pageCount - 1
            // For example, with pageCount 10 and maxCount 4: maxValue 9, count 3, step 3, which
            // gives 0, 3, 6, and then 9 is appended. Since pageCount > maxCount here, the step is
            // at least 1, so the ceil values never repeat.
            val count = maxCount - 1
            val step = maxValue.toFloat() / count
            for (i in 0 until count) {
                result.add(MathUtils.clamp(ceil((i * step).toDouble()).toInt(), 0, maxValue))
            }
            if (!result.contains(maxValue)) {
                // The last element should be always included to show the end of the document.
                result.add(maxValue)
            }

            return result
        }

        /**
         * Selects which pages will be shown as thumbnails for double pages.
         * @param pageCount The total number of pages in the document.
         * @param maxCount The maximum number of thumbnails to show.
         * @param firstPageSingle Whether the first page is displayed on its own.
         */
        @JvmStatic
        fun selectDoublePagesToShowInThumbnails(pageCount: Int, maxCount: Int, firstPageSingle: Boolean): List<Int> {
            if (maxCount == 0 || pageCount == 0) return listOf()
            val result = ArrayList<Int>(maxCount)
            var alreadyAdded = 0
            result.add(0)
            ++alreadyAdded

            if (!firstPageSingle && pageCount > 1) {
                result.add(1)
                ++alreadyAdded
            }

            // Edge cases.
            if (maxCount < alreadyAdded) {
                return listOf()
            }
            // This is true when the final spread is a full pair. For example, with firstPageSingle
            // and 7 pages, the start is 5, so pages 5 and 6 are shown. Without firstPageSingle and
            // with 7 pages, the start is 6 and that page stands alone.
            val isEvenPageCount = pageCount % 2 == if (firstPageSingle) 1 else 0
            val intendedLastPageStart = pageCount - if (isEvenPageCount) 2 else 1
            // Add the second to last page if there is enough space.
            if (intendedLastPageStart > result[result.size - 1]) {
                // Check if there is enough space for the second to last page.
                if (maxCount < alreadyAdded + if (isEvenPageCount) 2 else 1) {
                    return result
                }
                // Add the second to last page.
                result.add(intendedLastPageStart)
                ++alreadyAdded
                if (isEvenPageCount) {
                    // Also add the last page to ensure we are not missing it.
                    result.add(intendedLastPageStart + 1)
                    ++alreadyAdded
                }
            }

            // Middle pages are added in pairs, so an odd remainder is dropped to stay even.
            val spaceToUse = (maxCount - alreadyAdded).let { if (it % 2 == 1) it - 1 else it }
            if (spaceToUse == 0) {
                return result
            }
            // The step spreads sample points over twice the page count. For example, 20 pages with
            // 6 slots in total gives a step of about 6.67.
            val step = (pageCount * 2f) / (spaceToUse + alreadyAdded)

            var i = 0f
            // i always grows by step, so the loop ends once ceil(i) reaches pageCount, even when
            // candidates are skipped as duplicates.
            while (true) {
                i += step
                var coercedIndex = ceil(i.toDouble()).toInt()
                if (coercedIndex >= pageCount) break
                // Move back to the first page of the spread that contains the sampled page.
                if ((coercedIndex % 2 == 1) != firstPageSingle) coercedIndex--
                // A pair is skipped if either of its pages is already present, so no page is
                // listed twice.
                if (result.contains(coercedIndex) || result.contains(coercedIndex + 1)) {
                    continue
                }
                result.add(coercedIndex)
                result.add(coercedIndex + 1)
                ++alreadyAdded
                ++alreadyAdded
                // Pairs are added two at a time, so alreadyAdded can exceed an odd maxCount by
                // one.
                if (alreadyAdded >= maxCount) {
                    break
                }
            }

            // The middle pairs were appended after the closing spread, so sorting restores page
            // order.
            result.sort()
            return result
        }
    }
}
