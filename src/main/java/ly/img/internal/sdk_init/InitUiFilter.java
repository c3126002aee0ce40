/*
 * Registers the filter tool panel class and its title string with UiState under
 * "imgly_tool_filter" from the static initializer. That block runs once when the class is
 * initialized, which calling the empty init triggers, and shi is unused.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.filter.R;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.FilterToolPanel;

/**
 * @suppress
 */
@SuppressWarnings("unused")
final class InitUiFilter {
    /** @suppress */
    static {
        UiState.addPanel(new PanelData("imgly_tool_filter", FilterToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_filter", R.string.pesdk_filter_title_name));
    }

    /** @suppress */
    public InitUiFilter() {}

    public static void init(final SettingsHolderInterface shi) {}
}
