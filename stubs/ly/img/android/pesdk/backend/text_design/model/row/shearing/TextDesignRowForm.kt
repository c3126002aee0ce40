// Stand-in for the editor kit's sheared form rows of text designs (img.ly PE/VE SDK).
package ly.img.android.pesdk.backend.text_design.model.row.shearing

import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow

open class TextDesignRowForm(width: Float, private val height: Float, shearingAngle: Float, formType: FormType) : TextDesignRow(width) {
    enum class FormType { rect, doubleRect, doubleRectFirstPunctuated, doubleRectSecondPunctuated }

    override fun layout() {
        size.set(0f, 0f, width, height)
    }
}
