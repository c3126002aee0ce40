package com.pspdfkit.internal.ui.inspector.color

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Color variation generator providing a palette of generated colors for a given color.
 */
class ColorVariationGenerator {

    /**
     * Generates variations of a color including shade, tint, and hue variations.
     *
     * @param baseColor The original color to generate variations from.
     * @param numVariations The number of variations to generate.
     * @return A list of color variations.
     */
    fun generateVariations(@ColorInt baseColor: Int, numVariations: Int): List<Int> {
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(baseColor, hsl)

        // Saturation 0 means the hue carries no color, so hue variations would all be the same
        // gray.
        if (hsl[SATURATION] == 0f) {
            // The base color is grayscale, so use a grayscale pattern
            return generateGrayscalePattern(numVariations)
        }

        val variations = mutableListOf<Int>()

        // Generate shades and tints
        var startLightness = MIN_LIGHTNESS
        // A base lightness at 0.1 or below, or 0.9 or above, becomes 0.5, so both the darker and
        // the lighter runs have room.
        if (hsl[LIGHTNESS] > MIN_LIGHTNESS && hsl[LIGHTNESS] < MAX_LIGHTNESS) {
            // It's a color that can support both darker and lighter shades
            startLightness = hsl[LIGHTNESS]
        } else {
            // Lightness is at a limit, start at the middle instead
            startLightness = MID_LIGHTNESS
        }

        // For example, with 10 variations and a start of 0.5: first = 0.4 / 5 = 0.08 and second =
        // 0.4 / 4 = 0.1. Lightness climbs from 0.1 to 0.5 over five steps, then reaches 0.9 at the
        // last index.
        val countFirstPass = numVariations / 2
        val first = (startLightness - MIN_LIGHTNESS) / countFirstPass
        val second = (MAX_LIGHTNESS - startLightness) / (numVariations - countFirstPass - 1)

        var newLightness = MIN_LIGHTNESS
        for (i in 0 until numVariations) {
            val newHsl = floatArrayOf(hsl[HUE], hsl[SATURATION], newLightness)
            variations.add(ColorUtils.HSLToColor(newHsl))
            newLightness += if (i < countFirstPass) first else second
        }

        // Generate hue variations
        val hueRange = HUE_RANGE
        // For example, with 10 variations the step is 16 degrees, covering 160 degrees centered on
        // the base hue.
        val step = hueRange / numVariations
        var currentHue = hsl[HUE] + -hueRange / 2
        for (i in 0 until numVariations) {
            // Adding 360 before the modulo keeps a negative hue inside 0 to 360.
            val newHsl = floatArrayOf((currentHue + 360) % 360, hsl[SATURATION], hsl[LIGHTNESS])
            variations.add(ColorUtils.HSLToColor(newHsl))
            currentHue += step
        }

        // The result holds 2 * numVariations colors: the lightness run first, then the hue run.
        return variations
    }

    /**
     * Generates 0-100% grayscale variations.
     *
     * @param numVariations The number of grayscale variations to generate.
     * @return A list of grayscale color variations.
     */
    private fun generateGrayscalePattern(numVariations: Int): List<Int> {
        val variations = mutableListOf<Int>()
        // Lightness runs evenly from black (0) to white (1), and saturation stays 0.
        val step = MAX_LIGHTNESS_GRAY / (numVariations - 1)
        var currentLightness = 0f
        for (i in 0 until numVariations) {
            val hslGrey = FloatArray(3)
            hslGrey[LIGHTNESS] = currentLightness
            variations.add(ColorUtils.HSLToColor(hslGrey))
            currentLightness += step
        }
        return variations
    }

    companion object {
        private const val HUE = 0
        private const val SATURATION = 1
        private const val LIGHTNESS = 2
        private const val MIN_LIGHTNESS = 0.1f
        private const val MID_LIGHTNESS = 0.5f
        private const val MAX_LIGHTNESS = 0.9f
        private const val MAX_LIGHTNESS_GRAY = 1.0f
        private const val HUE_RANGE = 160f
    }
}
