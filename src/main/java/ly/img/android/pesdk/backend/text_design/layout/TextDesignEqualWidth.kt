/*
 * Builds an upper-case text design with 10% insets on each side and tight line spacing, where each
 * line is one single row. Fonts come from the base class, but the petit formal script font is kept
 * for only one row per layout, tracked by a flag that generateLayoutData clears. Rows in that
 * script font are lower-cased again after the upper-casing. Each time background is read, a new
 * value comes from a pseudo-random source added to seedPool.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.random.PseudoArrayRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignBackground
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignEqualWidthBackground
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.requireAssetById

open class TextDesignEqualWidth : TextDesign {
    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

    constructor(
        identifier: String,
        fonts: List<String>
    ) : super(identifier, fonts) {

        // Line spacing of 0.025 and 10% insets on every side; the Parcel constructor repeats the
        // same values.
        relativeLineSpacing = 0.025f

        this.relativeInsets.let {
            it.top = 0.1f
            it.left = 0.1f
            it.bottom = 0.1f
            it.right = 0.1f
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        relativeLineSpacing = 0.025f

        this.relativeInsets.let {
            it.top = 0.1f
            it.left = 0.1f
            it.bottom = 0.1f
            it.right = 0.1f
        }
    }


    private var selectedBackground: TextDesignBackground? = null
    /**
     * The candidates come from TextDesignEqualWidthBackground.backgrounds, and the source is added
     * to seedPool so background choices follow the shared seed.
     */
    private val pseudoRandomBackgrounds = PseudoArrayRandom { TextDesignEqualWidthBackground.backgrounds }.alsoAddTo(this.seedPool)

    // Always hands out a pseudo-random background; a set value is stored but not used.
    override var background: TextDesignBackground?
        get() {
            return pseudoRandomBackgrounds.get()
        }
        set(value) {
            selectedBackground = value
        }

    /**
     * Ensures at most one row per layout keeps the script font.
     */
    private var alreadyContainsARowWithScriptFont = false


    override fun generateLayoutData(text: String, width: Float): TextDesignLayoutData {
        // Cleared before super runs, so each layout may again give one row the script font.
        alreadyContainsARowWithScriptFont = false
        return super.generateLayoutData(text, width)
    }

    override fun modifiedText(inputText: String): String {
        // Upper-casing is applied after the base modification, so every row starts in upper case.
        return super.modifiedText(inputText).uppercase()
    }

    override fun fontForRow(index: Int, words: Words): FontAsset {
        val font = super.fontForRow(index, words)
        // The first row that gets petit formal script keeps it and sets the flag, and any later
        // row that gets it uses bungee inline instead. For example, if rows 0 and 3 both get the
        // script font, row 3 falls back to bungee inline.
        if (font.id == "imgly_font_petit_formal_script") {
            if (alreadyContainsARowWithScriptFont) {
                return assetConfig.requireAssetById<FontAsset>("imgly_font_bungee_inline")
            }
            alreadyContainsARowWithScriptFont = true
        }
        return font
    }

    override fun randomLayoutRow(
        words: Words,
        index: Int,
        width: Float,
        attributes: TextDesignAttributes
    ): TextDesignRow {

        // The text was upper-cased in modifiedText, so script-font rows are turned back into lower
        // case here.
        val copy = if (attributes.font.id == "imgly_font_petit_formal_script") {
            words.copyInLowerCase()
        } else {
            words
        }

        return TextDesignRowSingle(copy, width, attributes)
    }


    companion object {
        const val ID = "imgly_text_design_equal_width"
        private val DEFAULT_FONT_IDENTIFIERS: List<String> = listOf(
            "imgly_font_ultra",
            "imgly_font_bungee_inline",
            "imgly_font_petit_formal_script"
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignEqualWidth> {
            override fun createFromParcel(source: Parcel) = TextDesignEqualWidth(source)
            override fun newArray(size: Int) = arrayOfNulls<TextDesignEqualWidth?>(size)
        }
    }
}
