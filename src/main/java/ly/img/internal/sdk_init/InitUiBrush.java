/*
 * Registers two brush panels with UiState from the static initializer: the main brush panel and
 * the brush color option panel, each with a title string under a matching id. The registration
 * runs once on class initialization, which calling the empty init method triggers. The shi
 * argument is ignored.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.brush.R;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.BrushToolPanel;
import ly.img.android.pesdk.ui.panels.ColorOptionBrushToolPanel;

/**
 * @suppress
 */
@SuppressWarnings("unused")
final class InitUiBrush {
    /** @suppress */
    static {
        UiState.addPanel(new PanelData("imgly_tool_brush", BrushToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_brush", R.string.pesdk_brush_title_name));

        UiState.addPanel(new PanelData("imgly_tool_brush_color", ColorOptionBrushToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_brush_color", R.string.pesdk_brush_title_brushColor));
    }

    /** @suppress */
    public InitUiBrush() {}

    public static void init(final SettingsHolderInterface shi) {}
}
