/*
 * Sets up a block-style text design whose rows are each a single row of words, with fonts taken in
 * turn from the font list and no insets around the text. generateLayoutData clears containsImage
 * and fixes the line spacing before it hands off to TextDesignBlocks. The overrides lower the
 * minimum line count and tie the maximum to the character count. Rows in a script font are
 * lower-cased before the row is built.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.text_design.model.TextDesignBanderole
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.butMin

open class TextDesignCelebrate : TextDesignBlocks {

    /**
     * Cleared on every generateLayoutData call; TextDesignCelebrateSimple sets it to true in
     * layoutRows when it adds its image row.
     */
    var containsImage: Boolean = false

    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS, DEFAULT_BANDEROLES)

    constructor(
        identifier: String,
        fonts: List<String>,
        banderoles: List<TextDesignBanderole>
    ) : super(identifier, fonts, banderoles) {
        // Insets are zeroed in both constructors, so an instance rebuilt from a Parcel gets the
        // same zero insets.
        relativeInsets.set(0f, 0f, 0f, 0f)
    }

    constructor(parcel: Parcel) : super(parcel) {
        relativeInsets.set(0f, 0f, 0f, 0f)
    }

    override fun generateLayoutData(text: String, width: Float): TextDesignLayoutData {
        // Cleared before super runs, so a flag left over from an earlier layout does not carry
        // over into this one.
        containsImage = false
        relativeLineSpacing = 1 / 30f
        return super.generateLayoutData(text, width)
    }


    override fun fontForRow(index: Int, words: Words): FontAsset {
        // Fonts cycle by row index: with the two default fonts, rows 0, 2 and 4 use handycheera
        // and rows 1 and 3 use rasa. An empty font list makes the modulo divide by zero.
        return fonts[index % fonts.size]
    }

    override fun minimumNumberOfLines(words: Words): Int {
        // Keeps 70% of the base minimum, truncated, with a floor of 1: a base of 5 gives 3.5, then
        // 3, and a base of 1 gives 0.7, then 0, then 1.
        return (super.minimumNumberOfLines(words) * 0.7f).toInt().butMin(1)
    }

    override fun maximumNumberOfLines(words: Words): Int {
        // Allows one line per five characters, using integer division, with a floor of 1: 23
        // characters allow 4 lines, and 4 characters give 0, raised to 1.
        return (words.countNumberOfCharacters() / 5).butMin(1)
    }

    override fun randomLayoutRow(
        words: Words,
        index: Int,
        width: Float,
        attributes: TextDesignAttributes
    ): TextDesignRow {

        // The row index is ignored, so every row takes the same single-row path.
        return createSingleRow(words, width, attributes)
    }

    /**
     * Create a single row, lower-casing the words for the script fonts.
     */
    private fun createSingleRow(origin: Words, width: Float, attributes: TextDesignAttributes): TextDesignRow {
        // Only the handycheera and allison fonts get lower-cased words; any other font uses the
        // words as they came in.
        val words = when (attributes.font.id) {
            "imgly_font_handycheera_regular",
            "imgly_font_allison_regular" -> {
                origin.copyInLowerCase()
            }
            else -> {
                origin
            }
        }

        return TextDesignRowSingle(words, width, attributes)
    }

    companion object {
        const val ID = "imgly_text_design_celebrate"
        private val DEFAULT_FONT_IDENTIFIERS: List<String> = listOf(
            "imgly_font_handycheera_regular",
            "imgly_font_rasa_regular"
        )

        @JvmStatic
        val DEFAULT_BANDEROLES: List<TextDesignBanderole> = listOf(
            TextDesignBanderole.celebrate1,
            TextDesignBanderole.celebrate2
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignCelebrate> {
            override fun createFromParcel(source: Parcel) = TextDesignCelebrate(source)
            override fun newArray(size: Int) = arrayOfNulls<TextDesignCelebrate?>(size)
        }
    }
}
