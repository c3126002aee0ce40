/*
 * Closed set of dialog placements, mapped to size and gravity by the extension functions in
 * DialogStyleKt.
 */
package com.core.utils.widget

sealed interface DialogStyle {
    object TabletCenter : DialogStyle

    object TabletStart : DialogStyle

    object TabletEnd : DialogStyle

    object FullScreen : DialogStyle

    object Center : DialogStyle

    object Bottom : DialogStyle
}
