/*
 * Registers the fonts shared across tools into the FontAsset map of the holder's AssetConfig. init
 * fetches that map once and adds twelve entries, each pairing an id with a path under the fonts/
 * folder. Several ids reuse a file that another id already names, so one typeface file can back
 * more than one id.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * @suppress
 */
final class InitAssetsFontShared {
    /**
     * Prefix joined to each file name; for example it yields
     * "fonts/imgly_font_open_sans_bold.ttf".
     */
    private static final String fontAssetsFolder = "fonts/";

    /** @suppress */
    public InitAssetsFontShared() {}

    public static void init(final SettingsHolderInterface shi) {
        ConfigMap<FontAsset> fonts = shi.getSettingsModel(AssetConfig.class)
                .getAssetMap(FontAsset.class);

        fonts.add(new FontAsset("imgly_font_open_sans_bold", fontAssetsFolder + "imgly_font_open_sans_bold.ttf"));

        fonts.add(new FontAsset("imgly_font_bungee_inline", fontAssetsFolder + "imgly_font_bungee_inline.ttf"));

        fonts.add(new FontAsset("imgly_font_outfit_bold", fontAssetsFolder + "imgly_font_outfit_bold.ttf"));

        fonts.add(new FontAsset("imgly_font_lexend_bold", fontAssetsFolder + "imgly_font_lexend_bold.ttf"));

        fonts.add(new FontAsset("imgly_font_permanent_marker", fontAssetsFolder + "imgly_font_permanent_marker.ttf"));

        // The two literals join into one constant, so the path is simply
        // "fonts/imgly_font_roboto_black_italic.ttf".
        fonts.add(new FontAsset("imgly_font_roboto_black_italic", fontAssetsFolder + "imgly_font_roboto_black_italic" +
                ".ttf"));

        fonts.add(new FontAsset("imgly_font_roboto_light_italic", fontAssetsFolder + "imgly_font_roboto_light_italic" +
                ".ttf"));

        // This id and the two after it point at files already registered above, the bungee_inline
        // and roboto italic files, so they load the same typefaces as those entries.
        fonts.add(new FontAsset("imgly_font_intro_inline", fontAssetsFolder + "imgly_font_bungee_inline.ttf"));

        fonts.add(new FontAsset("imgly_font_panton_black_italic_caps", fontAssetsFolder + "imgly_font_roboto_black_italic" +
                ".ttf"));

        fonts.add(new FontAsset("imgly_font_panton_light_italic_caps", fontAssetsFolder + "imgly_font_roboto_light_italic" +
                ".ttf"));

        // Asset replacements

        {
            // Both ids in this block load the lexend and outfit bold files added earlier under
            // their own ids.
            fonts.add(new FontAsset("imgly_font_galano_grotesque_bold", fontAssetsFolder + "imgly_font_lexend_bold.ttf"));

            fonts.add(new FontAsset("imgly_font_campton_bold", fontAssetsFolder + "imgly_font_outfit_bold.ttf"));
        }
    }
}
