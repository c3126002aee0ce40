/*
 * Extension helpers for InternalSize. Scaling truncates each side, so (5, 3) times 0.5 gives (2,
 * 1).
 */
@file:JvmName("InternalSizeKt")

package com.pspdfkit.internal.datastructures

import com.pspdfkit.utils.Size

internal operator fun InternalSize.times(f: Float): InternalSize =
    InternalSize((width * f).toInt(), (height * f).toInt())

internal fun InternalSize.area(): Int = width * height

internal fun InternalSize.toSize() = Size(width.toFloat(), height.toFloat())
