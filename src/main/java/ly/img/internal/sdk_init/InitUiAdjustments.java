/*
 * Registers the adjustment tool's panel class and title string with UiState under
 * "imgly_tool_adjustment". The work runs in the static initializer, so it happens once, when the
 * class is first initialized. Calling the empty init method triggers that initialization, and the
 * shi argument is ignored.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.adjustment.R;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.AdjustmentToolPanel;

/**
 * @suppress
 */
@SuppressWarnings("unused")
final class InitUiAdjustments {
    /** @suppress */
    static {
        UiState.addPanel(new PanelData("imgly_tool_adjustment", AdjustmentToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_adjustment", R.string.pesdk_adjustments_title_name));
    }

    /** @suppress */
    public InitUiAdjustments() {}

    public static void init(final SettingsHolderInterface shi) {}
}
