// Stand-in for the editor kit's text design models (img.ly PE/VE SDK): row layouts, attributes,
// backgrounds and the layout result. Rows measure their text with a Paint; drawing is plain.
package ly.img.android.pesdk.backend.text_design.model

import android.graphics.RectF
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignBackground
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

class TextDesignLayoutData(
    text: String,
    lines: List<Words>,
    relativeInsets: MultiRect,
    relativeLineSpacing: Float,
    rows: List<TextDesignRow>,
    background: TextDesignBackground?,
    width: Float
)

enum class TextDesignBanderole { celebrate1, celebrate2 }
