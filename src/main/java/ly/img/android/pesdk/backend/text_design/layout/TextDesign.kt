package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import kotlin.math.ceil
import kotlin.math.sqrt
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.random.PseudoArrayRandom
import ly.img.android.pesdk.backend.random.PseudoRandom
import ly.img.android.pesdk.backend.random.SeedRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignBackground
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.butMax
import ly.img.android.pesdk.kotlin_extension.butMin
import ly.img.android.pesdk.kotlin_extension.requireAssetById

/**
 * Base class of the text designs. Inheritors can override the open functions to customize the layout.
 */
abstract class TextDesign : AbstractAsset {

    /** The minimum number of lines. The default implementation returns the rounded up square root of the word count. */
    open fun minimumNumberOfLines(words: Words): Int = ceil(sqrt(words.size.toDouble())).toInt()

    /** The maximum number of rows to render. The default implementation returns the word count. */
    @Suppress("MemberVisibilityCanPrivate")
    open fun maximumNumberOfLines(words: Words): Int = words.size

    /**
     * The number of lines to render.
     * If the word count >= [MIN_LINE_COUNT_OF_RANDOM]: Returns [minimumNumberOfLines] plus a random number of additional lines,
     * up to [RANDOM_ADDITIONAL_LINE_PERCENTAGE] of the minimum (at least one).
     * Otherwise: Returns [minimumNumberOfLines].
     * The result is limited by [maximumNumberOfLines].
     */
    private fun calculatedNumberOfLines(words: Words): Int {
        val minimum = minimumNumberOfLines(words)
        val lineCount = if (words.size >= MIN_LINE_COUNT_OF_RANDOM) {
            // Example: a minimum of 5 lines allows up to 5 * 0.4 = 2 extra lines, so the result is
            // 5 to 7. A minimum of 2 gives 0.8, which is raised to 1 before truncation, so at
            // least one extra line stays possible.
            minimum + pseudoLineNumberRandom.next(0..(minimum * RANDOM_ADDITIONAL_LINE_PERCENTAGE).butMin(1f).toInt())
        } else minimum

        // The cap can undo the random extra lines. With four words the minimum is 2, the random
        // result can be 3, and the cap is 4. It also means no line count ever exceeds the word
        // count, which the one-word-per-line seeding relies on.
        return lineCount.butMax(maximumNumberOfLines(words))
    }

    /**
     * Randomize the numbers of words in each row.
     * Every row gets one word, the remaining words are distributed randomly across the rows.
     */
    private fun randomizedNumberOfWordsPerLine(lineCount: Int, wordCount: Int): IntArray {
        if (lineCount == 0 && wordCount > 0) {
            throw IllegalArgumentException("zero lines by more then zero words")
        }

        val numberOfWords = IntArray(lineCount)
        // add one word per line
        for (i in 0 until lineCount) { numberOfWords[i] = 1 }
        // assign the rest of the words randomly distributed
        for (i in lineCount until wordCount) {
            // Only the words beyond the first lineCount are placed here. When wordCount is less
            // than lineCount this loop does nothing and some rows still hold a count of 1 with no
            // word left for them.
            numberOfWords[pseudoWordsPerLineRandom.next(lineCount)]++
        }
        return numberOfWords
    }

    /** Creates a [Words] object array, given the input text. */
    private fun textLines(text: String): ArrayList<Words> {
        val words = Words().also { it.splitIntoWords(text) }
        return textLines(words, randomizedNumberOfWordsPerLine(calculatedNumberOfLines(words), words.size))
    }

    /** Splits a [Words] object into several lines with the given number of words per line. */
    private fun textLines(words: Words, wordsPerLine: IntArray): ArrayList<Words> {
        val result = ArrayList<Words>()

        var currentPosition = 0

        for (row in 0 until wordsPerLine.size) {
            val startPosition = currentPosition
            val endPosition = currentPosition + wordsPerLine[row]

            // The end is clamped so that rows counted past the last word get an empty sublist
            // instead of an out-of-range error.
            val newWords = words.subList(startPosition, endPosition.butMax(words.size))
            // The sublist is wrapped in a new Words, so later addAll calls in validTextLines grow
            // that row rather than a view of the full word list.
            result.add(Words(newWords))
            currentPosition = endPosition
        }

        return result
    }

    /** Splits the text into lines and merges lines with less than three characters into a neighbouring line. */
    open fun validTextLines(text: String): ArrayList<Words> {
        val lines = textLines(text)

        do {
            val shortLineIndex = lines.indexOfFirst {
                @Suppress("MagicNumber")
                it.countNumberOfCharacters() < 3 // short means one or two characters
            }
            if (shortLineIndex > -1) {
                // A missing neighbour counts as Int.MAX_VALUE, so the first and last lines always
                // merge toward the side that exists.
                val numberOfCharactersBefore = lines.getOrNull(shortLineIndex - 1)?.countNumberOfCharacters() ?: Int.MAX_VALUE
                val numberOfCharactersAfter = lines.getOrNull(shortLineIndex + 1)?.countNumberOfCharacters() ?: Int.MAX_VALUE

                // On a tie the short line merges into the following line. It also goes forward
                // when both neighbours are missing, and then getOrNull returns null and the
                // removed words are dropped.
                if (numberOfCharactersBefore < numberOfCharactersAfter) {
                    // removeAt runs before addAll, so the line at shortLineIndex - 1 keeps its
                    // index. The short words are appended at its end.
                    lines.getOrNull(shortLineIndex - 1)?.addAll(lines.removeAt(shortLineIndex))
                } else {
                    // After removeAt, the following line has shifted down to shortLineIndex. This
                    // call reads shortLineIndex + 1, which is the line after it.
                    lines.getOrNull(shortLineIndex + 1)?.addAll(0, lines.removeAt(shortLineIndex))
                }
            }
        } while (shortLineIndex > -1 && lines.size > 1)

        return lines
    }

    /** Does some modification to the input text string for the new line entities.
     * The default implementations replace all tabulators (`\t`) and newlines (`\n`) with spaces (` `). */
    open fun modifiedText(inputText: String): String = inputText.replace('\n', ' ').replace('\t', ' ')

    /** Does some manipulation to lines. Are called by [TextDesign.generateLayoutData], after [validTextLines]. */
    open fun modifiedLines(inputLines: ArrayList<Words>): ArrayList<Words> = inputLines

    /**
     * Generates the layout data objects.
     * You can override this function to do special or additional operations for your design on TextDesignLayoutData.
     */
    open fun generateLayoutData(text: String, width: Float): TextDesignLayoutData {
        val streamlinedText = modifiedText(text)
        val validLines = validTextLines(streamlinedText)
        // The lines returned here are passed both to layout and to TextDesignLayoutData, so both
        // use the same line split.
        val modifiedLines = modifiedLines(validLines)

        // The insets are fractions of the full width. Example: a width of 1000 with left and right
        // insets of 0.1 leaves 800 for the rows.
        val rows = layoutRows(modifiedLines, width - width * relativeInsets.left - width * relativeInsets.right)

        return TextDesignLayoutData(
            streamlinedText,
            modifiedLines,
            relativeInsets,
            relativeLineSpacing,
            rows,
            background,
            width
        )
    }

    /** Creates a row for every line and does its layout. */
    open fun layoutRows(lines: ArrayList<Words>, width: Float): MutableList<TextDesignRow> {

        val rows = ArrayList<TextDesignRow>(lines.size)
        for (lineIndex in lines.indices) {
            val words = lines[lineIndex]
            // The font is picked per row, so each call advances pseudoFontRandom once. Changing
            // the row count shifts the fonts of later rows.
            val attributes = TextDesignAttributes.of(fontForRow(lineIndex, lines[lineIndex]))
            val rowLayout = randomLayoutRow(words, lineIndex, width, attributes)
            rowLayout.layout()
            rows.add(rowLayout)
        }

        return rows
    }

    /** Returns a font that is used to layout the given line text. */
    open fun fontForRow(lineIndex: Int, words: Words): FontAsset {
        return pseudoFontRandom.get()
    }

    /** Creates the row for the given line. */
    open fun randomLayoutRow(words: Words, lineIndex: Int, width: Float, attributes: TextDesignAttributes): TextDesignRow {
        return TextDesignRowSingle(words, width, attributes)
    }

    /** Defines the identifier of all fonts that you want to use with this design.
     * Together with [assetConfig] you can access it by [fonts]. */
    @Suppress("unused")// library export
    var fontIdentifiers: List<String> = listOf()

    /** The fonts resolved from [fontIdentifiers]. */
    open val fonts: Array<FontAsset> by lazy { Array(fontIdentifiers.size) { assetConfig.requireAssetById(FontAsset::class, fontIdentifiers[it]) } }

    /** Contains all design specific randoms, so you change their seed collectively. */
    @Suppress("MemberVisibilityCanPrivate")// library export
    val seedPool = HashSet<SeedRandom>()

    /** Picks random fonts out of [fonts]. */
    val pseudoFontRandom: PseudoArrayRandom<FontAsset> = PseudoArrayRandom { fonts }.alsoAddTo(seedPool)
    /**
     * Every random registers itself in seedPool at construction, so setSeed reseeds them all
     * together. A random created without alsoAddTo would keep its own sequence.
     */
    private val pseudoLineNumberRandom: PseudoRandom = PseudoRandom().alsoAddTo(seedPool)
    private val pseudoWordsPerLineRandom: PseudoRandom = PseudoRandom().alsoAddTo(seedPool)

    /** You can set a seed to all random objects at once. */
    @Suppress("unused")// library export
    fun setSeed(seed: Long) {
        for (random in seedPool) {
            random.setSeed(seed)
        }
    }

    /**
     * Insets relative to the width, which reduce the width that is available for the rows.
     */
    @Suppress("unused")// library export
    val relativeInsets: MultiRect = MultiRect.permanent(0f, 0f, 0f, 0f)

    /**
     * Defines the relative distance between the lines.
     */
    var relativeLineSpacing = 0f

    /** Defines the background of your layout. */
    @Suppress("MemberVisibilityCanPrivate")// library export
    open var background: TextDesignBackground? = null

    /** The bound [StateHandler]. Reading it throws if no state handler is bound. */
    @Suppress("MemberVisibilityCanPrivate")// library export
    var stateHandler: StateHandler? = null
        get() = field ?: throw RuntimeException("You have to call bindStateHandler before you can render the layout")

    /** Binds a [StateHandler] with the design. */
    fun bindStateHandler(stateHandler: StateHandler) {
        this.stateHandler = stateHandler
    }

    /** The [AssetConfig] of the bound [StateHandler], used to look up assets like [FontAsset]s. */
    @Suppress("MemberVisibilityCanPrivate")// library export
    val assetConfig: AssetConfig by lazy(LazyThreadSafetyMode.NONE) { stateHandler!!.getStateModel(AssetConfig::class.java) }


    /** instantiate a TextDesign instance. */
    constructor(identifier: String, fontIdentifiers: List<String>) : super(identifier) {
        this.fontIdentifiers = fontIdentifiers
    }

    /** Inflate a TextDesign from a [Parcel]. */
    @Suppress("LeakingThis")
    constructor(parcel: Parcel) : super(parcel) {
        // The read must mirror writeToParcel: the superclass data comes first, then the identifier
        // list.
        fontIdentifiers = parcel.createStringArrayList()!!
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeStringList(fontIdentifiers)
    }

    /**
     * All subclasses report TextDesign as their config type.
     */
    override fun getConfigType(): Class<out AbstractAsset> = TextDesign::class.java

    companion object {
        /** The minimum word count from which random additional lines are added. */
        const val MIN_LINE_COUNT_OF_RANDOM = 4
        /** The maximum share of the minimum line count that is randomly added as extra lines. */
        const val RANDOM_ADDITIONAL_LINE_PERCENTAGE = 0.4f
    }

}
