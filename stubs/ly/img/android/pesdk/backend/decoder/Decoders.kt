// Stand-in for the editor kit's decoders (img.ly PE/VE SDK): image sources read with Android's
// BitmapFactory, resource uris, the video source handle.
package ly.img.android.pesdk.backend.decoder

import android.content.ContentResolver
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import ly.img.android.IMGLY
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.constant.DrawableState
import kotlin.math.max

enum class ImageFileFormat { UNSUPPORTED, JPEG, PNG, GIF, WEBP }

abstract class Decoder {
    private var cachedSize: ImageSize? = null

    val size: ImageSize
        get() = cachedSize ?: decodeSize().also { cachedSize = it }

    fun invalidateSize() {
        cachedSize = null
    }

    abstract fun decodeSize(): ImageSize
    abstract fun getBitmap(width: Int, height: Int, keepRatio: Boolean, state: DrawableState): Bitmap
    abstract fun getBitmap(bounds: RectF, region: RectF): Bitmap
    abstract fun getBitmap(slice: MultiRect, sample: Int): Bitmap
    abstract fun getDrawable(): Drawable
    open fun isVector(): Boolean = false

    /** The sample factor that scales the source size down to the requested size. */
    fun calculateExactSample(width: Float, height: Float, fit: Boolean): Float {
        val s = size
        if (width <= 0f || height <= 0f || s.width == 0 || s.height == 0) return 1f
        val w = s.width / width
        val h = s.height / height
        return (if (fit) minOf(w, h) else max(w, h)).coerceAtLeast(Float.MIN_VALUE)
    }

    fun calculateExactSample(width: Int, height: Int, fit: Boolean) = calculateExactSample(width.toFloat(), height.toFloat(), fit)

    companion object {
        @JvmStatic
        fun resourceToUri(resources: Resources, resId: Int): Uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(resId))
            .appendPath(resources.getResourceTypeName(resId))
            .appendPath(resources.getResourceEntryName(resId))
            .build()
    }
}

/** An image from a resource or uri, decoded with BitmapFactory. */
open class ImageSource private constructor(private val resId: Int, private val uri: Uri?) {
    val size: ImageSize
        get() = decodeBounds()


    /** The file format, read from the source's header. */
    val imageFormat: ImageFileFormat
        get() {
            val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            try { open()?.use { BitmapFactory.decodeStream(it, null, o) } } catch (e: Exception) { return ImageFileFormat.UNSUPPORTED }
            return when (o.outMimeType) {
                "image/jpeg" -> ImageFileFormat.JPEG
                "image/png" -> ImageFileFormat.PNG
                "image/gif" -> ImageFileFormat.GIF
                "image/webp" -> ImageFileFormat.WEBP
                else -> if (uri == null && resId != 0) ImageFileFormat.PNG else ImageFileFormat.UNSUPPORTED
            }
        }

    private fun open() = if (uri != null) IMGLY.appContext.contentResolver.openInputStream(uri) else IMGLY.appResource.openRawResource(resId)

    private fun decodeBounds(): ImageSize {
        if (uri == null) {
            val d = IMGLY.appContext.getDrawable(resId) ?: return ImageSize.ZERO
            return ImageSize(d.intrinsicWidth.coerceAtLeast(1), d.intrinsicHeight.coerceAtLeast(1))
        }
        val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try { open()?.use { BitmapFactory.decodeStream(it, null, o) } } catch (e: Exception) { return ImageSize.ZERO }
        return if (o.outWidth <= 0) ImageSize.ZERO else ImageSize(o.outWidth, o.outHeight)
    }

    fun getBitmap(width: Int, height: Int, keepRatio: Boolean): Bitmap? {
        val source = decodeFull() ?: return null
        if (width <= 0 || height <= 0) return source
        if (!keepRatio) return Bitmap.createScaledBitmap(source, width, height, true)
        val scale = minOf(width.toFloat() / source.width, height.toFloat() / source.height)
        return Bitmap.createScaledBitmap(source, (source.width * scale).toInt().coerceAtLeast(1), (source.height * scale).toInt().coerceAtLeast(1), true)
    }

    fun getBitmap(bounds: RectF, region: RectF): Bitmap? {
        val source = decodeFull() ?: return null
        val r = Rect(region.left.toInt().coerceAtLeast(0), region.top.toInt().coerceAtLeast(0), region.right.toInt().coerceAtMost(source.width), region.bottom.toInt().coerceAtMost(source.height))
        if (r.width() <= 0 || r.height() <= 0) return null
        return Bitmap.createBitmap(source, r.left, r.top, r.width(), r.height())
    }


    private fun decodeFull(): Bitmap? {
        if (uri == null) {
            val d = IMGLY.appContext.getDrawable(resId) ?: return null
            val s = decodeBounds()
            return Bitmap.createBitmap(s.width, s.height, Bitmap.Config.ARGB_8888).also {
                val c = android.graphics.Canvas(it)
                d.setBounds(0, 0, s.width, s.height)
                d.draw(c)
            }
        }
        return try { open()?.use { BitmapFactory.decodeStream(it) } } catch (e: Exception) { null }
    }

    companion object {
        @JvmStatic
        fun create(resId: Int): ImageSource = ImageSource(resId, null)

        @JvmStatic
        fun create(uri: Uri?): ImageSource = ImageSource(0, uri)
    }
}

/** Handle to a video file, read with Android's MediaMetadataRetriever. */
open class VideoSource(val uri: Uri?, val sourceType: SOURCE_TYPE = SOURCE_TYPE.URI) {
    enum class SOURCE_TYPE { URI, RESOURCE, ASSET, FILE, EMPTY }

    class FormatInfo(val size: ImageSize, val frameRate: Float, val rotation: Int)

    private fun <T> withRetriever(block: (android.media.MediaMetadataRetriever) -> T): T? = try {
        android.media.MediaMetadataRetriever().let { r ->
            try {
                r.setDataSource(IMGLY.appContext, uri)
                block(r)
            } finally {
                r.release()
            }
        }
    } catch (e: Exception) {
        null
    }

    fun fetchBitrate(): Int = withRetriever { it.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toIntOrNull() } ?: 0

    fun fetchFormatInfo(): FormatInfo? = withRetriever { r ->
        val w = r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: return@withRetriever null
        val h = r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: return@withRetriever null
        val rotation = r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toIntOrNull() ?: 0
        // The frame rate is fixed at 30 in this stub whatever the video holds, unlike the kit,
        // which takes it from the video's format.
        FormatInfo(ImageSize(w, h, rotation), 30f, rotation)
    }
}
