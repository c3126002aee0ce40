/*
 * Registers two frame panels with UiState in the static initializer. The id "imgly_tool_frame"
 * maps to FrameOptionToolPanel with the options title, while "imgly_tool_frame_replacement" maps
 * to FrameToolPanel with the frame name title. Registration runs once on class initialization,
 * which the empty init call triggers.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.frame.R;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.FrameOptionToolPanel;
import ly.img.android.pesdk.ui.panels.FrameToolPanel;

/**
 * @suppress
 */
@SuppressWarnings("unused")
final class InitUiFrame {
    /** @suppress */
    static {
        UiState.addPanel(new PanelData("imgly_tool_frame", FrameOptionToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_frame", R.string.pesdk_frame_title_options));

        UiState.addPanel(new PanelData("imgly_tool_frame_replacement", FrameToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_frame_replacement", R.string.pesdk_frame_title_name));
    }

    /** @suppress */
    public InitUiFrame() {}

    public static void init(final SettingsHolderInterface shi) {}
}
