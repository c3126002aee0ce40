/*
 * An AppCompatImageView that shows images from resources, file paths, URLs and media records,
 * mostly through Glide, and exposes data-binding adapters that route bound values to those
 * loaders. Media assets and BIM nodes take a two-step path: headers are built from the record,
 * Glide downloads the URL to a File inside ioExecutorAsync, the file is copied with copy, and the
 * result is shown with setImageFile inside mainExecutor. pendingAsset holds the most recently
 * requested asset, so a download that finishes after a newer request is dropped. XML attributes
 * set the square-measuring, crop and cache flags that onMeasure, setImageNoCache and load read.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.signature.ObjectKey
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.enums.TicketStatus
import com.core.dto.tables.BimIFCNode
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.VideoAsset
import com.core.utils.extension.setDrawableColor
import com.core.utils.extension.copy
import com.core.utils.extension.mainExecutor
import com.core.utils.extension.ioExecutorAsync
import com.core.utils.extension.toMD5
import com.core.utils.glide.GlideApp
import com.bumptech.glide.RequestBuilder
import com.core.utils.widget.photoview.PhotoView
import com.lorsarix.R
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus
import java.io.File

open class ImageViewCustom : AppCompatImageView {

    constructor(context: Context) : super(context)

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Styled attributes are read once here; the property defaults below (centerCrop true, the
        // rest false) match the fallbacks passed to getBoolean, so an absent attribute keeps the
        // same value.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageViewCustom)

        // The src attribute is read as an integer with -1 meaning unset, so any value from 0 up is
        // passed to setResource.
        typedArray.getInt(R.styleable.ImageViewCustom_src, -1).also {
            if (it > -1) {
                setResource(it)
            }
        }
        widthSquare = typedArray.getBoolean(R.styleable.ImageViewCustom_square, false)
        heightSquare = typedArray.getBoolean(R.styleable.ImageViewCustom_heightSquare, false)
        centerCrop = typedArray.getBoolean(R.styleable.ImageViewCustom_centerCrop, true)
        cacheEnabled = typedArray.getBoolean(R.styleable.ImageViewCustom_cacheEnabled, false)
        typedArray.recycle()
    }

    /**
     * Delegates with defStyleAttr 0, so the two-argument constructor used by XML inflation still
     * reads the custom attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    companion object {

        @BindingAdapter("src")
        @JvmStatic
        fun ImageViewCustom.setResourceBinding(integer: Int?) {
            // Null, zero and negative ids hide the view with GONE; a positive id is set and the
            // view made visible.
            if (integer != null && integer > 0) {
                setResource(integer)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        @BindingAdapter("modelBimExt")
        @JvmStatic
        fun ImageViewCustom.setBIMSnapshot(node: BimIFCNode?) {
            // A null node leaves the view unchanged; otherwise the download runs in
            // ioExecutorAsync, since setUrl waits on Glide's blocking get().
            node?.let {
                ioExecutorAsync { setUrl(it) }
            }
        }

        @BindingAdapter("path")
        @JvmStatic
        fun ImageViewCustom.setPath(string: String?) {
            // A null or empty path keeps whatever image is already shown.
            if (!string.isNullOrEmpty()) {
                setImage(string)
            }
        }

        @BindingAdapter("onExt")
        @JvmStatic
        fun ImageViewCustom.setResourceExt(integer: Int?) {
            setResource(integer)
        }

        @BindingAdapter("bitmap")
        @JvmStatic
        fun ImageViewCustom.setBitmap(bimap: Bitmap?) {
            // A null bitmap leaves the current image in place.
            bimap?.also { setImageBitmap(it) }
        }

        @BindingAdapter("bgdrawable")
        @JvmStatic
        fun ImageViewCustom.setDrawable(drawable: Drawable?) {
            // A null drawable leaves the current background in place.
            drawable?.also { background = drawable }
        }

        @JvmStatic
        fun ImageViewCustom.setImageProject(imageUrl: String?) {
            // A null URL is ignored; otherwise the uncached loader downloads it again on every
            // call.
            if (imageUrl != null) {
                setImageNoCache(imageUrl)
            }
        }

        @BindingAdapter("mediaAttach")
        @JvmStatic
        fun PhotoView.set(asset: MediaAsset?) {
            // Smart casts pick the overload: a ViewMediaAssets goes to setImage(ViewMediaAssets),
            // which loads thumbUrl, while VideoAsset, ImageAsset and ReportPhoto reach
            // setImage(MediaAsset); any other type is ignored.
            asset?.let {
                when (asset) {
                    is VideoAsset -> setVideo(asset)
                    is ImageAsset -> setImage(asset)
                    is ReportPhoto -> setImage(asset)
                    is ViewMediaAssets -> setImage(asset)
                }
            }
        }

        @BindingAdapter("mediaAttachRounded")
        @JvmStatic
        fun ImageViewCustom.setUrlRounded(asset: MediaAsset?) {
            // The static type MediaAsset selects setImage(MediaAsset), so a ViewMediaAssets bound
            // here loads fileUrl() rather than the thumbUrl used by mediaViewPlate.
            asset?.let {
                setImage(asset)
            }
        }

        @BindingAdapter("mediaViewPlate")
        @JvmStatic
        fun ImageViewCustom.setUrlViewMedia(assets: ViewMediaAssets?) {
            // Declared as ViewMediaAssets, so the thumbUrl loader is chosen.
            assets?.let {
                setImage(assets)
            }
        }

        @BindingAdapter("videoAttach")
        @JvmStatic
        fun PhotoView.set(asset: VideoAsset?) {
            setVideo(asset)
        }


        @BindingAdapter("status")
        @JvmStatic
        fun ImageViewCustom.setTicketStatus(status: TicketStatus?) {
            // A null status falls back to the drawable of TicketStatus.UNDEFINE.
            setResource((status ?: TicketStatus.UNDEFINE).drawableRes)
        }


        @BindingAdapter("readStatusView")
        @JvmStatic
        fun ImageViewCustom.setTicketSeen(status: TicketReadStatus?) {
            // Only SEEN_TICKET and NOT_SEEN_TICKET are shown, with icon_seen or icon_unseen; null
            // and every other status hide the view.
            if (status != null && (status == TicketReadStatus.SEEN_TICKET || status == TicketReadStatus.NOT_SEEN_TICKET)) {
                visibility = View.VISIBLE
                setResource(if (status == TicketReadStatus.SEEN_TICKET) R.mipmap.icon_seen else R.mipmap.icon_unseen)
            } else {
                this.visibility = View.GONE
            }
        }

        @JvmStatic
        fun ImageViewCustom.setImageFile(file: File?) {
            // A null file, such as a copy that returned null, shows the error background;
            // otherwise a white background replaces the loading spinner set by setUrl before the
            // file is loaded.
            if (file == null)
                setBackgroundResource(R.drawable.bg_img_load_error_light)
            else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                setImage(file)
            }

        }

    }

    /**
     * Holds the delayed-click wrapper; it is read again when the delay ends, so replacing it
     * meanwhile changes what gets re-attached.
     */
    var listener: OnClickListener? = null
    var onImageLoadError: (() -> Unit)? = null

    private var centerCrop = true
    private var widthSquare = false
    private var heightSquare = false
    private var cacheEnabled = false
    /**
     * Latest asset passed to setImage; finished downloads compare against it by identity. Example:
     * binding asset A then B leaves pendingAsset = B, so A's late result is not shown.
     */
    private var pendingAsset: MediaAsset? = null


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is reused for both sides, so the view is as tall as it is wide.
        if (widthSquare) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else if (heightSquare) {
            // Measure spec sizes are compared, an unspecified spec never wins, and the chosen
            // spec, mode bits included, is used for both sides.
            val sq = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED ||
                (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED &&
                    View.MeasureSpec.getSize(widthMeasureSpec) < View.MeasureSpec.getSize(heightMeasureSpec))
            ) widthMeasureSpec else heightMeasureSpec
            // Example: width EXACTLY 300 and height EXACTLY 200 give 300 not less than 200, so the
            // height spec is used and the view measures 200 by 200.
            super.onMeasure(sq, sq)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    override fun setEnabled(enabled: Boolean) {
        // Disabled views are drawn at half opacity; alpha is set before the superclass updates the
        // enabled state.
        alpha = if (enabled) 1f else 0.5f
        super.setEnabled(enabled)
    }

    open fun setTintColor(@ColorRes color: Int) {
        // The resource id is resolved to one color for every state; SRC_ATOP paints it only over
        // the image's opaque pixels.
        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        imageTintMode = PorterDuff.Mode.SRC_ATOP
    }

    fun setWidthSquare(widthSquare: Boolean) {
        this.widthSquare = widthSquare
    }

    fun setHeightSquare(heightSquare: Boolean) {
        this.heightSquare = heightSquare
    }

    fun setImage(path: String) {
        // No request is started for an Activity that is finishing.
        if (context is Activity && (context as Activity).isFinishing)
            return
        GlideApp.with(context).load(path).let { builder ->
            if (cacheEnabled) {
                // The cache name is the toMD5 hash of the path with its query string removed; load
                // turns it into the request signature.
                path.substringBefore("?").toByteArray().toMD5().let { name ->
                    load(builder, name)
                }
            } else {
                load(builder)
            }
        }
    }

    fun setImage(file: File) {
        if (context is Activity && (context as Activity).isFinishing)
            return
        // File loads pass no cache name, so load gives them a fresh time-based signature every
        // time.
        GlideApp.with(context).load(file).let { builder ->
            load(builder)
        }
    }

    fun clear() {
        // Cancels any Glide request targeting this view and releases what it loaded.
        GlideApp.with(context).clear(this)
    }


    private fun placeHolder(): CircularProgressDrawable {
        // Each call builds and starts a new spinner: 30 px radius, 5 px stroke, tinted
        // blue_active.
        return CircularProgressDrawable(context).apply {
            setDrawableColor(context, R.color.blue_active)
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }
    }

    /**
     * Shared tail of the String and File loaders. Example: with cacheEnabled, cacheName "x" gives
     * ObjectKey("x"), while a null or empty name falls back to a millisecond-time key.
     */
    fun load(builder: RequestBuilder<Drawable>, cacheName: String? = null) {
        // A stable key is used only when caching is enabled; otherwise a fresh key forces a reload
        val key = if (cacheName.isNullOrEmpty() || !cacheEnabled)
            ObjectKey(System.currentTimeMillis().toString())
        else ObjectKey(cacheName)

        // The error drawable is resolved on the calling thread; the request itself is started
        // inside mainExecutor.
        val errorDrawable = ContextCompat.getDrawable(context, R.drawable.bg_img_load_error_light)
        mainExecutor {
            builder.signature(key)
                .error(errorDrawable)
                .into(this@ImageViewCustom)
        }

    }


    fun setImageNoCache(url: String) {
        // Bypasses both Glide caches, showing a spinner while loading and the blue error
        // background on failure.
        val builder = GlideApp.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(placeHolder())
            .error(ContextCompat.getDrawable(context, R.drawable.bg_img_load_error_blue))
            .skipMemoryCache(true)

        // The centerCrop attribute chooses between cropping and fitting.
        if (centerCrop) builder.centerCrop() else builder.fitCenter()
        builder.into(this)
    }

    fun setImage(media: MediaAsset) {
        pendingAsset = media
        ioExecutorAsync { setUrl(media) }
    }

    fun setImage(media: ViewMediaAssets) {
        pendingAsset = media
        ioExecutorAsync { setUrl(media) }
    }

    /** A video shows its screenshot. */
    fun setVideo(asset: VideoAsset?) {
        asset?.let { setImage(it) }
    }


    private suspend fun setUrl(assets: ViewMediaAssets) {
        // Headers come from the record; ticketUUID fills both parent keys.
        val url = assets.thumbUrl
        val lz = LazyHeaders.Builder()
            .addHeader("customer_id_key", assets.customerId)
            .addHeader("project_id_key", assets.projectId)
            .addHeader("parent_uuid_key", assets.ticketUUID)
            .addHeader("parent_id_key", assets.ticketUUID)
            .addHeader("uuid_key", assets.uuid)
            .addHeader("bundle_data_value_key", assets.getMediaType())
            .build()

        mainExecutor {
            // The spinner goes into the background, not the image, so setImageFile or the error
            // branch replaces it.
            background = placeHolder()
        }

        try {
            // asFile downloads to a local File and get() waits until it finishes or throws; any
            // exception from the download or the copy ends in the catch branch.
            val file: File = GlideApp
                .with(context)
                .asFile()
                .load(GlideUrl(url, lz))
                .submit()
                .get()
            val copy = file.copy(context, assets)
            mainExecutor {
                // Applied only if no newer asset was requested since this download began.
                if (pendingAsset === assets) setImageFile(copy)
            }
        }
        catch (e:Exception){
            mainExecutor {
                if (pendingAsset === assets) background = ContextCompat.getDrawable(context, R.drawable.bg_img_load_error_light)
            }
        }

    }

    private suspend fun setUrl(asset: MediaAsset) {
        // URL by type: video uses screenshotUrl, image and report photo use imageUrl,
        // ViewMediaAssets uses fileUrl(), and any other type gets null.
        var url: String?
        when (asset) {
            is VideoAsset -> {
                url = asset.screenshotUrl
            }
            is ImageAsset -> {
                url = asset.imageUrl
            }
            is ReportPhoto -> {
                url = asset.imageUrl
            }
            is ViewMediaAssets -> {
                url = asset.fileUrl()
            }
            else -> {
                url = null
            }
        }
        // A null parent UUID is sent as an empty header value.
        val lz = LazyHeaders.Builder()
            .addHeader("customer_id_key", asset.customerId)
            .addHeader("project_id_key", asset.projectId)
            .addHeader("parent_uuid_key", asset.getParentUUID() ?: "")
            .addHeader("parent_id_key", asset.getParentUUID() ?: "")
            .addHeader("uuid_key", asset.uuid)
            .addHeader("bundle_data_value_key", asset.getMediaType())
            .build()

        mainExecutor {
            background = placeHolder()
        }

        try {
            val file: File = GlideApp
                .with(context)
                .asFile()
                .load(GlideUrl(url, lz)).submit().get()
            val copy = file.copy(context, asset)
            mainExecutor {
                // When the copy returns null the downloaded Glide cache file is shown instead; the
                // other two paths pass the copy itself to setImageFile, which shows the error
                // background for null.
                if (pendingAsset === asset) setImageFile(copy ?: file)
            }
        } catch (e: Exception) {
            mainExecutor {
                if (pendingAsset === asset) background = ContextCompat.getDrawable(context, R.drawable.bg_img_load_error_light)
            }
        }
    }

    private suspend fun setUrl(node: BimIFCNode) {
        // BIM snapshots send empty parent headers, the node's serverId as uuid and the fixed media
        // type snapshot.
        val url = node.snapshotUrl
        val lz = LazyHeaders.Builder()
            .addHeader("customer_id_key", node.customerId)
            .addHeader("project_id_key", node.projectId)
            .addHeader("parent_uuid_key", "")
            .addHeader("parent_id_key", "")
            .addHeader("uuid_key", node.serverId)
            .addHeader("bundle_data_value_key", "snapshot")
            .build()

        mainExecutor {
            background = placeHolder()
        }

        try {
            val file: File = GlideApp
                .with(context)
                .asFile()
                .load(GlideUrl(url, lz))
                .submit()
                .get()
            val copy = file.copy(context, node)
            mainExecutor {
                setImageFile(copy)
            }
        }catch (e:Exception){
            mainExecutor {
                background = ContextCompat.getDrawable(context, R.drawable.bg_img_load_error_light)
            }
        }

    }


    fun setResource(integer: Int?) {
        // A null id is ignored and the current image stays.
        if (integer != null) {
            this.setImageResource(integer)
        }
    }

    fun setGif(integer: Int?) {
        if (integer != null) {
            // Plays an animated GIF from a resource id, bypassing both caches, with a gray
            // placeholder until it loads.
            GlideApp.with(context).asGif().load(integer)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.bg_gray_light_radius))
                .into(this)
        }
    }

    fun setOnDelayClickListener(delayListener: ((View) -> Unit)) {
        // One-second default delay.
        setOnDelayClickListener(delayListener, 1000L)
    }

    // Clicks are ignored until the delay has passed, then the listener is restored
    fun setOnDelayClickListener(delayListener: ((View) -> Unit), milliseconds: Long) {
        // Example with 1000 ms: a tap at 0 runs delayListener, a second tap at 400 ms does
        // nothing, and at 1000 ms the handler re-attaches whatever listener then holds.
        listener = OnClickListener {
            // The listener is removed before the callback runs, so taps during the callback are
            // ignored as well.
            setOnClickListener(null)
            delayListener.invoke(it)
            Handler(Looper.getMainLooper()).postDelayed({
                setOnClickListener(listener)
            }, milliseconds)
        }

        setOnClickListener(listener)
    }


}
