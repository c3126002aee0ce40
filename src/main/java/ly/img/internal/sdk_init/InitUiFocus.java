/*
 * Registers the focus tool panel class and its title string with UiState under "imgly_tool_focus"
 * in the static initializer. It runs once on class initialization, which calling the empty init
 * triggers; shi is unused.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.focus.R;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.FocusToolPanel;

/**
 * @suppress
 */
@SuppressWarnings("unused")
final class InitUiFocus {
    /** @suppress */
    static {
        UiState.addPanel(new PanelData("imgly_tool_focus", FocusToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_focus", R.string.pesdk_focus_title_name));
    }

    /** @suppress */
    public InitUiFocus() {}

    public static void init(final SettingsHolderInterface shi) {}
}
