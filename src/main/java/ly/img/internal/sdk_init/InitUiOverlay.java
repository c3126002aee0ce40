/*
 * Registers the overlay tool panel class and its title string with UiState under
 * "imgly_tool_overlay" from the static initializer. The block runs once on class initialization,
 * which calling the empty init triggers, and shi is unused.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.overlay.R;
import ly.img.android.pesdk.ui.panels.OverlayToolPanel;

/**
 * @suppress
 */
@SuppressWarnings("unused")
final class InitUiOverlay {
    /** @suppress */
    static {
        UiState.addPanel(new PanelData("imgly_tool_overlay", OverlayToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_overlay", R.string.pesdk_overlay_title_name));
    }

    /** @suppress */
    public InitUiOverlay() {}

    public static void init(final SettingsHolderInterface shi) {}
}
