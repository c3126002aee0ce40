package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * A masked speech bubble design that always draws its rows masked and centred, with one of three
 * watercolor row types.
 */
open class TextDesignWatercolor : TextDesignMaskedSpeechBubble {
    companion object {
        /** The id of this text design.  */
        const val ID = "imgly_text_design_watercolor"
        /**
         * Cookie regular appears twice, which gives it more weight than permanent marker when
         * fonts are picked by cycling through this list.
         */
        private val DEFAULT_FONT_IDENTIFIERS = listOf(
            "imgly_font_permanent_marker",
            "imgly_font_cookie_regular",
            "imgly_font_cookie_regular"
        )

        /**
         * The [CREATOR] used to create [TextDesignWatercolor] instances from
         * a [Parcel].
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignWatercolor> {
            override fun createFromParcel(`in`: Parcel): TextDesignWatercolor {
                return TextDesignWatercolor(`in`)
            }

            override fun newArray(size: Int): Array<TextDesignWatercolor?> {
                return arrayOfNulls(size)
            }
        }

        private val possibleRowTypes = listOf(
            TextDesignMasked.RowType.watercolor1,
            TextDesignMasked.RowType.watercolor2,
            TextDesignMasked.RowType.watercolor3
        )
    }

    /**
     * Creates a new `TextDesignWatercolor` instance.
     */
    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

    /**
     * Used to create a [TextDesignWatercolor] instance from a [Parcel].
     */
    constructor(parcel: Parcel) : super(parcel)

    /**
     * Creates a new instance of this class from a id and possible fonts.
     *
     * @param identifier The id of the layout.
     * @param fonts      The fonts of this layout.
     */
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)

    /**
     * The same three watercolor types are offered for any words, so the text itself never limits
     * the choice.
     */
    override fun rowTypes(words: Words) = possibleRowTypes

    override fun alignment() = Paint.Align.CENTER

    /**
     * Always true, so every row of this design goes through the masking path of the base class.
     */
    override fun isMasked(): Boolean {
        return true
    }
}
