/*
 * Renders a document info screen with Compose: a lazy list of groups, each with a title, a tinted
 * icon and a column of item rows, with DocumentInfoFab drawn over the list at the bottom end.
 * DocumentInfoComposable reads everything from one DocumentInfoState: the theme colors, the group
 * list, the editing mode and the save-disabled flag. Before each group is drawn, its icon is
 * updated from the state. Groups and items are then filtered by the hide rules, and page binding
 * items go to their own composable. Preview builds a one-group state so the layout can be seen in
 * the IDE.
 */
package com.pspdfkit.internal.ui.documentinfo

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pspdfkit.R
import com.pspdfkit.document.PageBinding
import com.pspdfkit.internal.configuration.theming.OutlineViewThemeConfiguration
import com.pspdfkit.internal.documentinfo.DocumentInfoState
import com.pspdfkit.internal.documentinfo.DocumentInfoValues
import com.pspdfkit.internal.documentinfo.shouldHideGroup
import com.pspdfkit.internal.documentinfo.shouldHideItem
import com.pspdfkit.internal.documentinfo.updateDocumentInfoGroupWithThemeIcon

/**
 * The caller's modifier goes only to the LazyColumn. The outer Box always paints the theme
 * background, and onClick is passed only to DocumentInfoFab.
 */
@Composable
internal fun DocumentInfoComposable(
    modifier: Modifier = Modifier,
    state: DocumentInfoState,
    onClick: () -> Unit
) {

    val context = LocalContext.current
    // Built again on each recomposition from the context and density, and shared by every group
    // and item row for paddings, sizes and text size.
    val dimens = DocumentInfoValues(context, LocalDensity.current)
    // Nothing is drawn until a theme configuration is available
    val themeConfiguration = state.themeConfiguration ?: return

    Box(
        modifier = Modifier.background(Color(themeConfiguration.backgroundColor)),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(modifier = modifier) {
            // No key is passed, so group rows are identified by their position in state.list.
            items(state.list) { group ->
                group.updateDocumentInfoGroupWithThemeIcon(state)
                // The hide check depends on editing mode. A hidden group emits nothing, including
                // the divider below it, because the divider is inside this branch.
                if (!group.shouldHideGroup(context, state.isInEditingMode)) {
                    // Padding comes after clickable in the chain, so the touch area covers the
                    // padded row and not just its content.
                    Column(
                        modifier = Modifier
                                .clickable {}
                                .run {
                                    padding(
                                            start = dimens.horizontalPaddingStart,
                                            end = dimens.horizontalPaddingEnd,
                                            top = dimens.verticalPaddingTop,
                                            bottom = dimens.verticalPaddingBottom
                                    )
                                }
                                .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = group.title,
                            fontSize = dimens.groupTitleTextSize,
                            color = Color(themeConfiguration.documentInfoGroupTitleTextColor)
                        )
                        Spacer(
                            modifier = Modifier
                                    .height(dimens.groupTitleMarginBottom)
                                    .fillMaxWidth()
                        )

                        // The icon and the item column both sit at TopStart in this Box. The
                        // column is pushed right by groupContentMarginStart so it clears the icon,
                        // which is inset by groupIconMarginStarting.
                        Box(contentAlignment = Alignment.TopStart) {
                            Image(
                                modifier =
                                Modifier.padding(start = dimens.groupIconMarginStarting, top = 0.dp, 0.dp, 0.dp)
                                    .size(dimens.groupIconSize),

                                painter = painterResource(group.iconResourceId),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(
                                    Color(
                                        themeConfiguration.documentInfoGroupIconColor
                                    )
                                )
                            )
                            Column(
                                modifier = Modifier
                                        .padding(
                                                start = dimens.groupContentMarginStart,
                                                top = 0.dp, 0.dp, 0.dp
                                        ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                val finalList = group.items
                                for ((index, item) in finalList.withIndex()) {
                                    // Skipped items draw nothing, and no spacer is added for them.
                                    if (item.shouldHideItem(state)) {
                                        continue
                                    }
                                    // Page binding items need their own composable; every other
                                    // item type uses the generic row.
                                    if (item is PageBindingDocumentInfoItem) {
                                        DocumentIntoPageBindingItemComposable(
                                                item,
                                                state,
                                                dimens
                                        )
                                    } else {
                                        DocumentInfoItemComposable(item, state, dimens)
                                    }
                                    // The index counts hidden items too, so the check uses
                                    // positions in the full list. With three items, spacers follow
                                    // indices 0 and 1 (2 > 0 and 2 > 1) and none follow index 2.
                                    if (finalList.size - 1 > index) {
                                        Spacer(
                                                modifier = Modifier.height(dimens.itemSpacing)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // This is a divider
                    Divider(
                        modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 0.5.dp)
                                .background(Color.LightGray)
                    )
                }
            }

        }
        // Declared after the LazyColumn inside the same Box, so it is drawn on top of the list at
        // the bottom-end corner.
        DocumentInfoFab(
            state = state,
            modifier = Modifier.align(Alignment.BottomEnd),
            onClick = onClick
        )
    }
    // The effect is keyed on the save-disabled flag, so the toast is shown once each time the flag
    // becomes true, not on every recomposition.
    LaunchedEffect(state.isSaveDisabled) {
        // The effect also runs on first composition and whenever the flag turns false, so this
        // check limits the toast to the true case.
        if (state.isSaveDisabled) {
            Toast.makeText(context, R.string.pspdf__document_could_not_be_saved, Toast.LENGTH_SHORT)
                    .show()
        }
    }
}

/**
 * Supplies a fixed sample state so the layout renders without a real document.
 */
@Composable
@Preview(showBackground = true)
fun Preview() {
    val context = LocalContext.current
    // The group holds one title item and one page binding item, so both the generic row and the
    // page binding row appear in the preview.
    var temporaryList = ArrayList<DocumentInfoItem>()
    temporaryList.add(DocumentInfoItem(DocumentInfoItem.Type.TITLE,
            context.getString(R.string.pspdf__document_info_title), "Quick Guide", true))
    temporaryList.add(PageBindingDocumentInfoItem(context, PageBinding.LEFT_EDGE))
    val group = DocumentInfoGroup(
            DocumentInfoGroup.Type.CONTENT,
            context.getString(R.string.pspdf__document_info_content),
            R.drawable.pspdf__ic_outline,
            temporaryList
    )
    // Remembered so recompositions reuse the same state. It passes a non-null theme configuration,
    // because DocumentInfoComposable returns early without one.
    val state = remember {
        mutableStateOf(
                DocumentInfoState(
                        false, listOf(
                        group
                ),
                        themeConfiguration = OutlineViewThemeConfiguration(context)
                )
        )
    }
    // Keyed on the remembered state, so the same lambda instance is reused. It reads state.value
    // only when invoked, so it sees the current editing mode.
    val onClick = remember(state) {
        fun() {
            if (state.value.isInEditingMode) {
                // Leaving editing mode is not available in the preview.
            } else {
                // Entering editing mode is not available in the preview.
            }
        }
    }

    // The fixed 300.dp height bounds the lazy list so it can be measured in the preview pane.
    DocumentInfoComposable(
            modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
            state = state.value,
            onClick = onClick
    )
}
