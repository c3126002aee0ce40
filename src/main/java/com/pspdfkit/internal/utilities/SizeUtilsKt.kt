/*
 * Converts between Compose Dp, sp and pixel values by running the Density scope conversions on the
 * receiver.
 */
@file:JvmName("SizeUtilsKt")

package com.pspdfkit.internal.utilities

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

internal fun Dp.dpToPx(density: Density): Float = with(density) { this@dpToPx.toPx() }

internal fun Float.pxToDp(density: Density): Dp = with(density) { this@pxToDp.toDp() }

/**
 * Int pixels convert the same way as Float pixels.
 */
internal fun Int.pxToDp(density: Density): Dp = with(density) { this@pxToDp.toDp() }

internal fun Float.pxToSp(density: Density): TextUnit = with(density) { this@pxToSp.toSp() }
