/*
 * Sets the holder's UiConfigTheme to the R.style.Theme_Imgly style resource each time init runs.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;

/**
 * @suppress
 */
final class InitUiCore {
    /** @suppress */
    public InitUiCore() {}

    public static void init(final SettingsHolderInterface shi) {
        shi.getSettingsModel(UiConfigTheme.class).setTheme(R.style.Theme_Imgly);
    }
}
