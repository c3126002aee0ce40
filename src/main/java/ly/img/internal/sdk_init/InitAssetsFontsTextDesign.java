/*
 * Adds the fonts used by text designs to the FontAsset map of the holder's AssetConfig. init
 * fetches the map once and adds 21 entries in sequence, each with a path made of "fonts/" plus a
 * .ttf or .otf file name. Several ids point at a file that another id also uses, either in this
 * list or in the shared font set, so one file can back several ids. No state is kept between
 * calls.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * @suppress
 */
final class InitAssetsFontsTextDesign {
    /**
     * Prefix joined to each file name, giving paths such as "fonts/imgly_font_ultra.ttf".
     */
    private static final String fontAssetsFolder = "fonts/";

    /** @suppress */
    public InitAssetsFontsTextDesign() {}

    public static void init(final SettingsHolderInterface shi) {
        ConfigMap<FontAsset> fonts = shi.getSettingsModel(AssetConfig.class)
                .getAssetMap(FontAsset.class);

        fonts.add(new FontAsset("imgly_font_abril_fatface_regular", fontAssetsFolder + "imgly_font_abril_fatface_regular" +
                ".ttf"));

        fonts.add(new FontAsset("imgly_font_allison_regular", fontAssetsFolder + "imgly_font_allison_regular.ttf"));

        // The suffix here is .otf rather than .ttf, as for the montserrat and ostrich entries; the
        // extension is part of the path exactly as written.
        fonts.add(new FontAsset("imgly_font_handycheera_regular", fontAssetsFolder + "imgly_font_handycheera_regular" +
                ".otf"));

        // Both hello_sunshine ids, and imgly_font_wolesbro further down, load the cookie_regular
        // file, which is also registered under its own id below.
        fonts.add(new FontAsset("imgly_font_hello_sunshine", fontAssetsFolder + "imgly_font_cookie_regular.ttf"));

        fonts.add(new FontAsset("imgly_font_hello_sunshine_italic", fontAssetsFolder + "imgly_font_cookie_regular.ttf"));

        // Points at the permanent marker file, which the shared font set registers under its own
        // id.
        fonts.add(new FontAsset("imgly_font_hello_sunshine_marker", fontAssetsFolder + "imgly_font_permanent_marker.ttf"));

        fonts.add(new FontAsset("imgly_font_montserrat_light", fontAssetsFolder + "imgly_font_montserrat_light.otf"));

        fonts.add(new FontAsset("imgly_font_ostrich_sans_heavy", fontAssetsFolder + "imgly_font_ostrich_sans_heavy.otf"));

        fonts.add(new FontAsset("imgly_font_roboto_black", fontAssetsFolder + "imgly_font_roboto_black.ttf"));

        fonts.add(new FontAsset("imgly_font_roboto_light", fontAssetsFolder + "imgly_font_roboto_light.ttf"));

        fonts.add(new FontAsset("imgly_font_petit_formal_script", fontAssetsFolder + "imgly_font_petit_formal_script" +
                ".ttf"));

        fonts.add(new FontAsset("imgly_font_rasa_500", fontAssetsFolder + "imgly_font_rasa_500.ttf"));

        fonts.add(new FontAsset("imgly_font_rasa_regular", fontAssetsFolder + "imgly_font_rasa_regular.ttf"));

        fonts.add(new FontAsset("imgly_font_sue_ellen_francisco", fontAssetsFolder + "imgly_font_sue_ellen_francisco" +
                ".ttf"));

        fonts.add(new FontAsset("imgly_font_ultra", fontAssetsFolder + "imgly_font_ultra.ttf"));

        fonts.add(new FontAsset("imgly_font_cookie_regular", fontAssetsFolder + "imgly_font_cookie_regular.ttf"));

        // These two panton ids reuse the roboto black and light files listed above, and the two
        // entries after them reuse the sue_ellen and allison files, so each loads the same
        // typeface as the entry it borrows from.
        fonts.add(new FontAsset("imgly_font_panton_black_caps", fontAssetsFolder + "imgly_font_roboto_black.ttf"));

        fonts.add(new FontAsset("imgly_font_panton_light_caps", fontAssetsFolder + "imgly_font_roboto_light.ttf"));

        fonts.add(new FontAsset("imgly_font_summer_font_light", fontAssetsFolder + "imgly_font_sue_ellen_francisco" +
                ".ttf"));

        fonts.add(new FontAsset("imgly_font_amberlight", fontAssetsFolder + "imgly_font_allison_regular.ttf"));

        fonts.add(new FontAsset("imgly_font_wolesbro", fontAssetsFolder + "imgly_font_cookie_regular.ttf"));
    }
}
