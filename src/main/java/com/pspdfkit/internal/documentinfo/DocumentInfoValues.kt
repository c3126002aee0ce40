/* Written for the project (the toolkit's class is not in it): sizes of the document info view. */
package com.pspdfkit.internal.documentinfo

import android.content.Context
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Paddings, margins, icon size and text sizes of the document info list, in dp and sp. */
internal class DocumentInfoValues(context: Context, density: Density) {
    val horizontalPaddingStart: Dp = 16.dp
    val horizontalPaddingEnd: Dp = 16.dp
    val verticalPaddingTop: Dp = 16.dp
    val verticalPaddingBottom: Dp = 16.dp
    val groupTitleTextSize: TextUnit = 14.sp
    val groupTitleMarginBottom: Dp = 8.dp
    val groupIconMarginStarting: Dp = 0.dp
    val groupIconSize: Dp = 24.dp
    val groupContentMarginStart: Dp = 40.dp
    val itemSpacing: Dp = 12.dp
    val itemTitleTextSize: TextUnit = 12.sp
    val itemValueTextSize: TextUnit = 16.sp
}
