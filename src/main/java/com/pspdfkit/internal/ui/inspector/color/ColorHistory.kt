package com.pspdfkit.internal.ui.inspector.color

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import com.pspdfkit.preferences.PSPDFKitPreferences

/**
 * Stores color history in the PSPDFKit preferences. Keeps the most recently used colors.
 * The total number of colors to keep is defined by the MAX_HISTORY field.
 */
class ColorHistory(val context: Context) {
    val preferences: PSPDFKitPreferences = PSPDFKitPreferences.get(context)
    val recentColors: List<Int> get() = preferences.recentlyUsedColors

    /**
     * Adds the provided color to history.
     *
     * @param color The color to add.
     */
    fun addColor(@ColorInt color: Int) {
        // Do not add transparent colors to the list.
        if (Color.alpha(color) == 0) {
            return
        }

        // The list read from preferences is edited in place and only takes effect once it is
        // written back below.
        val colors = preferences.recentlyUsedColors
        // Ensure the color is not already there.
        if (colors.contains(color)) {
            // Removing the existing entry moves a reused color to the front rather than listing it
            // twice.
            colors.remove(color)
        }

        // Add it to the top.
        colors.add(0, color)

        // Cap the size of the history at MAX_HISTORY.
        while (colors.size > MAX_HISTORY) {
            // The oldest entries sit at the end, so trimming from there keeps the newest
            // MAX_HISTORY colors.
            colors.removeAt(colors.size - 1)
        }

        // Writing the list back is what persists the change.
        preferences.recentlyUsedColors = colors
    }

    companion object {

        /**
         * Upper bound on the number of stored colors.
         */
        const val MAX_HISTORY = 18
    }
}
