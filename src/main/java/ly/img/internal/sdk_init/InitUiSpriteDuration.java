/*
 * Registers the sprite duration panel and its title with UiState under
 * "imgly_tool_sprite_duration". Both the panel class and the string resource come from the
 * pesdk_mobile_ui_sprite_duration package rather than the pesdk.ui packages. The static block runs
 * once on class initialization, which calling the empty init triggers.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk_mobile_ui_sprite_duration.R;
import ly.img.android.pesdk_mobile_ui_sprite_duration.panels.SpriteDurationToolPanel;

/**
 * @suppress
 */
@SuppressWarnings("unused")
final class InitUiSpriteDuration {
    /** @suppress */
    static {
        UiState.addPanel(new PanelData("imgly_tool_sprite_duration", SpriteDurationToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_sprite_duration", R.string.vesdk_sprite_duration));
    }

    /** @suppress */
    public InitUiSpriteDuration() {}

    public static void init(final SettingsHolderInterface shi) {}
}
