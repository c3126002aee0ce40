/*
 * Draws a Material floating action button showing one drawable resource as a tinted icon, with a
 * caller-chosen background colour and elevation, and passes clicks to the given callback.
 */
package com.pspdfkit.internal.ui.dialog.signatures.composables

import androidx.annotation.DrawableRes
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
internal fun SignaturesFab(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    tint: Color,
    backgroundColor: Color,
    elevation: Dp,
    onClick: () -> Unit,
) {
    // Only the resting elevation comes from the caller; pressed, hovered and focused elevations
    // keep the library defaults.
    val fabElevation = FloatingActionButtonDefaults.elevation(
        defaultElevation = elevation
    )

    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = backgroundColor,
        elevation = fabElevation
    ) {
        val iconPainter = painterResource(id = icon)
        Icon(painter = iconPainter, contentDescription = "", tint = tint)
    }
}
