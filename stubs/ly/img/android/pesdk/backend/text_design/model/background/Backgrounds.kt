// Stand-in for the editor kit's text design backgrounds (img.ly PE/VE SDK): plain backgrounds.
package ly.img.android.pesdk.backend.text_design.model.background

open class TextDesignBackground

open class TextDesignEqualWidthBackground : TextDesignBackground() {
    companion object {
        @JvmField
        val backgrounds: Array<TextDesignEqualWidthBackground> = arrayOf(TextDesignEqualWidthBackground())
    }
}

abstract class TextDesignParticlesBackground : TextDesignBackground()
class TextDesignParticlesBackgroundBrush : TextDesignParticlesBackground()
class TextDesignParticlesBackgroundCircle : TextDesignParticlesBackground()
class TextDesignParticlesBackgroundTriangle : TextDesignParticlesBackground()
