/*
 * Sets up the photo editor on an asset configuration in three steps. It registers the custom text
 * panel, fills the main menu with one tool per requested feature and copies saved brush values
 * into the brush state. Each feature maps to a built-in tool item, and a feature with no mapping
 * is left out of the menu.
 */
package com.allanor.mediaPicker.core

import android.content.Context
import com.allanor.mediaPicker.R
import com.allanor.mediaPicker.dto.EditorSettings
import com.allanor.mediaPicker.editors.imgly.AllaNorTextPanel
import com.allanor.mediaPicker.editors.imgly.TitleCaptureTool
import ly.img.android.Feature
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.BrushSettings
import ly.img.android.pesdk.ui.model.data.PanelData
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu
import ly.img.android.pesdk.ui.model.state.UiState
import ly.img.android.pesdk.ui.panels.item.ToolItem

/**
 * The photo editor set-up of the picker: the main menu holds the tools of [features] in their
 * order; with no features given it holds all the picker's tools and the caption tool. The brush
 * starts with the last saved brush values.
 */
fun AssetConfig.defaultPhoto(context: Context, features: List<Feature>? = null, editorSettings: EditorSettings?) {
    // Registers the panel under the same id the caption tool below is built with, so that tool has
    // a panel to open.
    UiState.addPanel(PanelData(AllaNorTextPanel.TOOL_ID, AllaNorTextPanel::class.java))
    // Tools keep the order of the features. For example, features = [TEXT, TRANSFORM] gives the
    // text tool, then the transform tool, and an empty list gives an empty menu.
    val tools = (features ?: PHOTO_FEATURES).mapNotNull { it.photoTool() }
    // The caption tool is added only when features is null. The default menu therefore has six
    // tools: the five from PHOTO_FEATURES, then the caption tool last.
    getStateModel(UiConfigMainMenu::class.java).setToolList(
        if (features == null) tools + TitleCaptureTool(
            AllaNorTextPanel.TOOL_ID,
            context.getString(R.string.image_caption),
            ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_text)
        ) else tools
    )
    // With no saved settings, the brush keeps the editor's own defaults.
    editorSettings?.let {
        getStateModel(BrushSettings::class.java).apply {
            brushSize = it.brushSize
            brushHardness = it.brushHardness
            brushColor = it.brushColor
        }
    }
}

private val PHOTO_FEATURES = listOf(Feature.TRANSFORM, Feature.ADJUSTMENTS, Feature.STICKER, Feature.TEXT, Feature.BRUSH)

/**
 * Any feature other than the five handled here yields null, and mapNotNull above drops it.
 */
private fun Feature.photoTool(): ToolItem? = when (this) {
    Feature.TRANSFORM -> ToolItem("imgly_tool_transform", ly.img.android.pesdk.ui.transform.R.string.pesdk_transform_title_name,
        ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_transform))
    Feature.ADJUSTMENTS -> ToolItem("imgly_tool_adjustment", ly.img.android.pesdk.ui.adjustment.R.string.pesdk_adjustments_title_name,
        ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_adjust))
    Feature.STICKER -> ToolItem("imgly_tool_sticker_selection", ly.img.android.pesdk.ui.sticker.R.string.pesdk_sticker_title_name,
        ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_sticker))
    Feature.TEXT -> ToolItem("imgly_tool_text", ly.img.android.pesdk.ui.text.R.string.pesdk_text_title_name,
        ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_text))
    Feature.BRUSH -> ToolItem("imgly_tool_brush", ly.img.android.pesdk.ui.brush.R.string.pesdk_brush_title_name,
        ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_brush))
    else -> null
}
