/*
 * Writes a two-page PDF into the cache directory, opens it and feeds hand-made bitmaps into the
 * full-page rendering cache. The first test expects page index and colour inversion to be part of
 * the lookup key, but not the bitmap size. The second covers what happens to a bitmap when its
 * entry is replaced or invalidated. A bitmap given to the cache outright is recycled. One wrapped
 * together with a size is left to its owner.
 */
package com.pspdfkit.internal.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import com.pspdfkit.document.DocumentSource
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.internal.rendering.options.InternalPageRenderConfig
import com.pspdfkit.internal.utilities.bitmap.ManagedBitmap
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FullPageRenderingCacheTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun document(name: String): PdfDocument {
        // Two page objects, so the tests can address both page index 0 and page index 1 of one
        // document.
        val pdf = "%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 200 100] >> endobj\n2 0 obj << /Type /Page /MediaBox [0 0 200 100] >> endobj\n%%EOF\n"
        val file = File(context.cacheDir, name).apply { writeText(pdf) }
        return InternalPdfDocument.open(context, DocumentSource(Uri.fromFile(file)))
    }

    /**
     * Tiny 4×4 bitmaps: their pixels are never checked, only their identity and whether they were
     * recycled.
     */
    private fun bitmap() = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

    @Test
    fun pageBitmapIsServedOnlyForTheOptionsItWasDrawnWith() {
        val document = document("cache.pdf")
        val cache = FullPageRenderingCache()
        // Base key with page 1 and a 4×4 target; each copy below changes one field so its effect
        // on the lookup is seen on its own.
        val config = InternalPageRenderConfig(document, 1, Size(4, 4))
        val drawn = bitmap()
        cache.putBitmap(config, ManagedBitmap(drawn))

        // Another bitmap size is not part of the hash: still a hit.
        assertSame(drawn, cache.getBitmap(config.copy(bitmapSize = Size(8, 8))))
        // Inverted colours are: a miss, but the entry stays.
        assertNull(cache.getBitmap(config.copy(invertColors = true)))
        assertSame(drawn, cache.getBitmap(config))
        // Another page of the same document is another key.
        assertNull(cache.getBitmap(config.copy(pageIndex = 0)))
    }

    @Test
    fun droppedEntriesRecycleOnlyOwnedBitmaps() {
        val document = document("recycle.pdf")
        // One slot only. Both puts use equal configs, so the second one replaces the entry instead
        // of evicting a different key.
        val cache = FullPageRenderingCache(cacheSize = 1)
        val owned = bitmap()
        val lent = bitmap()
        cache.putBitmap(InternalPageRenderConfig(document, 0, Size(4, 4)), ManagedBitmap(owned))
        // A render of the same page replaces the entry and frees the old bitmap.
        cache.putBitmap(InternalPageRenderConfig(document, 0, Size(4, 4)), ManagedBitmap(lent, Size(4, 4)))
        assertTrue(owned.isRecycled)

        // Invalidating by document and page removes the entry, as the null lookup shows, without
        // recycling the lent bitmap.
        cache.invalidateForPage(document, 0)
        assertNull(cache.getBitmap(InternalPageRenderConfig(document, 0, Size(4, 4))))
        // The reused bitmap belongs to its lender.
        assertFalse(lent.isRecycled)
    }
}
