package ly.img.android.pesdk.backend.model.state

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt
import ly.img.android.PESDK
import ly.img.android.R
import ly.img.android.pesdk.backend.decoder.ImageFileFormat
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.utils.BitmapFactoryUtils

open class EditorLoadSettings : ImglySettings {

  /**
   * Both are resolved lazily on first access, since resolution depends on the settings owner being
   * available.
   */
  private val settings by lazy { resolveSettings<LoadSettings>() }
  private val state by lazy { resolveState<LoadState>() }

  /**
   * Returns the [ImageSource].
   */
  var imageSource: Uri?
    get() = settings.source
    set(uri) {
      settings.source = uri
    }

  val imageFileFormat: ImageFileFormat
    get() = state.imageSource?.imageFormat ?: ImageFileFormat.UNSUPPORTED

  val sourceAngle: Int
    get() = state.sourceSize.rotation

  /**
   * The aspect ratio of the [imageSource].
   *
   * @see imageSource
   */
  val imageAspect: Double
    get() = state.sourceSize.aspect

  val realImageSourceWidth: Int
    get() = state.sourceSize.realWidth

  val realImageSourceHeight: Int
    get() = state.sourceSize.realHeight

  val sourceHeight: Int
    get() = state.sourceSize.height

  val sourceWidth: Int
    get() = state.sourceSize.width

  val isSourceBroken: Boolean
    get() = state.sourceType == LoadState.SourceType.BROKEN

  /**
   * Get a scaled down [Bitmap] of the [imageSource].
   * It works with content uri and assets uri`s
   *
   * @return the generated [Bitmap] copy of the image
   */
  open val previewImage: Bitmap
    get() {
      return getPreviewImage(DEFAULT_IMAGE_SOURCE)
    }

  /**
   * Fallback order: the loaded source first, then the supplied fallback, then a mutable ARGB_8888
   * copy of NOTHING_BITMAP, so a Bitmap is always returned and never null.
   */
  open fun getPreviewImage(@Suppress("MemberVisibilityCanBePrivate") fallback: ImageSource): Bitmap {
    // Preview edge in pixels, PREVIEW_RESOLUTION_IN_DPI dp scaled by screen density and rounded;
    // with the default 64 at density 1.5 this gives 96.
    val size = (PREVIEW_RESOLUTION_IN_DPI * PESDK.getAppResource().displayMetrics.density).roundToInt()
    // The loaded source and the fallback both use the density-scaled size; with the default 64 at
    // density 2.0 that is 128x128.
    var bitmap = state.imageSource?.getBitmap(size, size, false)
    if (bitmap == null) {
      bitmap = fallback.getBitmap(size, size, false)
    }
    if (bitmap == null) {
      // A copy is returned, so callers can modify or recycle the result without touching the
      // shared NOTHING_BITMAP.
      bitmap = BitmapFactoryUtils.NOTHING_BITMAP.copy(Bitmap.Config.ARGB_8888, true)
    }
    return bitmap
  }

  /**
   * Set the source of the image.
   *
   * @param imagePath the source to the image
   * @return the called [EditorLoadSettings] instance
   */
  open fun setImageSource_2(imagePath: Uri): EditorLoadSettings = setSource(imagePath)

  /**
   * Set the source of the image.
   *
   * @param uri the source to the image
   * @return the called [EditorLoadSettings] instance
   */
  private fun setSource(uri: Uri?): EditorLoadSettings = apply {
    settings.source = uri
  }

  /**
   * Return true if the rectangle go outside the raw image.
   *
   * @param chunkRect the rect witch should been check
   * @return `true` the rectangle go outside the raw image otherwise `false`
   */
  open fun isRectOutsideTheRawImage(chunkRect: Rect): Boolean = !isSourceBroken && (
      chunkRect.width() < 2 ||
      chunkRect.height() < 2 ||
      chunkRect.right <= 0 ||
      chunkRect.bottom <= 0 ||
      chunkRect.left >= realImageSourceWidth ||
      chunkRect.top >= realImageSourceHeight)

  override fun describeContents(): Int = 0

  /**
   * Always false, so these settings never report values that differ from their defaults.
   */
  override fun hasNonDefaults(): Boolean = false

  @Suppress("MemberVisibilityCanBePrivate")
  object Event {
    /**
     * Event for the [ImageSource]
     */
    const val SOURCE_IMAGE = "LoadSettings.SOURCE"
    /**
     * Event to inform [EditorLoadSettings.hasSize] is changed
     */
    const val SOURCE_IMAGE_INFO = "LoadState.SOURCE_INFO"
    /**
     * Event for [EditorLoadSettings.isSourceBroken]
     */
    const val IMAGE_IS_BROKEN = "LoadState.SOURCE_IS_BROKEN"
  }

  /**
   * False while the source size is still zero, that is, until source info is known.
   */
  open fun hasSize(): Boolean = !state.sourceSize.isZero

  constructor() : super()
  constructor(parcel: Parcel) : super(parcel)

  companion object {
    /**
     * The image preview size in dpi.
     * Default: 64
     */
    @JvmField
    var PREVIEW_RESOLUTION_IN_DPI = 64

    private val DEFAULT_IMAGE_SOURCE = ImageSource.create(R.drawable.imgly_filter_preview_photo)

    @JvmField
    @Suppress("unused")
    val CREATOR = object : Parcelable.Creator<EditorLoadSettings> {
      override fun createFromParcel(source: Parcel): EditorLoadSettings =
          EditorLoadSettings(source)

      override fun newArray(size: Int): Array<EditorLoadSettings?> = arrayOfNulls(size)
    }
  }

}
