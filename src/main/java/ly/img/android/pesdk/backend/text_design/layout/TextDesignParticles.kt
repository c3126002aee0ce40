/*
 * Defines a particle-style text design on top of the sunshine layout, with 0.3 relative insets on
 * every side, decorations hidden and decorative rows kept to the middle. Its background and its
 * pair of decorator images each come from a pseudo random generator added to the inherited
 * seedPool, so both choices follow that pool rather than any value stored on the object. The
 * background is one of three particle backgrounds and the decorator images are one of three
 * drawable pairs. Restoring from a parcel goes through the same inset setup as the regular
 * constructor.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.random.PseudoListRandom
import ly.img.android.pesdk.backend.random.PseudoRangeRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignBackground
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignParticlesBackground
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignParticlesBackgroundBrush
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignParticlesBackgroundCircle
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignParticlesBackgroundTriangle

open class TextDesignParticles : TextDesignSunshine {
    // The stored value is never read; the background is always picked from the seeded random list.
    override var background: TextDesignBackground? = null
        get() = pseudoRandomBackground.get()
        set(value) {
            field = value
        }

    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

    constructor(identifier: String, fonts: List<String>)
            : super(identifier, fonts) {
        relativeInsets.apply {
            top = 0.3f
            left = 0.3f
            bottom = 0.3f
            right = 0.3f
        }

    }

    /**
     * The insets are assigned after super(parcel) has run, so they always end at 0.3 whatever the
     * superclass restored.
     */
    constructor(parcel: Parcel) : super(parcel) {
        relativeInsets.apply {
            top = 0.3f
            left = 0.3f
            bottom = 0.3f
            right = 0.3f
        }
    }

    override fun getRandomDecoratorImages(): Array<ImageSource> {
        // The draw is an index in 0..2 that selects one of three drawable pairs; for example, 1
        // yields holder_03 and holder_04.
        val decoType = pseudoRandomDecoType.get()

        return when (decoType) {
            0 -> arrayOf(
                ImageSource.create(R.drawable.imgly_text_design_particle_holder_01),
                ImageSource.create(R.drawable.imgly_text_design_particle_holder_02)
            )
            1 -> arrayOf(
                ImageSource.create(R.drawable.imgly_text_design_particle_holder_03),
                ImageSource.create(R.drawable.imgly_text_design_particle_holder_04)
            )
            2 -> arrayOf(
                ImageSource.create(R.drawable.imgly_text_design_particle_holder_05),
                ImageSource.create(R.drawable.imgly_text_design_particle_holder_06)
            )
            else -> throw RuntimeException("Random out of range")
        }
    }


    override val decorationsVisible: Boolean
        get() = false
    override val decorativeRowsInTheMiddleOnly: Boolean
        get() = true

    /**
     * The list order decides which background each seeded draw maps to: brush, then circle, then
     * triangle.
     */
    private val backgrounds: List<TextDesignParticlesBackground> = listOf(
        TextDesignParticlesBackgroundBrush(),
        TextDesignParticlesBackgroundCircle(),
        TextDesignParticlesBackgroundTriangle()
    )

    /**
     * Both generators are added to seedPool; the background getter and getRandomDecoratorImages
     * read from them on every call.
     */
    private val pseudoRandomBackground = PseudoListRandom { backgrounds }.alsoAddTo(seedPool)
    private val pseudoRandomDecoType = PseudoRangeRandom { 0..2 }.alsoAddTo(seedPool)

    companion object {
        const val ID = "imgly_text_design_particles"
        val DEFAULT_FONT_IDENTIFIERS = listOf(
            "imgly_font_permanent_marker",
            "imgly_font_cookie_regular",
            "imgly_font_cookie_regular",
            "imgly_font_montserrat_light"
        )

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignParticles> =
            object : Parcelable.Creator<TextDesignParticles> {
                // Rebuilds through the parcel constructor, which reapplies the fixed insets.
                override fun createFromParcel(source: Parcel) = TextDesignParticles(source)
                override fun newArray(size: Int) = arrayOfNulls<TextDesignParticles>(size)
            }
    }
}
