/*
 * Extends the celebrate design by placing a decorative image row above the text rows and sometimes
 * turning a short line into masked text. The image and the masked-text choice come from
 * pseudo-random sources that are added to the shared seedPool. layoutRows sets containsImage and
 * builds the image row before it calls the parent's row layout. randomLayoutRow can force the rasa
 * font for very short lines before it decides between a masked row and the parent's single row.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.random.PseudoBoolRandom
import ly.img.android.pesdk.backend.random.PseudoListRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.image.TextDesignRowSingleImage
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.requireAssetById

open class TextDesignCelebrateSimple : TextDesignCelebrate {
    /**
     * Passed as a lambda because celebrateTypes is declared below this line and is not yet set
     * when this initializer runs.
     */
    private val pseudoTypeRandom = PseudoListRandom { celebrateTypes }.alsoAddTo(this.seedPool)
    private val pseudoUseMaskedRandom = PseudoBoolRandom(2, 1).alsoAddTo(this.seedPool)

    var celebrateTypes: List<ImageSource> = listOf(
        TextDesignRowSingleImage.celebrate1,
        TextDesignRowSingleImage.celebrate2,
        TextDesignRowSingleImage.celebrate3
    )

    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

    constructor(
        identifier: String,
        fonts: List<String>
    ) : super(identifier, fonts, DEFAULT_BANDEROLES) {
        relativeInsets.set(0f, 0f, 0f, 0f)
    }

    constructor(parcel: Parcel) : super(parcel) {
        relativeInsets.set(0f, 0f, 0f, 0f)
    }

    override fun layoutRows(lines: ArrayList<Words>, usableLineWidth: Float): MutableList<TextDesignRow> {
        // Set here so that the parent's generateLayoutData reset is overridden once rows are
        // actually laid out.
        containsImage = true

        val celebrateType = this.pseudoTypeRandom.get()

        // The image row spans the full usable width and is half as tall: a width of 400 gives a
        // height of 200.
        var image: TextDesignRow = TextDesignRowSingleImage(usableLineWidth, usableLineWidth * 0.5f, celebrateType, true)
        image.layout()

        return super.layoutRows(lines, usableLineWidth).apply {
            // Inserting at index 0 puts the image above every text row returned by the parent.
            add(0, image)
        }
    }

    override fun randomLayoutRow(
        words: Words,
        index: Int,
        width: Float,
        attributes: TextDesignAttributes
    ): TextDesignRow {
        val numberOfCharacter = words.countNumberOfCharacters()
        // Lines with fewer than 4 characters always use rasa and replace the font already in the
        // attributes.
        if (numberOfCharacter < 4) {
            attributes.font = assetConfig.requireAssetById<FontAsset>("imgly_font_rasa_regular")
        }

        // Drawn on every call, before the length test, so each row consumes one value whether or
        // not masking is possible.
        val useMaskedText = pseudoUseMaskedRandom.get()

        // Masking needs all three conditions: under 13 characters, no masked row yet, and a true
        // draw. An 8-character line with a true draw is masked, while a 15-character line always
        // goes to the parent's single row.
        return if (numberOfCharacter < 13 && !hasMaskedText && useMaskedText) {
            layoutRow(words, TextMaskType.masked, width, attributes)
        } else {
            super.randomLayoutRow(words, index, width, attributes)
        }
    }


    companion object {
        const val ID = "imgly_text_design_celebrate_simple"
        /**
         * Allison comes first, so rows in that font are lower-cased by the parent's
         * createSingleRow.
         */
        private val DEFAULT_FONT_IDENTIFIERS: List<String> = listOf(
            "imgly_font_allison_regular",
            "imgly_font_rasa_regular"
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignCelebrateSimple> {
            override fun createFromParcel(source: Parcel) = TextDesignCelebrateSimple(source)
            override fun newArray(size: Int) = arrayOfNulls<TextDesignCelebrateSimple?>(size)
        }
    }
}
