// Stand-in for the editor kit's text designs that the project does not hold (img.ly PE/VE SDK).
// They use the base TextDesign layout.
package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import ly.img.android.pesdk.backend.text_design.model.TextDesignBanderole
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle

enum class TextMaskType { masked, unmasked }

open class TextDesignBlocks : TextDesign {
    constructor() : this("imgly_text_design_blocks", listOf("imgly_font_open_sans_bold"), emptyList())
    constructor(identifier: String, fonts: List<String>, banderoles: List<TextDesignBanderole> = emptyList()) : super(identifier, fonts)

    constructor(parcel: Parcel) : super(parcel)

    /** True once a row with masked text was laid out. */
    var hasMaskedText = false

    fun layoutRow(words: Words, maskType: TextMaskType, width: Float, attributes: TextDesignAttributes): TextDesignRow {
        if (maskType == TextMaskType.masked) hasMaskedText = true
        return TextDesignRowSingle(words, width, attributes).apply { this.maskType = maskType }
    }
}

open class TextDesignBlocksCondensed : TextDesignBlocks("imgly_text_design_blocks_condensed", listOf("imgly_font_open_sans_bold"))
open class TextDesignBlocksLight : TextDesignBlocks("imgly_text_design_blocks_light", listOf("imgly_font_open_sans_bold"))
open class TextDesignMultiline : TextDesign("imgly_text_design_multiline", listOf("imgly_font_open_sans_bold"))

open class TextDesignMasked : TextDesign {
    enum class RowType { watercolor1, watercolor2, watercolor3, badge, speechBubble, speechBubbleComic }

    constructor() : this("imgly_text_design_masked", listOf("imgly_font_open_sans_bold"))
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)
    constructor(parcel: Parcel) : super(parcel)

    open fun rowTypes(words: Words): List<RowType> = RowType.values().toList()
    open fun alignment(): Paint.Align = Paint.Align.LEFT
    open fun isMasked(): Boolean = false
}

open class TextDesignMaskedBadge : TextDesignMasked("imgly_text_design_masked_badge", listOf("imgly_font_open_sans_bold"))

open class TextDesignMaskedSpeechBubble : TextDesignMasked {
    constructor() : this("imgly_text_design_masked_speech_bubble", listOf("imgly_font_open_sans_bold"))
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)
    constructor(parcel: Parcel) : super(parcel)
}

open class TextDesignMaskedSpeechBubbleComic : TextDesignMaskedSpeechBubble("imgly_text_design_masked_speech_bubble_comic", listOf("imgly_font_open_sans_bold"))
