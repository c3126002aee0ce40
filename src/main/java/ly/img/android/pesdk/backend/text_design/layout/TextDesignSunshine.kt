package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.random.PseudoBoolRandom
import ly.img.android.pesdk.backend.random.PseudoListRandom
import ly.img.android.pesdk.backend.random.PseudoRangeRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle
import ly.img.android.pesdk.backend.text_design.model.row.image.TextDesignRowImage
import ly.img.android.pesdk.backend.text_design.model.row.image.TextDesignRowSingleImage
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * The sunshine design.
 *
 * @see TextDesign
 */
open class TextDesignSunshine : TextDesign {

    companion object {
        /** The id of this text design.  */
        const val ID = "imgly_text_design_sunshine"
        /** The default fonts for this text design.  */
        private val DEFAULT_FONT_IDENTIFIERS = listOf(
            "imgly_font_permanent_marker",
            "imgly_font_cookie_regular",
            "imgly_font_cookie_regular",
            "imgly_font_montserrat_light"
        )

        /** The fonts used for rows with exactly 4 characters.  */
        private val INVALID_FONTS_IF_LESS_THEN_5_CHARS = listOf(
            "imgly_font_montserrat_light"
        )

        /** The fonts used for rows with less then 4 characters.  */
        private val INVALID_FONTS_IF_LESS_THEN_4_CHARS = listOf(
            "imgly_font_montserrat_light",
            "imgly_font_cookie_regular"
        )


        /** The possible images to use as decorator.  */
        internal val DECORATIVES = listOf(
            TextDesignRowSingleImage.decorative1,
            TextDesignRowSingleImage.decorative2,
            TextDesignRowSingleImage.decorative3,
            TextDesignRowSingleImage.decorative4
        )

        /** The height of the frame in relation to the font size.  */
        private const val RELATIVE_FORM_HEIGHT = 1 / 16f

        /**
         * The [CREATOR] used to create [TextDesignSunshine] instances from
         * a [Parcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignSunshine> = object :
            Parcelable.Creator<TextDesignSunshine> {
            // Restores a design written to a parcel, including its state from the base class.
            override fun createFromParcel(`in`: Parcel): TextDesignSunshine {
                return TextDesignSunshine(`in`)
            }

            override fun newArray(size: Int): Array<TextDesignSunshine?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Decides whether a row is drawn without the decorative images
     */
    val pseudoRandomUseImageRow = PseudoBoolRandom().alsoAddTo(seedPool)

    /**
     * Define which image we should use for which row
     */
    private val pseudoRandomRowType = PseudoListRandom { DECORATIVES }.alsoAddTo(seedPool)

    /**
     * Picks the pair of decorative images for the decorated row
     */
    private val pseudoRandomLineDecorativeType = PseudoRangeRandom { 0..(2 - 1) }.alsoAddTo(seedPool)

    /** The height of the frame in relation to the font size.  */
    var relativeFormHeight: Float = 0.0f
    /**
     * True once this layout pass has made its one decorated row.
     */
    private var decorativeRowCreated = false
    private var lineCount = 0

    init {
        // Rows sit close together, about 3.3 percent of the width apart, and no insets are added
        // around the block.
        relativeLineSpacing = 1 / 30f // ~0.033
        relativeInsets.top = 0.0f
        relativeInsets.left = 0.0f
        relativeInsets.bottom = 0.0f
        relativeInsets.right = 0.0f
        relativeFormHeight = RELATIVE_FORM_HEIGHT
    }

    /**
     * Creates a new `TextDesignSunshine` instance.
     */
    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

    /**
     * Used to create a [TextDesignSunshine] instance from a [Parcel].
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
     * Picks the font for a row; rows with few characters only use a subset of the fonts
     */
    override fun fontForRow(row: Int, text: Words): FontAsset = with(run {
        val count = text.countNumberOfCharacters()
        when {
            // Rows of 0 to 3 characters may use only montserrat light or cookie regular, so the
            // duplicated cookie entry in the defaults stays in the rotation.
            count in 0..(4 - 1) -> fonts.filter { it.id in INVALID_FONTS_IF_LESS_THEN_4_CHARS }
            // A row of exactly 4 characters may use only montserrat light.
            count == 4 -> fonts.filter { it.id in INVALID_FONTS_IF_LESS_THEN_5_CHARS }
            else -> fonts.asList()
        }
    }) {
        // Picks fonts cyclically from the filtered list, e.g. row 5 with two allowed fonts gets
        // index 1; an empty filtered list would make this divide by zero.
        this[row % size]
    }

    override fun modifiedText(inputText: String): String {
        return super.modifiedText(inputText).uppercase()
    }

    override fun modifiedLines(inputLines: ArrayList<Words>): ArrayList<Words> {
        // Remember the line count for randomLayoutRow
        lineCount = inputLines.size
        return inputLines
    }

    override fun generateLayoutData(inputText: String, forWidth: Float): TextDesignLayoutData {
        // This reset the decorative row creation
        decorativeRowCreated = false
        return super.generateLayoutData(inputText, forWidth)
    }

    override fun randomLayoutRow(
        text: Words,
        row: Int,
        forWidth: Float,
        attrs: TextDesignAttributes
    ): TextDesignRow = with(run {
            // Cookie regular rows are lowercased and permanent marker rows uppercased, while other
            // fonts keep the uppercased text from modifiedText.
            when (attrs.font.id) {
                "imgly_font_cookie_regular" -> text.copyInLowerCase()
                "imgly_font_permanent_marker" -> text.copyInUpperCase()
                else -> text
            }
        })
        {
            val isOnTop = if (decorativeRowsInTheMiddleOnly) {
                // With decorativeRowsInTheMiddleOnly, the first and last rows stay plain; this
                // relies on lineCount from modifiedLines being set for the same text.
                row == 0 || row == lineCount - 1
            } else {
                false
            }

            // Only one decorated row is made per layout: once decorativeRowCreated is set, every
            // later row is a plain single row until generateLayoutData resets it.
            if (pseudoRandomUseImageRow.get() || decorativeRowCreated || isOnTop) {
                TextDesignRowSingle(this, forWidth, attrs)
            } else {
                decorativeRowCreated = true
                val images = getRandomDecoratorImages()
                TextDesignRowImage(
                    this, forWidth, attrs,
                    images[0],
                    images[1]
                )
            }
        }

    override fun layoutRows(rows: ArrayList<Words>, forWidth: Float): MutableList<TextDesignRow> {
        val rowList = super.layoutRows(rows, forWidth)

        // With decorations hidden, neither frame row is added and no extra values are drawn from
        // pseudoRandomRowType.
        if (!decorationsVisible) {
            return rowList
        }
        // Two separate draws, so the top and bottom frames can differ.
        val topDecoration = pseudoRandomRowType.get()
        val bottomDecoration = pseudoRandomRowType.get()

        // The frame height follows the width: for a width of 320 and the default 1/16, each frame
        // is 20 high.
        rowList.add(0, TextDesignRowSingleImage(forWidth, forWidth * relativeFormHeight, topDecoration).apply {
            layout()
        })

        rowList.add(TextDesignRowSingleImage(forWidth, forWidth * relativeFormHeight, bottomDecoration).apply {
            layout()
        })
        return rowList
    }


    /**
     * This returns 2 ImageSource array with the decorative images, picked at random from two pairs.
     */
    open fun getRandomDecoratorImages(): Array<ImageSource> = when (pseudoRandomLineDecorativeType.get()) {
        0 -> arrayOf(
            ImageSource.create(R.drawable.imgly_text_design_asset_decorative_03),
            ImageSource.create(R.drawable.imgly_text_design_asset_decorative_04)
        )

        1 -> arrayOf(
            ImageSource.create(R.drawable.imgly_text_design_asset_decorative_07),
            ImageSource.create(R.drawable.imgly_text_design_asset_decorative_08)
        )
        else -> throw RuntimeException("RandomOutOfRange")
    }

    /**
     * Subclasses can override this to drop the top and bottom frame rows.
     */
    open val decorationsVisible = true

    /**
     * Subclasses can override this to keep decorated rows off the first and last line.
     */
    open val decorativeRowsInTheMiddleOnly = false
}
