/*
 * Defines a rotated text design that uppercases its input, lays out each text row as a single row
 * sheared by -0.1, and frames the result with one form row above and one below. The two frame rows
 * get their form type from a four-entry pseudo random array added to the inherited seedPool. Both
 * constructors set a top-only inset of 0.1 and a line spacing of 100/12000, about 0.0083, and the
 * parcel constructor applies them after super(parcel).
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.random.PseudoArrayRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle
import ly.img.android.pesdk.backend.text_design.model.row.shearing.TextDesignRowForm
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * @suppress
 */
open class TextDesignRotated : TextDesign {
    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

    constructor(identifier: String, fonts: List<String>)
            : super(identifier, fonts) {
        relativeLineSpacing = 100f / 12000f
        relativeInsets.apply {
            top = 0.1f
            left = 0f
            bottom = 0f
            right = 0f
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        relativeLineSpacing = 100f / 12000f
        relativeInsets.apply {
            top = 0.1f
            left = 0f
            bottom = 0f
            right = 0f
        }
    }

    override fun modifiedText(inputText: String): String =
        super.modifiedText(inputText).uppercase()

    override fun randomLayoutRow(
        words: Words,
        idx: Int,
        maxWidth: Float,
        attributes: TextDesignAttributes
    ): TextDesignRow =
        TextDesignRowSingle(words, maxWidth, attributes).apply {
            // Uses the companion constant, so every text row gets the same -0.1 skew as the frame
            // rows.
            shearingAngle = TextDesignRotated.shearingAngle
        }

    override fun layoutRows(lines: ArrayList<Words>, maxWidth: Float): MutableList<TextDesignRow> {
        val rows = super.layoutRows(lines, maxWidth)

        // The top type is drawn before the bottom type, so the two frames consume the generator in
        // a fixed order; both can come out as the same type.
        val topEdgeType = pseudoRandomRowType.get()
        val bottomEdgeType = pseudoRandomRowType.get()

        // Each frame is laid out before it is inserted; index 0 places it above the text rows and
        // the plain add places the second one below, so the list grows by two.
        TextDesignRowForm(maxWidth, 30f, shearingAngle, topEdgeType).apply {
            layout()
            rows.add(0, this)
        }

        TextDesignRowForm(maxWidth, 30f, shearingAngle, bottomEdgeType).apply {
            layout()
            rows.add(this)
        }
        return rows
    }

    private var pseudoRandomRowType: PseudoArrayRandom<TextDesignRowForm.FormType> =
        PseudoArrayRandom {
            arrayOf(
                TextDesignRowForm.FormType.rect,
                TextDesignRowForm.FormType.doubleRect,
                TextDesignRowForm.FormType.doubleRectFirstPunctuated,
                TextDesignRowForm.FormType.doubleRectSecondPunctuated
            )
        }.alsoAddTo(seedPool)

    companion object {
        /** Shearing angle for adding skew to rows */
        const val shearingAngle = -0.1f
        const val ID = "imgly_text_design_rotated"
        private val DEFAULT_FONT_IDENTIFIERS = listOf("imgly_font_outfit_bold")

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignRotated> =
            object : Parcelable.Creator<TextDesignRotated> {
                override fun createFromParcel(source: Parcel) = TextDesignRotated(source)
                override fun newArray(size: Int) = arrayOfNulls<TextDesignRotated>(size)
            }
    }
}
