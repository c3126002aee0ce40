package com.pspdfkit.internal.model

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import com.pspdfkit.datastructures.Range
import com.pspdfkit.datastructures.TextBlock
import com.pspdfkit.document.PdfBox
import com.pspdfkit.internal.bitmaps.PageBitmapCache
import com.pspdfkit.internal.core.nativeRectDescriptorsToRects
import com.pspdfkit.internal.core.pdfBoxToNativePdfBox
import com.pspdfkit.internal.jni.NativeDocument
import com.pspdfkit.internal.jni.NativePage
import com.pspdfkit.internal.jni.NativePageRenderingConfig
import com.pspdfkit.internal.jni.NativeRenderResult
import com.pspdfkit.internal.jni.NativeTextParser
import com.pspdfkit.internal.jni.NativeTextRange
import com.pspdfkit.utils.PdfLog

/** Provides access to a page of the document. */
internal class PdfPage private constructor(
    /** The page native document. */
    private val nativeDocument: NativeDocument,
    /** The page index. It is used to interact with the native code. */
    pageIndex: Int,
    /** The compound page index. It is used to return any kind of information back to the outside world. */
    private val compoundPageIndex: Int,
    /** Native page */
    private val nativePage: NativePage? = nativeDocument.getPage(pageIndex),
) {
    // Cached text of the whole page.
    private var pageTextCache: String? = null

    /**
     * The native page is obtained in the constructor's default argument before this runs, so the
     * log line follows the load rather than preceding it.
     */
    init {
        PdfLog.d("PSPDFKit.Document", "Loading page %d.", pageIndex)
    }

    val pageText: String
        /** Gets the text for the whole page.  */
        get() {
            // A null result from the parser is not cached, so a failed lookup is retried on the
            // next access instead of sticking as empty text.
            if (pageTextCache == null) {
                // Cache the text once the parser could provide it.
                pageTextCache = nativeTextParser?.text()
            }
            // When the parser is unavailable, callers get an empty string, never null.
            return pageTextCache ?: ""
        }
    val pageTextLength: Int
        /** Gets the text length for the whole page.  */
        get() {
            // The length is always read from the parser and never from the cached text, so it can
            // be non-zero even before the text has been fetched.
            val nativeTextParser = nativeTextParser ?: return 0
            return nativeTextParser.count()
        }

    /** Returns a text parser or null if anything goes wrong.  */
    private val nativeTextParser: NativeTextParser?
        get() {
            // Every failure to obtain a parser, whether a missing native page, an error result or
            // a thrown exception, is reduced to null, and each getter then returns its own empty
            // value.
            try {
                // A new parser is requested on every access, so a method that calls other text
                // getters asks for it more than once.
                val nativeTextParserResult = nativePage?.getTextParser() ?: return null
                return if (nativeTextParserResult.error != null) {
                    null
                } else {
                    nativeTextParserResult.textParser
                }
            } catch (e: Exception) {
                return null
            }
        }

    /**
     * Renders a sub region.
     *
     * @param bitmap the target bitmap.
     * @param drawX where should we draw the rendered page section.
     * @param drawY where should we draw the rendered page section.
     * @param width the width of the section we are shooting.
     * @param height height of the section we are shooting.
     * @param config page rendering configuration.
     * @param fillColor color to be used to fill the target bitmap before rendering
     * into it.
     * @return the result of the rendering operation.
     */
    fun renderSubRegionToBitmap(
        bitmap: Bitmap,
        drawX: Int,
        drawY: Int,
        width: Int,
        height: Int,
        config: NativePageRenderingConfig,
        fillColor: Int
    ): NativeRenderResult? {
        // Returns null without drawing anything when the native page could not be loaded.
        return nativePage?.renderPage(bitmap, drawX, drawY, width, height, config, fillColor)
    }

    /** Renders the page portion into bitmap using a cache.  */
    fun renderToBitmapWithCache(
        bitmap: Bitmap,
        cache: PageBitmapCache,
        cacheKey: String,
        config: NativePageRenderingConfig,
        fillColor: Int
    ): NativeRenderResult? {
        return nativePage?.renderPageWithCache(
            bitmap,
            cache.nativeCacheInstance,
            cacheKey,
            config,
            fillColor
        )
    }

    /**
     * Gets a rectangle described by a PDF page box.
     *
     * @param box The box type to request.
     * @return The rectangle for the requested PDF page box.
     */
    fun getBox(box: PdfBox): RectF? {
        return nativePage?.getBox(pdfBoxToNativePdfBox(box))
    }

    /**
     * Gets the text on a page starting with the given char position and containing length number of
     * characters.
     *
     * @param startChar The start position.
     * @param length The length.
     * @return The text.
     */
    fun getPageText(startChar: Int, length: Int): String {
        // The range is passed through unchanged, with no bounds check on this side.
        val nativeTextParser = nativeTextParser ?: return ""
        return nativeTextParser.textForRange(startChar, length)
    }

    /**
     * Gets all text contained by the given rectangle.
     *
     * @param rectF The rectangle in PDF space to retrieve the text for.
     * @return The text.
     */
    fun getPageText(rectF: RectF): String {
        val nativeTextParser = nativeTextParser ?: return ""
        return nativeTextParser.getTextForRect(rectF)
    }

    /**
     * Gets all text contained by the given text blocks.
     *
     * @param textBlocks The text blocks to retrieve the text for. **All** text blocks must belong to this page.
     * @return The text.
     */
    fun getPageText(textBlocks: List<TextBlock>): String {
        val nativeTextParser = nativeTextParser ?: return ""
        // The ranges keep the order of the given blocks, and the text is requested in that order.
        val ranges = ArrayList<Range>(textBlocks.size)
        for (textBlock in textBlocks) {
            ranges.add(textBlock.range)
        }
        return nativeTextParser.getTextForRanges(ranges)
    }

    fun getPageTextRange(startChar: Int, length: Int): NativeTextRange? {
        val nativeTextParser = nativeTextParser ?: return null
        return nativeTextParser.textRectsForRange(startChar, length)
    }

    /** Gets all of the text and text rectangles on this page.  */
    fun getPageTextRects(markupRects: Boolean): List<RectF> {
        val nativeTextParser = nativeTextParser ?: return emptyList()
        val nativeTextRange = nativeTextParser.textRects()
        // Chooses between the markup rectangles and the plain rectangles of the same text range.
        return nativeRectDescriptorsToRects(if (markupRects) nativeTextRange.markupRects else nativeTextRange.rects)
    }

    /**
     * Gets the text rectangles bound by a screen rectangle, including partially contained text.
     *
     * @param squareRect The screen rectangle to retrieve the text rectangles for.
     * @return The text rectangles.
     * @param markupRects If true, the text rectangles will match the markup routines.
     * @see .getPageTextRects
     */
    fun getPageTextRects(squareRect: RectF, markupRects: Boolean): List<RectF> {
        // Defaults to including glyphs that are only partly inside the rectangle.
        return getPageTextRects(squareRect, markupRects, true)
    }

    /**
     * Gets the text rectangles bound by a screen rectangle.
     *
     * @param squareRect The screen rectangle to retrieve the text rectangles for.
     * @return The text rectangles.
     * @param markupRects If true, the text rectangles will match the markup routines.
     * @param includePartial If true, partially contained text glyphs will be reported as well.
     *
     * @see .getPageTextRects
     */
    fun getPageTextRects(
        squareRect: RectF,
        markupRects: Boolean,
        includePartial: Boolean
    ): List<RectF> {
        // Note that the second argument is always true here.
        val nativeTextParser = nativeTextParser ?: return emptyList()
        return nativeRectDescriptorsToRects(
            nativeTextParser.textRectsBoundedByRect(squareRect, true, includePartial, markupRects)
        )
    }

    /**
     * Returns a NativeTextRange containing all text and rectangles between start and end points.
     *
     * @param firstPoint where selection starts.
     * @param lastPoint where selection ends.
     * @return the text under the selection.
     */
    fun getPageTextRects(firstPoint: PointF, lastPoint: PointF): NativeTextRange? {
        val nativeTextParser = nativeTextParser ?: return null
        return nativeTextParser.textRectsBetweenPoints(firstPoint, lastPoint)
    }

    /**
     * Gets all text rectangles bound by the given set of screen rectangles.
     *
     * @param rects The set of screen rectangles to retrieve the text blocks for.
     * @param markupRects Whether or not the blocks are for markup
     * @return A list of text blocks.
     */
    fun getPageTextBlocks(rects: List<RectF>, markupRects: Boolean): List<TextBlock> {
        val nativeTextParser = nativeTextParser ?: return emptyList()
        // An empty input returns early, but only after a parser has been obtained.
        if (rects.isEmpty()) {
            return emptyList()
        }
        // We want to return as many blocks as we have lines, but usually more. This is just a suggestion.
        val textBlocks = ArrayList<TextBlock>(rects.size)
        // Partial glyphs are excluded here, unlike the two-argument text-rect lookup, so each
        // block covers fully contained text only.
        for (screenRect in rects) {
            // Get all rects for this screen rect.
            val result = nativeTextParser
                .textRectsBoundedByRect(screenRect, true, false, markupRects)
            // Now add a text block for each of the text rects we have.
            for (rectDescriptor in result) {
                // Get the text for the rect.
                val pageText = getPageText(rectDescriptor.range.startPosition, rectDescriptor.range.length)
                // Each block is tagged with the compound index rather than the native page index,
                // so it can be used outside this class.
                val textBlock = TextBlock.create(
                    compoundPageIndex,
                    rectDescriptor.range,
                    listOf(rectDescriptor.rect),
                    pageText
                )
                // Add it to our list.
                textBlocks.add(textBlock)
            }
        }
        // A rectangle that matches several text rects adds one block per match, so the list can be
        // longer than the input.
        return textBlocks
    }

    /**
     * Gets the first word bounds at the given point.
     *
     * @param x The x coordinate of the point.
     * @param y The y coordinate of the point.
     * @param tolerance How far from the specified point the text can be.
     * @return The bounds of the word at the point.
     */
    fun getWordAtPoint(x: Float, y: Float, tolerance: Float): NativeTextRange? {
        val nativeTextParser = nativeTextParser ?: return null
        var result: NativeTextRange? = null
        val words = nativeTextParser.wordsAt(PointF(x, y), tolerance)
        // When several words lie within the tolerance, only the first one the parser reports is
        // returned.
        if (words.isNotEmpty()) {
            result = words[0]
        }
        return result
    }

    /**
     * Gets the index of the character at a specific point.
     *
     * @param x The x coordinate of the point.
     * @param y The y coordinate of the point.
     * @return The character index at the specified point or -1 if none is found.
     */
    fun getCharIndexAtPoint(x: Float, y: Float): Int {
        val nativeTextParser = nativeTextParser ?: return -1
        // Uses a fixed tolerance of 8, unlike the word and rect lookups, which take it from the
        // caller.
        return nativeTextParser.charIndexAt(PointF(x, y), 8f)
    }

    /**
     * Gets the rectangle describing the text at the given point.
     *
     * @param point the position of the text rect.
     * @param tolerance for matching the text rects
     * @return the text rectangle.
     */
    fun getTextRect(point: PointF, tolerance: Float): RectF? {
        val nativeTextParser = nativeTextParser ?: return null
        // Only the rectangle is returned, and the descriptor's range is dropped.
        val rectDescriptor = nativeTextParser.textRectAt(point, tolerance) ?: return null
        return rectDescriptor.rect
    }

    /** Clears the page text cache.  */
    fun clearTextCache() {
        // The next read of the page text asks the parser again.
        pageTextCache = null
    }

    companion object {
        /**
         * Retrieves a PDF page for the given document and index.
         *
         * @param nativeDocument    The document the page belongs to.
         * @param pageIndex         The page index. Used to interact with the native code.
         * @param compoundPageIndex The compound page index. Used to return any kind of information back to the outside.
         */
        fun getPdfPage(
            nativeDocument: NativeDocument,
            pageIndex: Int,
            compoundPageIndex: Int
        ): PdfPage {
            // Every call builds a new page and loads it natively; any reuse has to come from a
            // cache such as PageCache.
            return PdfPage(nativeDocument, pageIndex, compoundPageIndex)
        }
    }
}
