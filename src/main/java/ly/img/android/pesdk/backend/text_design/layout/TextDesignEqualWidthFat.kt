/*
 * Narrows the equal-width design to the ultra font, with no insets and no automatic background.
 * The constructors zero the insets that the parent set to 10%. Overriding background with a plain
 * property replaces the parent's pseudo-random getter, so a read returns only what was assigned.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.text_design.model.background.TextDesignBackground

open class TextDesignEqualWidthFat : TextDesignEqualWidth {
    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

    constructor(
        identifier: String,
        fonts: List<String>
    ) : super(identifier, fonts) {
        // The parent constructor sets 10% insets first, so they are zeroed here afterwards.
        relativeInsets.set(0f, 0f, 0f, 0f)
    }

    constructor(parcel: Parcel) : super(parcel) {
        relativeInsets.set(0f, 0f, 0f, 0f)
    }


    /**
     * Reads return the last assigned value, and null until something is set, instead of drawing a
     * random background.
     */
    override var background: TextDesignBackground? = null

    companion object {
        const val ID = "imgly_text_design_equal_width_fat"
        private val DEFAULT_FONT_IDENTIFIERS: List<String> = listOf(
            "imgly_font_ultra"
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignEqualWidthFat> {
            override fun createFromParcel(source: Parcel) = TextDesignEqualWidthFat(source)
            override fun newArray(size: Int) = arrayOfNulls<TextDesignEqualWidthFat?>(size)
        }
    }
}
