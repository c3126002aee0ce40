/*
 * Holds two Float spacing values, bottom and top, serializable with kotlinx.serialization.
 */
package com.pspdfkit.internal.contentediting.models

import kotlinx.serialization.Serializable

@Serializable
class LineSpacing(val bottom: Float, val top: Float)
