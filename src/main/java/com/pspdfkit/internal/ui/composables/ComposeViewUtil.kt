/*
 * Builds a ComposeView that renders the given composable and disposes of its composition when the
 * view tree's lifecycle owner is destroyed.
 */
package com.pspdfkit.internal.ui.composables

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

internal fun createComposeView(context: Context, content: @Composable () -> Unit = {}): ComposeView {
    return ComposeView(context).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { content() }
    }
}
