/*
 * Classifies a row by its place in a list: get finds the type from index and count, and two
 * extensions map a type to a background drawable or colour resource.
 */
package com.core.dto.enums

import androidx.annotation.DrawableRes
import com.lorsarix.R

enum class CellPositionType {
    Single,
    First,
    Middle,
    Last;

    companion object {
        /**
         * Position 0 is tested first, so a single item gives Single and position 0 of 3 gives
         * First; position 2 of 3 gives Last and 1 of 3 Middle. With itemCount 0, position 0 still
         * gives First.
         */
        fun get(position: Int, itemCount: Int): CellPositionType {
            return if (position == 0) {
                if (itemCount == 1) Single else First
            } else if (position == itemCount - 1) {
                Last
            } else {
                Middle
            }
        }

        /**
         * Middle is the only type left for else, so it gets a plain colour rather than a rounded
         * drawable; isBackgroundSelected swaps each to its selected variant.
         */
        @DrawableRes
        fun CellPositionType.background(isBackgroundSelected: Boolean = false) =
            when (this) {
                Single -> if (isBackgroundSelected) {
                    R.drawable.bg_selected_right_radius_4
                } else {
                    R.drawable.bg_white_radius_4
                }


                First ->  if (isBackgroundSelected) {
                    R.drawable.bg_selected_top_right_radius_4
                } else {
                    R.drawable.bg_white_radius_top_4
                }


                Last -> if (isBackgroundSelected) {
                    R.drawable.bg_selected_bottom_right_radius_4
                } else {
                    R.drawable.bg_white_radius_bottom_4
                }

                else -> if (isBackgroundSelected) {
                    R.color.background_page
                } else {
                    R.color.white
                }
            }

        /**
         * Same mapping for the selected marker, with left-side rounded drawables and blue_idle for
         * Middle.
         */
        @DrawableRes
        fun CellPositionType.selectedBackground() =  when (this) {
            Single -> R.drawable.bg_selected_blue_left_radius_4

            First -> R.drawable.bg_selected_blue_top_left_radius_4

            Last -> R.drawable.bg_selected_blue_bottom_left_radius_4

            else -> R.color.blue_idle
        }

    }
}
