// Stand-in for the editor kit's settings and state models (img.ly PE/VE SDK): what is loaded,
// shown, trimmed and saved. Values are held and events dispatched; rendering is a plain stand-in.
package ly.img.android.pesdk.backend.model.state

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import ly.img.android.AuthorizationManager
import ly.img.android.Feature
import ly.img.android.IMGLYProduct
import ly.img.android.PESDK
import ly.img.android.Product
import ly.img.android.VESDK
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.layer.WatermarkGlLayer
import ly.img.android.pesdk.backend.layer.base.GlLayer
import ly.img.android.pesdk.backend.layer.base.LayerI
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.config.OverlayAsset
import ly.img.android.pesdk.backend.model.constant.BlendMode
import ly.img.android.pesdk.backend.model.constant.ExportFormat
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateObservable
import ly.img.android.pesdk.backend.operator.rox.RoxLayerCombineOperation
import ly.img.android.pesdk.backend.operator.rox.RoxLoadOperation
import ly.img.android.pesdk.backend.operator.rox.RoxOperator
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation
import ly.img.android.pesdk.backend.operator.rox.saver.AbstractRoxSaver
import ly.img.android.pesdk.linker.ConfigMap
import java.io.File
import java.util.concurrent.TimeUnit

/** Plain state model (not part of the settings list). */
abstract class ImglyState : StateObservable<Enum<*>>()

open class LoadSettings : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    /** A delegated value, so it travels in the settings' parcel. */
    var source: Uri? by ValueImp(null, Uri::class.java, RevertStrategy.NONE, false, arrayOf("LoadSettings.SOURCE"), null, null, null, null, null)
}

open class LoadState : ImglyState() {
    enum class SourceType { UNKNOWN, BROKEN, IMAGE, VIDEO, UNSUPPORTED }

    var sourceType: SourceType = SourceType.UNKNOWN
    var isSourceInfoReady = false
    /**
     * In this stub both sources stay null. The kit's load state gives the decoded source once it
     * has loaded.
     */
    val imageSource: ImageSource? = null
    val videoSource: VideoSource? = null
    var sourceSize: ImageSize = ImageSize.ZERO

    @JvmName("getSourceTypeValue")
    fun getSourceType(): SourceType = sourceType
    val isSourceTypeUnsupported: Boolean get() = sourceType == SourceType.UNSUPPORTED || sourceType == SourceType.BROKEN

    fun notifySourcePreloaded() {
        isSourceInfoReady = true
        dispatchEvent("LoadState.IS_READY")
    }
}

open class SaveSettings : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    var outputMode: OutputMode = OutputMode.EXPORT_IF_NECESSARY
    /**
     * The output uri, export format and JPEG quality are fixed here (null, null, 80), while the
     * kit's save settings let each one be set. So determineExportFormat always gives IMAGE_JPEG,
     * and prepareOutputUri always tries a temporary ".jpg" file in the activity's cache dir.
     */
    val outputUri: Uri? = null
    val exportFormat: ExportFormat? = null
    val jpegQuality: Int = 80
}

open class PhotoEditorSaveSettings : SaveSettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)
}

open class VideoEditorSaveSettings : SaveSettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    val allowFastTrim = false
    val allowOrientationMatrixMetadata = true
    val bitRate = -1
    val bitsPerPixel: Float? = null
    val exportFrameRate = 30
    val exportSize: ImageSize = ImageSize.ZERO
    val iFrameIntervalInSeconds = 2
}

/** Export state: where the result goes and whether anything was changed. */
open class EditorSaveState : ImglyState() {
    private var exportMode = false
    val isInExportMode: Boolean @JvmName("isInExportModeValue") get() = exportMode
    fun isInExportMode(): Boolean = exportMode
    var outputUri: Uri? = null
    var currentSaver: AbstractRoxSaver? = null

    fun determineExportFormat(): ExportFormat =
        getStateModel(SaveSettings::class.java).exportFormat ?: ExportFormat.IMAGE_JPEG

    /** True when any settings model differs from its default or changed since the editor opened. */
    fun hasOperations(ignoreTrim: Boolean): Boolean =
        settingsHandler?.let { it.hasNonDefaults(ignoreTrim) || it.hasChanges(ignoreTrim) } ?: false

    fun prepareOutputUri(activity: Activity, onError: () -> Unit, onReady: () -> Unit) {
        val settings = getStateModel(SaveSettings::class.java)
        outputUri = settings.outputUri ?: try {
            Uri.fromFile(File.createTempFile("imgly_", if (determineExportFormat() == ExportFormat.IMAGE_PNG) ".png" else ".jpg", activity.cacheDir))
        } catch (e: Exception) {
            null
        }
        if (outputUri == null) onError() else onReady()
    }

    /**
     * Runs the export as the kit's headless renderer does: the source image through the export
     * operations (loader, layers, saver) into the output; [onDone] gets the state handler, the
     * result uri and the source uri. A source the image decoder cannot size is not rendered.
     */
    fun saveResult(activity: Activity, onDone: (Any?, Uri?, Uri?) -> Unit) {
        val source = getStateModel(LoadSettings::class.java).source
        val loadState = getStateModel(LoadState::class.java)
        // The source's info, as the kit reads it when it loads the source.
        loadState.sourceSize = source?.let { ImageSource.create(it).size } ?: ImageSize.ZERO
        if (!loadState.sourceSize.isZero) loadState.sourceType = LoadState.SourceType.IMAGE
        exportMode = true
        dispatchEvent("EditorSaveState.EXPORT_START")
        if (loadState.sourceType == LoadState.SourceType.IMAGE) RoxOperator(settingsHandler, true).apply {
            setExportOperations(RoxLoadOperation::class.java, RoxLayerCombineOperation::class.java, RoxSaveOperation::class.java)
            // The save operation counts the export and leaves export mode once its saver wrote the output.
            while (exportMode) render(false)
            releaseGlContext()
        }
        onDone(settingsHandler, outputUri, source)
        if (exportMode) notifyExportDone()
    }

    fun notifyExportDone() {
        exportMode = false
        dispatchEvent("EditorSaveState.EXPORT_DONE")
    }
}

open class EditorShowState : ImglyState() {
    var stageWidth = 0
    var stageHeight = 0
    val displayUpdatesBlocked = false
    val currentPreviewDisplay: Any? = null
    val imageRectF = MultiRect.obtain()
    private var foreground = true

    fun callReady() = dispatchEvent("EditorShowState.IS_READY")
    fun callPreviewDirty() = dispatchEvent("EditorShowState.PREVIEW_DIRTY")
    fun triggerUiOverlayRedraw() = dispatchEvent("EditorShowState.UI_OVERLAY_INVALID")
    fun isForeground() = foreground
    fun notifyOnPause() { foreground = false; dispatchEvent("EditorShowState.PAUSE") }
    fun notifyOnResume() { foreground = true; dispatchEvent("EditorShowState.RESUME") }
    fun notifyOnShutdown() = dispatchEvent("EditorShowState.SHUTDOWN")
    fun setPreviewSize(x: Int, y: Int, width: Int, height: Int) { stageWidth = width; stageHeight = height }
    fun hasCanvasMode(mode: Int) = false
    fun obtainCanvasTransformation(): Transformation = Transformation.obtain()
    fun obtainWorldTransformation(): Transformation = Transformation.obtain()
    fun obtainVisibleImageRegion(): MultiRect = MultiRect.obtain(0, 0, stageWidth, stageHeight)
    fun getCropRegion(out: MultiRect): MultiRect = out.also { it.set(0f, 0f, stageWidth.toFloat(), stageHeight.toFloat()) }
}

open class ProgressState : ImglyState() {
    fun notifyExportStart() = dispatchEvent("ProgressState.EXPORT_START")
    fun notifyExportFinish() = dispatchEvent("ProgressState.EXPORT_FINISH")
    /**
     * The start, duration and current times are ignored and only the event goes out. Listeners get
     * no progress figure from this state, unlike the kit's.
     */
    fun setExportProgress(start: Long, duration: Long, current: Long) {
        dispatchEvent("ProgressState.EXPORT_PROGRESS")
    }
}

open class TransformSettings : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    val aspectConfig: AspectConfig = AspectConfig.FREE
    val isInEditMode = false
    val cropMaskColor: Int = 0
    fun needForceCrop(): Boolean = false
    fun obtainFitRect(transformation: Transformation?): MultiRect {
        val size = getStateModel(LoadState::class.java).sourceSize
        return MultiRect.obtain(0, 0, size.width, size.height).also { transformation?.mapRect(it) }
    }
    fun getCropRect(out: MultiRect): MultiRect = obtainFitRect(null).also { out.set(it) }
}

open class TrimSettings : ImglySettings {
    enum class ForceTrim { SILENT, IF_NEEDED, ALWAYS }

    constructor()
    constructor(parcel: Parcel) : super(parcel)

    val startTimeInNanoseconds = 0L
    val endTimeInNanoseconds = -1L
    val isMuted = false
    val forceTrimMode = ForceTrim.SILENT
    val minimalVideoLengthInNanoseconds = TimeUnit.MILLISECONDS.toNanos(500)
    val maximumVideoLengthInNanoseconds = -1L
    fun getTrimDurationInNanoseconds(): Long {
        val end = if (endTimeInNanoseconds >= 0) endTimeInNanoseconds else getStateModel(VideoState::class.java).getDurationInNano()
        return (end - startTimeInNanoseconds).coerceAtLeast(0)
    }
}

open class VideoState : ImglyState() {
    /**
     * Every value here is fixed: duration 0, no next frame, and the video is never ready. The
     * kit's video state follows the decoded video. So TrimSettings with its default end of -1 gets
     * a trim duration of 0 - 0 = 0.
     */
    val durationInNano = 0L
    val previewPlayTimeInNano = 0L
    var seekTimeInNano = 0L
    val resultFramePresentationTimeInNano = 0L
    val hasNextFrame = false
    val videoNotReady = true
    @JvmName("durationInNano")
    fun getDurationInNano(): Long = durationInNano
    fun wantNextFrame() = dispatchEvent("VideoState.REQUEST_NEXT_FRAME")
}

open class VideoCompositionSettings : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    val videos = ArrayList<VideoPart>()

    /** One clip of the composition: its source, trim range and place on the time line. */
    open class VideoPart(val videoSource: VideoSource, val trimStartInNano: Long = 0L, val trimEndInNano: Long = -1L, private val globalStartInNano: Long = 0L) {
        val globalEndInNano: Long get() = globalStartInNano + (trimEndInNano - trimStartInNano).coerceAtLeast(0)
        fun getGlobalPresentationTimeInNano(localTime: Long): Long = globalStartInNano + localTime - trimStartInNano
    }
}

open class LayerListSettings : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    var selected: AbsLayerSettings? = null

    /** The layers drawn over the image, in order. */
    val layers = ArrayList<GlLayer>()

    /** Builds the editor's layers: the demo licence's watermark while the product's licence is watermarked. */
    fun initBackground() {
        if (if (product == IMGLYProduct.VESDK) VESDK.hasWatermark() else PESDK.hasWatermark()) layers.add(WatermarkGlLayer(settingsHandler))
    }
}

abstract class AbsLayerSettings : ImglySettings {
    constructor()
    constructor(parcel: Parcel?) : super(parcel)

    open fun createLayer(): LayerI? = null
    open fun layerCanvasMode(): Int? = null
    open fun getLayerToolId(): String? = null
    open val isSingleton: Boolean get() = false
}

open class HistoryState : ImglyState() {
    /**
     * Both checks always give false here. The kit's history state answers from its recorded undo
     * and redo steps.
     */
    fun hasUndoState(level: Int) = false
    fun hasRedoState(level: Int) = false
}

open class ColorAdjustmentSettings : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    /**
     * Every value but brightness is a fixed val here, while the kit's adjustment settings let each
     * one be set. So hasNonDefaults can only turn true through brightness.
     */
    val clarity = 0f
    val blacks = 0f; var brightness = 0f; val contrast = 0f; val exposure = 0f; val gamma = 1f
    val highlight = 0f; val saturation = 0f; val shadow = 0f; val sharpness = 0f
    val temperature = 0f; val whites = 0f
    override fun hasNonDefaults(): Boolean = blacks != 0f || brightness != 0f || contrast != 0f || exposure != 0f ||
        gamma != 1f || highlight != 0f || saturation != 0f || shadow != 0f || sharpness != 0f || temperature != 0f || whites != 0f
    override val isAllowedWithLicensed: Boolean get() = hasFeature(Feature.ADJUSTMENTS)
}

open class ColorPipetteState : ImglyState() {
    val isInEditMode = false
    val positionX = 0f
    val positionY = 0f
    private var colorDirty = false
    fun setPreview(argb: IntArray, width: Int, height: Int) { colorDirty = true }
    /**
     * This does nothing here, and updateSmoothColor always gives false. Unlike the kit's pipette,
     * no color is ever taken from the preview.
     */
    fun takeColorFromPreview() {}
    fun updateSmoothColor(): Boolean = false
    fun getAndRemoveColorDirtyFlag(): Boolean = colorDirty.also { colorDirty = false }
}

open class OverlaySettings : AbsLayerSettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    val overlayAsset: OverlayAsset = OverlayAsset.NONE_BACKDROP
    val blendMode: BlendMode = BlendMode.NORMAL
    val intensity = 0.5f
}

open class BrushSettings : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    var brushColor: Int = -1
    var brushSize: Float = 0.05f
    var brushHardness: Float = 0.5f
}

open class CameraSettings : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    val backgroundColor: FloatArray = floatArrayOf(0f, 0f, 0f, 1f)
}

open class SmartStickerConfig : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    fun startProvider() {}
    fun stopProvider() {}
}

/** The assets (fonts, stickers, filters…) the editor can use, by type and id. */
open class AssetConfig : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    private val maps = HashMap<Class<*>, ConfigMap<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : AbstractAsset> getAssetMap(type: Class<T>): ConfigMap<T> = maps.getOrPut(type) { ConfigMap<T>() } as ConfigMap<T>

    fun addAsset(vararg assets: AbstractAsset) {
        assets.forEach { asset ->
            @Suppress("UNCHECKED_CAST")
            (getAssetMap(asset.javaClass) as ConfigMap<AbstractAsset>).add(asset)
        }
    }

    fun <T : AbstractAsset> requireAssetById(type: Class<T>, id: String): T =
        getAssetMap(type)[id] ?: throw NoSuchElementException("No asset $id of ${type.simpleName}")
}

/** The crop aspect chosen in the transform tool; a fixed size sets the export size. */
open class AspectConfig(id: String, val cropWidth: Int, val cropHeight: Int, val isHasFixedSize: Boolean, val isMaskedCrop: Boolean = false, private val exportCropMask: Boolean = false) {
    fun shouldExportCropMask(): Boolean = exportCropMask

    companion object {
        @JvmField
        val FREE = AspectConfig("imgly_crop_free", -1, -1, false)
    }
}
