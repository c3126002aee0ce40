/*
 * Registers nine blend modes into the BlendModeAsset map of the holder's AssetConfig. Each asset
 * wraps one BlendMode constant under the id that constant reports from getId().
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.config.BlendModeAsset;
import ly.img.android.pesdk.backend.model.constant.BlendMode;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * @suppress
 */
class InitBackendOverlay {

    /** @suppress */
    public InitBackendOverlay() {
    }

    public static void init(final SettingsHolderInterface shi) {
        final AssetConfig assets = shi.getSettingsModel(AssetConfig.class);
        // Looked up once and reused for all nine adds.
        ConfigMap<BlendModeAsset> blendModes = assets.getAssetMap(BlendModeAsset.class);

        // Taking the asset id from getId() keeps each asset's id equal to its enum's own id
        // instead of a hand-written string. The adds run in the order listed, starting with
        // NORMAL.
        blendModes.add(new BlendModeAsset(BlendMode.NORMAL.getId(), BlendMode.NORMAL));

        blendModes.add(new BlendModeAsset(BlendMode.SCREEN.getId(), BlendMode.SCREEN));

        blendModes.add(new BlendModeAsset(BlendMode.DARKEN.getId(), BlendMode.DARKEN));

        blendModes.add(new BlendModeAsset(BlendMode.LIGHTEN.getId(), BlendMode.LIGHTEN));

        blendModes.add(new BlendModeAsset(BlendMode.OVERLAY.getId(), BlendMode.OVERLAY));

        blendModes.add(new BlendModeAsset(BlendMode.MULTIPLY.getId(), BlendMode.MULTIPLY));

        blendModes.add(new BlendModeAsset(BlendMode.COLOR_BURN.getId(), BlendMode.COLOR_BURN));

        blendModes.add(new BlendModeAsset(BlendMode.HARD_LIGHT.getId(), BlendMode.HARD_LIGHT));

        blendModes.add(new BlendModeAsset(BlendMode.SOFT_LIGHT.getId(), BlendMode.SOFT_LIGHT));
    }
}
