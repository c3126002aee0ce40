// Stand-in for the editor kit's legacy text designs (img.ly PE/VE SDK).
package ly.img.android.pesdk.backend.text_design.layout.legacy

import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocks
import ly.img.android.pesdk.backend.text_design.layout.TextDesignSunshine

open class TextDesignBlocksLight_V3_5_0 : TextDesignBlocks("imgly_text_design_blocks_light_3_5_0", listOf("imgly_font_open_sans_bold"))
open class TextDesignSunshine_V3_5_0 : TextDesignSunshine()
