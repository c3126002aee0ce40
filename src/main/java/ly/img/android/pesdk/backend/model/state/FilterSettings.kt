package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.Feature
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.filter.FilterAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.MathUtils

/**
 * Settings model of the filter tool.
 */
open class  FilterSettings : ImglySettings {

    /**
     * The currently selected [FilterAsset]. This is a non-nullable value.
     *
     * @see [FilterAsset]
     */
    var filter: FilterAsset
        set(filter) {
            // Assigning here goes through the delegate, which dispatches Event.FILTER.
            filterValue = filter
        }
        get() = filterValue

    /**
     * The intensity with which the selected filter is applied.
     * Values set here are clamped to the range `0f` to `1f`.
     *
     * @see [filter]
     */
    var intensity: Float
        set(value) {
            // Stores the clamped value, so 1.5f is kept as 1f and -0.2f as 0f. The backing
            // delegate itself does no clamping.
            filterIntensityValue = MathUtils.clamp(value, 0f, 1f)
        }
        get() = filterIntensityValue

    // private values for serialisation
    private var filterValue: FilterAsset by ValueImp(
        FilterAsset.NONE_FILER, FilterAsset::class.java, RevertStrategy.PRIMITIVE, true, arrayOf(Event.FILTER),
        null, null, null, null, null
    )
    /**
     * The default of 1f applies the filter at full strength. Assignments dispatch Event.INTENSITY.
     */
    private var filterIntensityValue: Float by ValueImp(
        1f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf(Event.INTENSITY),
        null, null, null, null, null
    )

    /**
     * Resets the current filter to none filter and the Intensity back to `1f`.
     */
    public override fun reset() {
        super.reset()

        // The fields are restored to their defaults only when the filter feature is licensed.
        // Without the license the values that super.reset() left in place are kept.
        if (isAllowedWithLicensed) {
            filterValue = FilterAsset.NONE_FILER
            filterIntensityValue = 1f
        }
    }

    final override val isAllowedWithLicensed: Boolean
        get() = hasFeature(Feature.FILTER)

    public override fun onBind(stateHandler: StateHandler) {
        super.onBind(stateHandler)

        // The state is captured right after binding, so a later revert returns to the values held
        // at bind time.
        saveInitState()
    }

    /**
     * Events dispatched by these settings.
     */
    @ImglyEvents
    object Event {
        private const val CLASS = "FilterSettings"

        /**
         * This event is dispatched once the Filter was selected.
         */
        const val FILTER = "$CLASS.FILTER"

        /**
         * This event is dispatched once the Filter intensity was updated.
         */
        const val INTENSITY = "$CLASS.INTENSITY"

        /**
         * This event is dispatched once the settings were reverted to a saved state.
         */
        const val STATE_REVERTED = "$CLASS.STATE_REVERTED"
    }

    override fun clone(): Any {
        return super.clone()
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterSettings> {
            override fun createFromParcel(source: Parcel): FilterSettings {
                // Rebuilds the settings through the Parcel constructor, which hands the parcel to
                // the superclass.
                return FilterSettings(source)
            }

            override fun newArray(size: Int): Array<FilterSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
