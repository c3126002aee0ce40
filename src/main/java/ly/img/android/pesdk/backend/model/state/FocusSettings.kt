package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import androidx.core.math.MathUtils
import ly.img.android.Feature
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.layer.FocusUILayer
import ly.img.android.pesdk.backend.layer.base.LayerI
import ly.img.android.pesdk.backend.model.constant.RevertStrategy

/**
 * Settings model of the focus tool.
 */
open class  FocusSettings : AbsLayerSettings {

    /**
     * Return the angle position of this model.
     */
    var focusAngle: Float by ValueImp(
        0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
        null, null, null, null, null
    )
        /**
         * Outside this class, focusAngle, focusX and focusY are changed only through
         * setFocusPosition, which also dispatches POSITION. The delegates list no events of their
         * own.
         */
        private set

    /**
     * Return the x focus position of this model.
     */
    var focusX: Double by ValueImp(
        0.5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
        null, null, null, null, null
    )
        private set

    /**
     * Return the y focus position of this model.
     */
    var focusY: Double by ValueImp(
        0.5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
        null, null, null, null, null
    )
        private set

    /**
     * The inner and outer backing fields dispatch no events. The public setters and
     * setFocusPosition send GRADIENT_RADIUS themselves.
     */
    private var focusInnerRadiusValue: Double by ValueImp(
        0.25, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
        null, null, null, null, null
    )
    private var focusOuterRadiusValue: Double by ValueImp(
        0.5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
        null, null, null, null, null
    )

    /**
     * Return the intensity of this model.
     */
    var intensity: Float by ValueImp(
        0.5f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf(Event.INTENSITY),
        null, null, null, null, null
    )

    /**
     * Return the current [MODE] of this model.
     *
     * @see MODE
     */
    var focusMode: MODE by ValueImp(
        MODE.NO_FOCUS, MODE::class.java, RevertStrategy.PRIMITIVE, true, arrayOf(Event.MODE),
        null, null, null, null, null
    )

    /**
     * Resets the focus values to their defaults.
     */
    public override fun reset() {
        super.reset()

        // Defaults are restored only when the focus feature is licensed. Without the license, the
        // values that super.reset() left in place stay as they are.
        if (isAllowedWithLicensed) {
            focusX = 0.5
            focusY = 0.5
            focusMode = MODE.NO_FOCUS
            intensity = 0.5f
            focusAngle = 0f
            focusInnerRadiusValue = 0.25
            focusOuterRadiusValue = 0.5
        }
    }

    final override val isAllowedWithLicensed: Boolean
        get() = hasFeature(Feature.FOCUS)

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * The available focus modes.
     */
    enum class MODE {
        /**
         * No focus effect is applied.
         */
        NO_FOCUS,

        RADIAL,

        MIRRORED,

        LINEAR,

        GAUSSIAN
    }

    /**
     * The inner radius of the focus. It is kept between [MIN_FOCUS_RADIUS] and `1.5`.
     * Setting it dispatches [Event.GRADIENT_RADIUS].
     *
     * @See [setFocusPosition]
     */
    var focusInnerRadius: Double
        get() = MathUtils.clamp(focusInnerRadiusValue, MIN_FOCUS_RADIUS, 1.5)
        set(value) {
            // The value is stored unclamped, so reading it back can differ. Storing 2.0 reads back
            // as 1.5, and storing 0 reads back as 0.01.
            focusInnerRadiusValue = value
            dispatchEvent(Event.GRADIENT_RADIUS)
        }

    /**
     * The outer radius of the focus. It is at least `intensity / 20` larger than the
     * inner radius and at most `2.5`. Setting it dispatches [Event.GRADIENT_RADIUS].
     *
     * @See [setFocusPosition]
     */
    var focusOuterRadius: Double
        get() = MathUtils.clamp(focusOuterRadiusValue, focusInnerRadius + intensity / 20, 2.5)
        set(value) {
            // The value is stored unclamped. With inner 0.25 and intensity 0.5, storing 0.2 reads
            // back as 0.275 (0.25 + 0.5 / 20), and storing 3.0 reads back as 2.5.
            focusOuterRadiusValue = value
            dispatchEvent(Event.GRADIENT_RADIUS)
        }

    /**
     * This can be used to set the position, the angle and the radius.
     *
     * @param focusX Is the x position of the focus you want to set.
     * @param focusY Is the y position of the focus you want to set.
     * @param focusAngle Is the angle position
     * @param innerRadius Is the inner radius of the focus.
     * @param outerRadius Is the outer radius of the focus.
     * @return this for chaining methods
     */
    fun setFocusPosition(
        focusX: Double,
        focusY: Double,
        focusAngle: Float,
        innerRadius: Double,
        outerRadius: Double
    ): FocusSettings {
        this.focusX = focusX
        this.focusY = focusY
        this.focusAngle = focusAngle
        // The raw values are written to the backing fields without clamping. The getters clamp
        // them on every read.
        focusInnerRadiusValue = innerRadius
        // The outer radius is stored as given.
        focusOuterRadiusValue = outerRadius
        // Position and radius events are dispatched once, after all five values are stored, so
        // listeners never see a partly updated focus.
        dispatchEvent(Event.POSITION)
        dispatchEvent(Event.GRADIENT_RADIUS)
        return this
    }

    /**
     * Events dispatched by these settings.
     */
    @ImglyEvents
    object Event {
        private const val CLASS = "FocusSettings"

        /**
         * This event is dispatched once the Focus mode was changed.
         */
        const val MODE = "$CLASS.MODE"

        /**
         * This event is dispatched once the Focus intensity was changed.
         */
        const val INTENSITY = "$CLASS.INTENSITY"

        /**
         * This event is dispatched once the Focus radius was changed.
         */
        const val GRADIENT_RADIUS = "$CLASS.GRADIENT_RADIUS"

        /**
         * This event is dispatched once the FocusArea was changed.
         */
        const val POSITION = "$CLASS.POSITION"

        /**
         * This event is dispatched once the settings were reverted to a saved state.
         */
        const val STATE_REVERTED = "$CLASS.STATE_REVERTED"
    }

    public override fun getLayerToolId(): String? {
        return null
    }

    public override fun createLayer(): LayerI? {
        // Throws if settingsHandler is still null, so this must only be called after binding.
        return FocusUILayer(settingsHandler!!)
    }

    public override fun layerCanvasMode(): Int? {
        return 0
    }

    /**
     * Reports that only one instance of these settings exists as a layer.
     */
    public override val isSingleton: Boolean
        get() = true

    companion object {
        /**
         * This minimum focus radius is constant for all render process.
         */
        private val MIN_FOCUS_RADIUS = 0.01


        @JvmField
        val CREATOR: Parcelable.Creator<FocusSettings> = object : Parcelable.Creator<FocusSettings> {
            override fun createFromParcel(source: Parcel): FocusSettings? {
                return FocusSettings(source)
            }

            override fun newArray(size: Int): Array<FocusSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
