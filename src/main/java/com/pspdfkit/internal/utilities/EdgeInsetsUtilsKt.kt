@file:JvmName("EdgeInsetsUtilsKt")

package com.pspdfkit.internal.utilities

import com.pspdfkit.utils.EdgeInsets

/**
 * Rotates an [EdgeInsets] instance by [rotation] degrees, taking [additionalRotation] into account.
 * The provided [EdgeInsets] object should be based on an upright (that is, unrotated) page. To rotate
 * from a rotated page back to the unrotated page, pass an [additionalRotation] of -[rotation].
 * If the combined rotation is not a multiple of 90 degrees, the [EdgeInsets] instance is returned unchanged.
 *
 * @param rotation Page rotation in degrees.
 * @param additionalRotation Additional rotation in degrees. This value is added to [rotation], and can be used to reverse the rotation.
 *
 * @return Rotated [EdgeInsets].
 */
public fun EdgeInsets.rotateEdgeInsets(rotation: Int, additionalRotation: Int): EdgeInsets {
    // Adding 360 keeps the sum positive for a single negative turn, e.g. 90 + (-90) + 360 = 360,
    // and 360 % 360 = 0. A sum below -360 stays negative and returns the insets unchanged.
    val rotationAmount = (rotation + additionalRotation + 360) % 360

    val newInsets =
        when (rotationAmount) {
            90 -> EdgeInsets(
                this.right,
                this.top,
                this.left,
                this.bottom,
            )

            180 -> EdgeInsets(
                this.bottom,
                this.right,
                this.top,
                this.left,
            )

            270 -> EdgeInsets(
                this.left,
                this.bottom,
                this.right,
                this.top,
            )

            else -> this
        }

    return newInsets
}
