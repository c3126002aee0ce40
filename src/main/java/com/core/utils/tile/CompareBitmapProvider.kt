/*
 * Supplies map tiles for a plan comparison by drawing a tile from a remote compare service over
 * the original plan's tile. For each request, getTileStream first looks for a finished merged tile
 * in an LRU of bitmap holders, then in PNG files under the cache directory's plan_cache folder. On
 * a miss it loads the original tile from the downloaded zip or over HTTP through Glide, fetches
 * the compare tile, and merges the two. Cache keys hold a folder name before the first underscore
 * and a file name after it, which addBitmapToCache and getBitmapFromCache map onto that disk
 * layout. The constructor fills two name-to-hash maps that supply the hash suffix appended to
 * every tile URL.
 */
package com.core.utils.tile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.LruCache
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.core.base.BaseApp
import com.core.base.BaseRepository
import com.core.dto.Otp
import com.core.dto.tables.Plan
import com.core.utils.extension.asInputStream
import com.core.utils.extension.clearFolder
import com.core.utils.glide.GlideApp
import com.core.utils.interceptor.UserAgentInterceptor
import com.lorsarix.ui.plan.PlanHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.zip.ZipFile
import kotlin.math.pow
import ovh.plrapps.mapview.core.TileStreamProvider
import timber.log.Timber

class CompareBitmapProvider(
    private val context: Context,
    private val data: String,
    private val otp: Otp,
    private val compareUrl: String,
    private val originalPlan: Plan,
    private val comparePlan: Plan,
    private val planHelper: PlanHelper,
    private val color: String
) : TileStreamProvider {

    companion object

    private var baseUrl = ""
    private var baseLeftImageUrl = ""
    private var baseRightImageUrl = ""
    /**
     * Capacity 20 is in the units sizeOf returns, which is kilobytes of each bitmap's allocation.
     */
    val tileCache by lazy {
        object : LruCache<String, BitmapCacheHolder>(20) {
            override fun sizeOf(key: String, bitmap: BitmapCacheHolder) =
                bitmap.size / 1024

            override fun entryRemoved(
                evicted: Boolean,
                key: String,
                oldValue: BitmapCacheHolder?,
                newValue: BitmapCacheHolder?
            ) {
                // Runs on eviction, removal and replacement alike, so a bitmap is recycled when it
                // leaves the cache; errors while recycling are ignored.
                if (oldValue?.isRecycled() == false) {
                    try {
                        oldValue.recycle()
                    } catch (e: Exception) {}
                }
                super.entryRemoved(evicted, key, oldValue, newValue)
            }
        }
    }
    /**
     * Keys are tile names in the form "/" + decoded server id + tile path, as built in
     * getUrlFromOriginal and getCompareUrl; values are hash suffixes for URLs.
     */
    private var originalTileHash = hashMapOf<String, String>()
    private var compareTileHash = hashMapOf<String, String>()

    init {
        baseUrl = getBaseUrl(originalPlan)
        // The left image base equals baseUrl, since both come from the original plan.
        baseLeftImageUrl = getBaseUrl(originalPlan)
        baseRightImageUrl = getBaseUrl(comparePlan)
        val list = originalPlan.tileHash?.tiles ?: arrayListOf()
        for (tile in list) {
            originalTileHash[tile.name] = tile.key
        }
        val compareList = comparePlan.tileHash?.tiles ?: arrayListOf()
        for (tile in compareList) {
            compareTileHash[tile.name] = tile.key
        }
    }

    override fun getTileStream(mapX: Int, mapY: Int, zoomLvl: Int): InputStream? {
        // data is a format string taking the tile count per side at this zoom and then row and
        // column; zoom 3 gives 8.
        val tilePath = String.format(
            Locale.ENGLISH,
            data,
            2.0.pow(zoomLvl.toDouble()).toInt(),
            mapY,
            mapX
        )
        val startCacheKey = getCacheStartKey(tilePath)
        // The merged tile is looked up in memory first, then on disk.
        val bitmapFromCache = getBitmapFromCache(startCacheKey, true)
        if (bitmapFromCache != null && !bitmapFromCache.isRecycled) {
            return bitmapFromCache.asInputStream()
        }
        val originalCompareKey = "${originalPlan.serverId}_$tilePath"
        val originalUrl = getUrlFromOriginal(tilePath)
        val compareUrl = getCompareUrl(tilePath)
        // An empty URL here means a preview path, which is never compared.
        if (originalUrl.isEmpty()) {
            return null
        }
        // A downloaded plan is read from its local zip without any cache lookup; otherwise the key
        // lets the download be reused from cache.
        val originalBitmap = if (originalPlan.downloaded) {
            loadBitmapZip(context, tilePath, originalPlan)
        } else loadBitmapImageURL(context, originalUrl, originalCompareKey)
        val compareBitmap = loadBitmapImageURL(context, compareUrl)
        // The compare tile is cached under its own "compare-" key before the null check; a null
        // bitmap leaves no file written.
        addBitmapToCache("compare-$startCacheKey", compareBitmap, true)
        if (originalBitmap == null || compareBitmap == null) {
            return null
        }
        val mergedBitmap = mergeTiles(originalBitmap, compareBitmap, "$mapY" + "x" + "$mapX")
        addBitmapToCache(startCacheKey, mergedBitmap, true)
        return mergedBitmap.asInputStream()
    }

    /**
     * Strips the separator and "plan.zip" at the end, then swaps the folder name;
     * "x/lorsarix_plans/a/plan.zip" becomes "x/lorsarix_plan_tiles/a".
     */
    fun getBaseUrl(plan: Plan): String {
        var baseUrl = plan.planZipUrl
        if (plan.planZipUrl.contains("plan.zip")) {
            baseUrl = plan.planZipUrl.substring(
                0, plan.planZipUrl.lastIndexOf("plan.zip") - 1
            )
        }
        return baseUrl.replace("lorsarix_plans", "lorsarix_plan_tiles")
    }

    fun getCacheStartKey(tilePath: String): String {
        // The larger server id goes first, so comparing plans 7 and 3 in either order yields the
        // same key, such as "7-3-red_" + tile path with the color red; everything before the first
        // underscore becomes the disk folder.
        val prefix = if (originalPlan.serverId >= comparePlan.serverId) {
            "${originalPlan.serverId}-${comparePlan.serverId}"
        } else {
            "${comparePlan.serverId}-${originalPlan.serverId}"
        }
        return "$prefix-$color" + "_" + tilePath
    }

    /**
     * This builds the image url to be sent to the compare servers containing the base image
     */
    fun getUrlFromOriginal(tilePath: String): String {
        // Do not send preview image rendering
        if (tilePath.contains("preview")) return ""
        val prefixPath =
            "/" + BaseRepository.previousIdDecode(originalPlan.serverId) + tilePath
        // A tile with no recorded hash gets an empty suffix; the lookup uses the path with its
        // hyphens, while the URL drops them.
        val hash = originalTileHash[prefixPath] ?: ""
        val cleanPath = tilePath.replace("-", "")
        return "$baseUrl$cleanPath$hash"
    }

    fun getCompareUrl(tilePath: String): String {
        val leftHash = originalTileHash["/" + BaseRepository.previousIdDecode(originalPlan.serverId) + tilePath] ?: ""
        val rightHash = compareTileHash["/" + BaseRepository.previousIdDecode(comparePlan.serverId) + tilePath] ?: ""
        // Each full image URL is percent-encoded so it can sit inside a query parameter of the
        // compare request.
        val leftPathWithTile = encodeUrl("$baseLeftImageUrl${tilePath.replace("-", "")}$leftHash")
        val rightPathWithTile = encodeUrl("$baseRightImageUrl${tilePath.replace("-", "")}$rightHash")
        // An empty configured endpoint falls back to the default compare service.
        val apiUrl = compareUrl.ifEmpty { "https://compare.example/tile_compare_service/compare" }
        return "$apiUrl?left=$leftPathWithTile&right=$rightPathWithTile" +
                "&otp=${otp.otp}&timestamp=${otp.timestamp}&color=$color"
    }

    /**
     * If UTF-8 were reported unsupported, the URL is returned without encoding.
     */
    fun encodeUrl(url: String): String = try {
        URLEncoder.encode(url, "utf-8")
    } catch (e: UnsupportedEncodingException) {
        url
    }

    fun loadBitmapZip(context: Context, tilePath: String, plan: Plan): Bitmap? =
        try {
            // use closes the zip after decoding; the stream is read inside the block while the
            // archive is still open.
            ZipFile(plan.file(context)).use { zipFile ->
                val ze = zipFile.getEntry(tilePath.substring(1)) ?: return@use null
                val inputStream = zipFile.getInputStream(ze)
                BitmapFactory.decodeStream(inputStream, null, BaseApp.OPTIONS)
            }
        } catch (e: IOException) {
            null
        }

    /**
     * Blocks the calling thread until Glide delivers the bitmap; failures and interrupts yield
     * null.
     */
    fun loadBitmapImageURL(context: Context, path: String, cacheKey: String? = null): Bitmap? {
        // With a key, memory and then disk are tried before any download.
        cacheKey?.let { key ->
            getBitmapFromCache(key, true)?.let {
                return@loadBitmapImageURL it
            }
        }
        return try {
            val glideUrl = GlideUrl(
                path,
                LazyHeaders.Builder().addHeader("User-Agent", UserAgentInterceptor.getUserAgent(context)).build()
            )
            // Glide's disk cache is turned off because finished tiles are persisted by
            // addBitmapToCache.
            val futureBitmap = GlideApp.with(context)
                .asBitmap()
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .submit()
                .get()
            // With a null key nothing is saved.
            addBitmapToCache(cacheKey, futureBitmap, true)
            futureBitmap
        } catch (e: ExecutionException) {
            null
        } catch (e: InterruptedException) {
            null
        }
    }

    /**
     * Writes only to disk: the bitmap is saved when the key is absent from the memory cache and
     * toDisk is set.
     */
    fun addBitmapToCache(key: String?, bitmap: Bitmap?, toDisk: Boolean = false) {
        if (key == null) return
        val bitmapInMemory = getBitmapFromCache(key)
        if (bitmapInMemory == null && toDisk) {
            // The first underscore splits the key into folder and file name; a key without one
            // cannot be placed and is skipped.
            val separatorIndex = key.indexOf("_")
            if (separatorIndex == -1) {
                Timber.e("::: DID NOT SAVE LOCAL BECAUSE: $key")
                return
            }
            // A new thread per call keeps PNG compression off the caller's thread.
            val thread = object : Thread() {
                override fun run() {
                    super.run()
                    try {
                        val folderPath = key.substring(0, separatorIndex)
                        val fileName = key.substring(separatorIndex + 1)
                        val file = File(File(File(context.cacheDir, "plan_cache"), folderPath), fileName)
                        // Creates the key's folder so the file can be opened.
                        File(file.parent ?: "").mkdirs()
                        var output: FileOutputStream? = null
                        val format = Bitmap.CompressFormat.PNG
                        try {
                            if (bitmap != null) {
                                output = FileOutputStream(file)
                                // PNG is lossless, so the quality argument of 100 has no effect on
                                // the output.
                                bitmap.compress(format, 100, output)
                            }
                        } catch (e: Exception) {
                            // After a failed write the memory cache is emptied; if that also
                            // throws, the folder for this key is deleted.
                            try {
                                clearBitmapCache()
                            } catch (e: Exception) {
                                val folderCache = File(File(context.cacheDir, "plan_cache"), folderPath)
                                folderCache.clearFolder()
                            }
                            Timber.e(e)
                        }
                        output?.close()
                    } catch (e: Exception) {
                    }
                }
            }
            thread.start()
        }
    }

    /**
     * Returns a live bitmap from memory; a recycled entry is dropped, and disk is searched only
     * when fromDisk is set.
     */
    fun getBitmapFromCache(key: String?, fromDisk: Boolean = false): Bitmap? {
        key ?: return null
        val holder = tileCache[key]
        if (holder != null) {
            if (!holder.isRecycled()) {
                return holder.bitmap
            }
            tileCache.remove(key)
            if (!fromDisk) return null
        }
        if (fromDisk) {
            val separatorIndex = key.indexOf("_")
            if (separatorIndex != -1) {
                val folderPath = key.substring(0, separatorIndex)
                val fileName = key.substring(separatorIndex + 1)
                val file = File(
                    File(File(context.cacheDir, "plan_cache"), folderPath),
                    fileName
                )
                if (file.exists()) {
                    // Decoded with the shared options from BaseApp; a decode failure returns null.
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath, BaseApp.OPTIONS)
                    addBitmapToCache(key, bitmap, false)
                    return bitmap
                }
            }
            return null
        }
        return null
    }

    fun clearBitmapCache() {
        // Each evicted entry passes through entryRemoved, which recycles its bitmap.
        tileCache.evictAll()
    }

    /**
     * The result takes the bottom image's size and config; the top image is drawn at the same
     * offset on both axes, computed from widths, so a 128-pixel top on a 256-pixel bottom lands at
     * 64,64.
     */
    fun mergeTiles(bottomImage: Bitmap, topImage: Bitmap, mark: String): Bitmap {
        val bmOverlay = Bitmap.createBitmap(bottomImage.width, bottomImage.height, bottomImage.config)
        val canvas = Canvas(bmOverlay)
        val offset = (bottomImage.width - topImage.width) / 2f
        canvas.drawBitmap(bottomImage, 0f, 0f, null)
        canvas.drawBitmap(topImage, offset, offset, null)
        return bmOverlay
    }

    /**
     * width, height and size are captured at construction, so the size LruCache counted stays the
     * same after recycle.
     */
    inner class BitmapCacheHolder(
        var bitmap: Bitmap? = null
    ) {
        val width = bitmap?.width ?: 0
        val height = bitmap?.height ?: 0
        val size = bitmap?.allocationByteCount ?: 0

        /**
         * A holder without a bitmap counts as recycled.
         */
        fun isRecycled() = bitmap?.isRecycled ?: true

        fun recycle() {
            bitmap?.recycle()
            // Clearing the reference makes isRecycled return true afterwards.
            bitmap = null
        }
    }
}
