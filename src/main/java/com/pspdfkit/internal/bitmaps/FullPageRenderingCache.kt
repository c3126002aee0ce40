package com.pspdfkit.internal.bitmaps

import android.graphics.Bitmap
import androidx.collection.LruCache
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.internal.rendering.options.InternalPageRenderConfig
import com.pspdfkit.internal.utilities.bitmap.ManagedBitmap
import java.util.Locale

/**
 * A cache for full page rendered bitmaps.
 *
 * This essentially allows us to create a layer cache in an additional layer of LRU caching for
 * full-page renders.
 */
class FullPageRenderingCache(cacheSize: Int = DEFAULT_CACHE_SIZE) {

  /**
   * The size counts entries, not bytes, because sizeOf is not overridden; the default holds 10
   * pages.
   */
  private val bitmapCache = object : LruCache<String, CacheEntry>(cacheSize) {
    override fun entryRemoved(
        evicted: Boolean,
        key: String,
        oldValue: CacheEntry,
        newValue: CacheEntry?
    ) {
      super.entryRemoved(evicted, key, oldValue, newValue)

      // Runs on eviction, explicit removal and replacement by put, so a bitmap the entry owns is
      // released whenever the cache drops it.
      oldValue.managedBitmap.recycleIfOwned()
    }
  }

  /** Invalidate the cached full page bitmap for a given page of the document.*/
  fun invalidateForPage(document: PdfDocument, pageIndex: Int) {
    // Removing the entry triggers entryRemoved, which recycles the owned bitmap.
    bitmapCache.remove(getCacheKey(document, pageIndex))
  }

  /** Put a bitmap into the LRU cache based on the render config. */
  fun putBitmap(renderOptions: InternalPageRenderConfig, bitmap: ManagedBitmap) {
    // The key ignores render options, so a new render of the same page replaces the old entry and
    // frees its bitmap.
    bitmapCache.put(
        getCacheKey(renderOptions.document, renderOptions.pageIndex),
        CacheEntry(bitmap, renderOptions))
  }

  /** Get a bitmap from the cache - if it doesn't match the config anymore it will be null. */
  fun getBitmap(renderOptions: InternalPageRenderConfig): Bitmap? {
    val bitmapEntry = bitmapCache[getCacheKey(renderOptions.document, renderOptions.pageIndex)]
    if (bitmapEntry == null) {
      // Not in the cache.
      return null
    }
    // Locks on the bitmap so the compatibility check and the return see one consistent entry.
    synchronized(bitmapEntry.bitmap) {
      // A cached page rendered with different options is treated as a miss but stays in the cache
      // until replaced or evicted.
      if (bitmapEntry.isCompatible(renderOptions)) {
        return bitmapEntry.bitmap
      }
    }

    // Not compatible anymore.
    return null
  }

  /**
   * Evicting every entry recycles all owned bitmaps.
   */
  fun clear() {
    bitmapCache.evictAll()
  }

  private fun getCacheKey(document: PdfDocument, pageIndex: Int): String {
    // One key per document and page, e.g. uid "abc" and page 3 give "d[abc]p[3]".
    return String.format(Locale.getDefault(), CACHE_KEY_PATTERN, document.uid, pageIndex)
  }
}
