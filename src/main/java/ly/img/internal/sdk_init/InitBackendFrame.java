/*
 * Adds the predefined FrameAsset.NONE_FRAME entry to the FrameAsset map of the holder's
 * AssetConfig, which is the only frame registered here.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.config.FrameAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

/**
 * @suppress
 */
final class InitBackendFrame {
    /** @suppress */
    public InitBackendFrame() {}

    public static void init(final SettingsHolderInterface shi) {
        final AssetConfig assets = shi.getSettingsModel(AssetConfig.class);
        assets.getAssetMap(FrameAsset.class).add(FrameAsset.NONE_FRAME);
    }
}
