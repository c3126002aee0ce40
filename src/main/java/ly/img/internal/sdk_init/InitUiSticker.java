/*
 * Registers four sticker panels with UiState from the static initializer: sticker selection,
 * sticker options, and two color panels, one for ink and one for tint. Each panel is paired with a
 * title under the same id. Registration runs once when the class is initialized, which calling the
 * empty init triggers, and shi is not used.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.ColorOptionStickerInkToolPanel;
import ly.img.android.pesdk.ui.panels.ColorOptionStickerTintToolPanel;
import ly.img.android.pesdk.ui.panels.StickerOptionToolPanel;
import ly.img.android.pesdk.ui.panels.StickerToolPanel;
import ly.img.android.pesdk.ui.sticker.R;

/**
 * @suppress
 */
@SuppressWarnings("unused")
final class InitUiSticker {
    /** @suppress */
    static {
        UiState.addPanel(new PanelData("imgly_tool_sticker_selection", StickerToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_sticker_selection", R.string.pesdk_sticker_title_name));

        UiState.addPanel(new PanelData("imgly_tool_sticker_options", StickerOptionToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_sticker_options", R.string.pesdk_sticker_title_options));

        // The ink and tint panels are separate classes with separate ids, yet both take
        // pesdk_sticker_title_color, so they share one title string resource.
        UiState.addPanel(new PanelData("imgly_tool_sticker_ink_color", ColorOptionStickerInkToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_sticker_ink_color", R.string.pesdk_sticker_title_color));

        UiState.addPanel(new PanelData("imgly_tool_sticker_tint_color", ColorOptionStickerTintToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_sticker_tint_color", R.string.pesdk_sticker_title_color));
    }

    /** @suppress */
    public InitUiSticker() {}

    public static void init(final SettingsHolderInterface shi) {}
}
