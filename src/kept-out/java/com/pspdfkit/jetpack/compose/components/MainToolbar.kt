/*
 * Builds a Compose top bar for a PDF viewer from the menu configuration held by a DocumentState.
 * Menu item ids are split by their show-as-action value: items set to always show become icon
 * buttons in the bar, and all others go into a dropdown opened by a trailing "more" button. A
 * click from either place is passed to the fragment implementation's onOptionsItemSelectedById,
 * but only when the configuration marks the item enabled. The configuration is collected as state,
 * so each new value recomposes the bar and the dropdown with new items, icons, tints and titles.
 */
package com.pspdfkit.jetpack.compose.components

import android.view.ContextThemeWrapper
import android.view.MenuItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toFile
import com.pspdfkit.R
import com.pspdfkit.internal.configuration.theming.ActivityTheme
import com.pspdfkit.internal.configuration.theming.MainToolbarStyle
import com.pspdfkit.internal.jetpack.compose.ComposePdfFragment
import com.pspdfkit.internal.ui.menu.PdfActivityMenu
import com.pspdfkit.internal.ui.menu.PdfActivityMenuConfiguration
import com.pspdfkit.internal.utilities.ThemeUtils
import com.pspdfkit.jetpack.compose.interactors.DocumentState
import com.pspdfkit.utils.PdfLog
import kotlinx.coroutines.launch

/** A simple top toolbar for the PDF viewer layout. */
@Composable
fun MainToolbar(
    modifier: Modifier = Modifier,
    documentState: DocumentState,
    title: (@Composable (String) -> Unit)? = null,
    navigationIcon: @Composable (Color) -> Unit = {
        Icon(
            painterResource(R.drawable.pspdf__ic_arrow_back),
            contentDescription = "Back",
            tint = it
        )
    },
    actions: @Composable RowScope.(Color) -> Unit = { }
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // One flag is shared by the overflow button, which toggles it, and by the dropdown's dismiss
    // request and item click, which both clear it.
    var expanded by remember { mutableStateOf(false) }

    // Each new emission of configurationState recomposes this function and also re-keys the
    // actionIcons list below.
    val configuration: PdfActivityMenuConfiguration by documentState.configurationState
        .collectAsState()

    // Supplies the text colour for the title and overflow icon, the bar background and the popup
    // theme used by the dropdown.
    val style = ActivityTheme(context).mainToolbarStyle
    // Falls back to an empty title when the document URI can't be resolved to a file.
    val titleName = try {
        // toFile only accepts file-scheme URIs, so a content URI, for example, throws and lands in
        // the catch below.
        documentState.documentUri.toFile().nameWithoutExtension
    } catch (e: Exception) {
        PdfLog.e("PSPDFKit.Document", e.localizedMessage)
        ""
    }

    // Keyed on Unit, so the callback is registered once per entry into composition, not on every
    // recomposition; the fragment must be a ComposePdfFragment for the cast to succeed.
    LaunchedEffect(Unit) {
        (documentState.fragment as ComposePdfFragment).setOnDocumentLoadedCallback(callback = {
            coroutineScope.launch {
                documentState.updateConfiguration()
            }
        })
    }

    // Recomputed only when a different configuration arrives; recompositions for other reasons,
    // such as toggling expanded, reuse the same list.
    val actionIcons by remember(configuration) {
        mutableStateOf(getActionMenu(configuration))
    }

    // Holds only the dropdown anchor; TopEnd alignment puts the popup near the overflow button at
    // the right edge.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.TopEnd), contentAlignment = Alignment.TopStart) {
            // Options menu positioned at the right side of the toolbar.
            // Overflow menu is the DropdownMenu that displays when
            // tapping on the overflow action icon button.
            DropDownBox(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                style = style,
                configuration = configuration,
            ) {
                // The menu is closed before the selected id is dispatched.
                expanded = false
                documentState.fragment.implementation.onOptionsItemSelectedById(it)
            }
        }
    }

    // Emitted after the Box as a sibling in the caller's layout, not inside it.
    TopAppBar(
        title = {
            if (title != null) {
                // A caller-supplied title slot wins over the boolean resource; with neither, the
                // title slot stays empty.
                title(titleName)
            } else if (context.resources.getBoolean(R.bool.pspdf__display_document_title_in_actionbar)) {
                Text(
                    titleName, color = Color(
                        style.textColor
                    )
                )
            }
        },

        navigationIcon = {
            navigationIcon(Color(configuration.menuItemIconTint))
        },
        actions = {
            // RowScope here, so these icons will be placed horizontally
            actionIcons.forEach { item ->
                IconButton(onClick = {
                    if (configuration.isMenuItemEnabled(item)) {
                        // Disabled items are still shown and clickable, but their clicks are
                        // ignored.
                        documentState.fragment.implementation.onOptionsItemSelectedById(item)
                    }
                }) {
                    // Colour comes from the per-item tint, and opacity from the per-item alpha,
                    // applied by copying the colour.
                    Icon(
                        painter = painterResource(
                            configuration.getMenuItemIconId(item)
                        ),
                        contentDescription = configuration.getMenuItemTitle(item),
                        tint = Color(
                            color = configuration.getMenuItemIconTint(item)
                        ).copy(
                            alpha = configuration.getMenuItemIconAlpha(item),
                        )
                    )
                }


            }
            actions(Color(configuration.menuItemIconTint))
            // Action to display the overflow menu, placed at the end.
            IconButton(onClick = {
                expanded = !expanded
            }) {
                // Tinted with the style's text colour rather than the configuration's menu tint
                // used by the other icons.
                Icon(
                    painter = painterResource(
                        R.drawable.pspdf__ic_more
                    ),
                    contentDescription = "More",
                    tint = Color(style.textColor)
                )
            }
        },
        backgroundColor = Color(style.backgroundColor)
    )
}

/**
 * Renders every item not shown in the bar as an icon and title row, on a background read from the
 * popup theme's colorBackground, with a white colour resource passed as the default.
 */
@Composable
private fun DropDownBox(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    style: MainToolbarStyle,
    configuration: PdfActivityMenuConfiguration,
    onClick: (Int) -> Unit
) {
    val context = LocalContext.current
    val themeColor = ThemeUtils.getThemeColor(
        ContextThemeWrapper(context, style.popupTheme), android.R.attr.colorBackground,
        R.color.pspdf__color_white
    )
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.background(Color(themeColor))
    ) {
        // Filtered again on each recomposition of the menu content, unlike the remembered
        // actionIcons list.
        getHiddenMenu(configuration).forEach { item ->
            DropdownMenuItem(onClick = {
                if (configuration.isMenuItemEnabled(
                        item
                    )
                ) onClick(item)
            }) {
                Image(
                    painter = painterResource(
                        configuration.getMenuItemIconId(item)
                    ),
                    contentDescription = configuration.getMenuItemTitle(item),
                    colorFilter = ColorFilter.tint(
                        color = Color(
                            configuration.getMenuItemIconTint(
                                item
                            )
                        )
                    ),
                    alpha = configuration.getMenuItemIconAlpha(item),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A null title is shown as empty text.
                Text(text = configuration.getMenuItemTitle(item)?: "", color = Color(style.textColor))
            }
        }
    }

}

/**
 * Keeps the order of defaultMenuItemIds; for example, ids flagged ALWAYS, IF_ROOM and NEVER yield
 * only the first, and an IF_ROOM item never moves into the bar even when space is free.
 */
private fun getActionMenu(configuration: PdfActivityMenu.Configuration): List<Int> {
    return configuration.defaultMenuItemIds.filter {
        configuration.getShowAsAction(it) == MenuItem.SHOW_AS_ACTION_ALWAYS
    }
}

/**
 * The exact complement of getActionMenu, so each default id ends up in the bar or in the dropdown,
 * never both.
 */
private fun getHiddenMenu(configuration: PdfActivityMenu.Configuration): List<Int> {
    return configuration.defaultMenuItemIds.filter {
        configuration.getShowAsAction(it) != MenuItem.SHOW_AS_ACTION_ALWAYS
    }
}
