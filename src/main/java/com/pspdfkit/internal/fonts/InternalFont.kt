/*
 * Defines a closed set of three built-in fonts, each pairing a name with a drawable, and finds one
 * by case-insensitive name through getByName.
 */
package com.pspdfkit.internal.fonts

import androidx.annotation.DrawableRes
import com.pspdfkit.R
import com.pspdfkit.ui.fonts.Font

internal sealed class InternalFont(name: String, @DrawableRes val fontDrawable: Int) : Font(name) {

    /**
     * Compares ignoring case, so "helvetica" or "HELVETICA" both match Helvetica.
     */
    fun matches(name: String) = name.equals(this.name, true)

    object Courier : InternalFont("Courier", R.drawable.pspdf__ic_font_courier)
    object Helvetica : InternalFont("Helvetica", R.drawable.pspdf__ic_font_helvetica)
    object Times : InternalFont("Times", R.drawable.pspdf__ic_font_times)

    companion object {

        /**
         * Returns a font with a name matching [fontName]. The given name is only used for comparison.
         */
        fun getByName(fontName: String): InternalFont? {
            // Returns the first match; an unknown name yields null, not a default font.
            return when {
                Helvetica.matches(fontName) -> Helvetica
                Courier.matches(fontName) -> Courier
                Times.matches(fontName) -> Times
                else -> null
            }
        }
    }
}
